package app.localization;

// Localized UI strings; each method picks the text for the current language index.
public class LocaleStrings2 implements LocalizedStatusStrings {
    /**
     * Fixed for the life of the instance, so all methods of one object answer in the same language
     * and a language change needs a new instance. Any int is accepted: a value with no matching
     * case, negative ones included, never throws and gets each method's default text.
     */
    public final int languageIndex;
    /**
     * Every method is final, so a subclass cannot replace the text for one language. Each switch
     * has to map a given index to the same language as its siblings, or one screen would show
     * mixed languages.
     */
    @Override public final String reasonLabel() { switch (languageIndex) {
        case 0: return "السبب";
        case 1: return "原因";
        case 2: return "Razlog";
        case 3: return "Reden";
        case 4: return "Syy";
        case 5: return "Grund";
        case 6: return "Ok";
        case 7: return "Motivo";
        // Indices 8 and 9 return identical text in every method here, so the returned string alone
        // cannot tell those two indices apart.
        case 8: return "Reason";
        case 9: return "Reason";
        case 10: return "Årsak";
        case 11: return "Razão";
        case 13: return "Dôvod";
        case 14: return "Orsak";
        // The default branch is the fallback for every index without its own case, so it must
        // always hold complete, displayable text.
        default: return "Причина";
    }
    }

    /**
     * A new language index needs a case added here and in every sibling method. A switch without
     * that case returns the default text rather than failing, so a gap shows up only as text in
     * the wrong language.
     */
    @Override public final String contactUs() { switch (languageIndex) {
        case 0: return "ابق على تواصل";
        case 1: return "聯絡我們";
        case 2: return "Kontaktirajte nas";
        case 3: return "Contact";
        case 4: return "Ota yhteyttä";
        case 5: return "Kontakt";
        case 6: return "Kapcsolatfelvétel";
        case 7: return "Contattaci";
        case 8: return "Get in touch";
        case 9: return "Get in touch";
        case 10: return "Kontakt";
        case 11: return "Entre em contato";
        case 12: return "Обратная связь";
        case 13: return "Kontaktujte nás";
        case 14: return "Kom i kontakt";
        default: return "Зворотній зв'язок";
    }
    }

    @Override public final String addFirstStopHint() { switch (languageIndex) {
        case 0: return "أضِف محطتك الأولى";
        case 1: return "新增您的第一個停車點";
        case 2: return "Dodajte svoje prvo zaustavljanje";
        case 3: return "Voeg je eerste stop toe";
        case 4: return "Lisää ensimmäinen pysähdyspaikkasi";
        case 5: return "Fügen Sie Ihre erste Haltestelle hinzu";
        case 6: return "Az első megálló hozzáadása";
        case 7: return "Aggiungi la tua prima fermata";
        case 8: return "Add your first stop";
        case 9: return "Add your first stop";
        case 10: return "Legg til første stoppested";
        case 11: return "Adicione sua primeira parada";
        case 12: return "Добавьте первую остановку";
        case 13: return "Pridajte svoju prvú zastávku";
        case 14: return "Lägg till ditt första stopp";
        default: return "Додайте першу зупинку";
    }
    }

    @Override public final String newMessage() { switch (languageIndex) {
        case 0: return "رسالة جديدة";
        case 1: return "新訊息";
        case 2: return "Nova poruka";
        case 3: return "Nieuw bericht";
        case 4: return "Uusi viesti";
        case 5: return "Neue Nachricht";
        case 6: return "Új üzenet";
        case 7: return "Nuovo messaggio";
        case 8: return "New message";
        case 9: return "New message";
        case 10: return "Ny melding";
        case 11: return "Nova mensagem";
        case 12: return "Новое сообщение";
        case 13: return "Nová správa";
        case 14: return "Nytt meddelande";
        default: return "Нове повідомлення";
    }
    }

    @Override public final String orderPrice() { switch (languageIndex) {
        case 0: return "سعر الطلب";
        case 1: return "訂單價格";
        case 2: return "Cijena narudžbe";
        case 3: return "Bestelprijs";
        case 4: return "Tilauksen hinta";
        case 5: return "Bestellpreis";
        case 6: return "Rendelési ár";
        case 7: return "Prezzo dell'ordine";
        case 8: return "Order price";
        case 9: return "Order price";
        case 10: return "Bestillingspris";
        case 11: return "Preço do pedido";
        case 12: return "Стоимость заказа";
        case 13: return "Cena objednávky";
        case 14: return "Beställningspris";
        default: return "Вартість замовлення";
    }
    }

    /**
     * Every entry starts in lowercase and has no closing punctuation, so this text reads as the
     * continuation of a longer phrase. A caller showing it on its own has to handle the
     * capitalisation itself.
     */
    @Override public final String cardPaymentsHint() { switch (languageIndex) {
        case 0: return "للدفع بالبطاقة";
        case 1: return "用於卡支付";
        case 2: return "za kartična plaćanja";
        case 3: return "voor creditcard-betalingen";
        case 4: return "korttimaksuille";
        case 5: return "für Kartenzahlungen";
        case 6: return "kártyás fizetésekhez";
        case 7: return "per i pagamenti di carte";
        case 8: return "for card payments";
        case 9: return "for card payments";
        case 10: return "for kortbetalinger";
        case 11: return "para pagamentos com cartão";
        case 12: return "для оплаты картой";
        case 13: return "pre platby kartou";
        case 14: return "för kortbetalningar";
        default: return "з використанням карткових платежів";
    }
    }

    /**
     * These are the longest strings in the class and their lengths differ a lot between languages.
     * Any view that shows them must wrap or resize rather than rely on the length of one language.
     */
    @Override public final String addCreditCardHint() { switch (languageIndex) {
        case 0: return "إضافة بطاقة ائتمان لإنشاء طلب بالمعايير المختارة";
        case 1: return "新增信用卡或簽帳金融卡來預訂行程";
        case 2: return "Dodajte kreditnu karticu i kreirajte narudžbu s odabranim parametrima";
        case 3: return "Voeg een creditcard toe om een order te maken met de gekozen parameters";
        case 4: return "Lisää luottokortti tehdäksesi tilaus annetuilla arvoilla";
        case 5: return "Füge eine Kreditkarte hinzu um eine Bestellung mit den gewählten Parameter zu erstellen";
        case 6: return "A rendelés létrehozásához adj hozzá hitelkártyát a kiválasztott paraméterek segítségével";
        case 7: return "Aggiungi una carta di credito per creare l'ordine con i parametri scelti";
        case 8: return "Add credit card to create order with chosen parameters";
        case 9: return "Add credit card to create order with chosen parameters";
        case 10: return "Legg til kredittkort for å opprette bestilling med valgte parametere";
        case 11: return "Adicionar cartão de crédito para criar um pedido com os parâmetros selecionados";
        case 12: return "Добавьте карту, чтобы создать заказ с выбранными параметрами";
        case 13: return "Pridajte kreditnú kartu a vytvorte objednávku s vybranými parametrami";
        case 14: return "Lägg till kreditkortet för att skapa beställningen med de valda parametrarna";
        default: return "Додайте кредитну картку, щоб створювати замовлення з вибраними параметрами";
    }
    }

    @Override public final String orderNow() { switch (languageIndex) {
        case 0: return "اطلب الآن";
        case 1: return "立即叫車";
        case 2: return "Naručite sada";
        case 3: return "Nu bestellen";
        case 4: return "Tilaa heti";
        case 5: return "Jetzt bestellen";
        case 6: return "Rendelés most";
        case 7: return "Ordina subito";
        case 8: return "Order now";
        case 9: return "Order now";
        case 10: return "Bestill nå";
        case 11: return "Faça um pedido agora";
        case 12: return "Заказать сейчас";
        case 13: return "Objednať teraz";
        case 14: return "Boka resa";
        default: return "Замовити зараз";
    }
    }

    @Override public final String keyValue() { switch (languageIndex) {
        case 0: return "قيمة المفتاح";
        case 1: return "鍵值";
        case 2: return "Vrijednost ključa";
        case 3: return "Sleutelwaarde";
        case 4: return "Avaimen arvo";
        case 5: return "Schlüsselwert";
        case 6: return "Kulcs értéke";
        case 7: return "Valore chiave";
        case 8: return "Key value";
        case 9: return "Key value";
        case 10: return "Nøkkelverdi";
        case 11: return "Valor da chave";
        case 12: return "Значение ключа";
        case 13: return "Hodnota kľúča";
        case 14: return "Nyckelvärde";
        default: return "Значення ключа";
    }
    }

    @Override public final String timeBeforeShift() { switch (languageIndex) {
        case 0: return "الوقت قبل التغيير";
        case 1: return "輪班前時間";
        case 2: return "Vrijeme prije pomicanja";
        case 3: return "Tijd voor werktijd";
        case 4: return "Kellonaika ennen siirtymistä";
        case 5: return "Zeit vor Arbeitszeit";
        case 6: return "A műszak előtti idő";
        case 7: return "Orario prima del cambiamento";
        case 8: return "Time before shift";
        case 9: return "Time before shift";
        case 10: return "Tid før skiftet";
        case 11: return "Horário antes do turno";
        case 12: return "Время до перевода";
        case 13: return "Čas pred zmenou";
        case 14: return "Tid före skift";
        default: return "Час до перекладу";
    }
    }

    /**
     * This text and the cancel-waiting text are full sentences that already end in their own
     * punctuation. Callers should not append a period or join them with another sentence the way
     * they would with a short label.
     */
    @Override public final String codeExpiredMessage() { switch (languageIndex) {
        case 0: return "انتهت صلاحية الرمز. أنشئ رمزًا جديدًا وحاول مرة أخرى.";
        case 1: return "該代碼已經過期。請產生新代碼並再試一次。";
        case 2: return "Kod je istekao. Generirajte novi kod i pokušajte ponovno.";
        case 3: return "De code is verlopen. Genereer een nieuwe code en probeer het opnieuw.";
        case 4: return "Koodi on vanhentunut. Luo uusi ja yritä uudelleen.";
        case 5: return "Der Code ist abgelaufen. Erstellen Sie einen neuen Code und versuchen Sie es erneut.";
        case 6: return "A kód lejárt. Generálj új kódot, és próbáld újra.";
        case 7: return "Il codice è scaduto. Genera un nuovo codice e riprova.";
        case 8: return "The code has expired. Generate a new code and try again.";
        case 9: return "The code has expired. Generate a new code and try again.";
        case 10: return "Koden har utløpt. Generer en ny kode og prøv igjen.";
        case 11: return "O código expirou. Crie um novo código e tente novamente.";
        case 12: return "Код больше не действителен. Сгенерируйте новый код и попробуйте еще раз.";
        case 13: return "Platnosť kódu uplynula. Vygenerujte nový kód a skúste to znova.";
        case 14: return "Koden har slutat gälla. Generera en ny kod och försök igen.";
        default: return "Код більше не дійсний. Створіть новий і повторіть спробу.";
    }
    }

    @Override public final String topUp() { switch (languageIndex) {
        case 0: return "تعبئة الرصيد";
        case 1: return "儲值";
        case 2: return "Nadoplata";
        case 3: return "Opwaarderen";
        case 4: return "Saldon lisääminen";
        case 5: return "Anfüllen";
        case 6: return "Feltöltés";
        case 7: return "Ricarica";
        case 8: return "Top up";
        case 9: return "Top up";
        case 10: return "Fyll opp";
        case 11: return "Recarregar";
        case 12: return "Пополнить";
        case 13: return "Dobitie";
        case 14: return "Fyll på";
        default: return "Поповнення рахунку";
    }
    }

    /**
     * Each entry here is one sentence ending with a full stop or the equivalent sentence mark,
     * matching the expired-code message.
     */
    @Override public final String cancelOrderWaitingMessage() { switch (languageIndex) {
        case 0: return "في انتظار التأكيد لإلغاء الطلب.";
        case 1: return "正在等待確認取消訂單。";
        case 2: return "Čeka se potvrda za otkazivanje narudžbe.";
        case 3: return "Wachten op bevestiging om bestelling te annuleren.";
        case 4: return "Odotetaan vahvistusta tilauksen peruuttamisesta.";
        case 5: return "Warten auf Stornierungsbestätigung der Bestellung.";
        case 6: return "Várakozás a megrendelés visszavonásának megerősítésére.";
        case 7: return "In attesa di conferma per annullare l'ordine.";
        case 8: return "Waiting for confirmation to cancel order.";
        case 9: return "Waiting for confirmation to cancel order.";
        case 10: return "Venter på bekreftelse for å kansellere bestillingen.";
        case 11: return "Aguardando confirmação para cancelar o pedido.";
        case 12: return "Ожидаем подтверждения отмены заказа.";
        case 13: return "Čaká sa na potvrdenie zrušenia objednávky.";
        case 14: return "Väntar på att beställningen ska avbrytas.";
        default: return "Очікуємо на підтвердження, щоб скасувати замовлення.";
    }
    }

}
