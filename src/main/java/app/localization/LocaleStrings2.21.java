package app.localization;

// Returns localized interface strings for the language index it holds.
public class LocaleStrings2 implements LocalizedStatusStrings
{

    /**
     * Selects one entry in every getter below. Values 0 to 14 pick their own entry, and any other
     * value, including negatives and 15 or more, falls through to the final entry of each chain.
     * The field is final, so an instance never changes language.
     */
    public final int languageIndex;

    /**
     * Like every getter here, this one returns a string literal for every possible index, so it
     * never returns null and never throws.
     */
    @Override
    public final String getFullNameLabel()
    {
        // Copied into a local so each arm reads a short name. The field is final, so the copy
        // always matches it.
        int i=languageIndex;
        // The conditions are disjoint, so the order of the arms does not change the result. Only
        // the last, unconditioned entry is special: it catches every unmatched index. A new
        // language needs its own arm ahead of that entry in every method here, or it quietly gets
        // the last entry's text.
        return  i==0 ? "الاسم بالكامل" :
                i==1 ? "全名" :
                i==2 ? "Puno ime" :
                i==3 ? "Volledige naam" :
                i==4 ? "Koko nimi" :
                i==5 ? "Vollständiger Name" :
                i==6 ? "Teljes név" :
                i==7 ? "Nome e cognome" :
                i==8 ? "Full name" :
                i==9 ? "Full name" :
                i==10 ? "Fullt navn" :
                i==11 ? "Nome completo" :
                i==12 ? "Имя и фамилия" :
                i==13 ? "Celé meno" :
                i==14 ? "Fullständigt namn" :
                        "Повне ім’я";
    }


    @Override
    public final String getSavedPlacesLabel()
    {
        int i=languageIndex;
        // The same index must mean the same language in every method. A row added, removed or
        // moved here has to be mirrored in all the other getters.
        return  i==0 ? "الأماكن المحفوظة" :
                i==1 ? "儲存常用地點" :
                i==2 ? "Spremljene lokacije" :
                i==3 ? "Opgeslagen plaatsen" :
                i==4 ? "Tallennetut paikat" :
                i==5 ? "Gespeicherte Orte" :
                i==6 ? "Mentett helyek" :
                i==7 ? "Luoghi salvati" :
                i==8 ? "Saved places" :
                i==9 ? "Saved places" :
                i==10 ? "Lagrede steder" :
                i==11 ? "Locais guardados" :
                i==12 ? "Сохраненные места" :
                i==13 ? "Uložené miesta" :
                i==14 ? "Sparade platser" :
                        "Збережені місця";
    }


    @Override
    public final String getTransactionFailedMessage()
    {
        int i=languageIndex;
        // Indices 8 and 9 return identical text here, as in most methods, so a wording change to
        // one of them usually belongs in the other too.
        return  i == 0 ? "فشلت المعاملة. يُرجى اختيار نوع دفع آخر، أو التواصل مع الدعم." :
                i == 1 ? "交易失敗。請選擇其他付款方式，或聯絡支援團隊。" :
                i == 2 ? "Transakcija nije uspjela. Odaberite drugi način plaćanja ili se javite podršci." :
                i == 3 ? "Transactie mislukt. Kies een andere betaalwijze of neem contact op met de klantenservice." :
                i == 4 ? "Maksu epäonnistui. Valitse toinen maksutyyppi tai ota yhteyttä tukeen." :
                i == 5 ? "Transaktion fehlgeschlagen. Bitte wählen Sie eine andere Zahlungsart oder kontaktieren Sie den Support." :
                i == 6 ? "Tranzakció sikertelen. Válassz egy másik fizetési módot, vagy lépj kapcsolatba az ügyfélszolgálattal." :
                i == 7 ? "Transazione non riuscita. Scegli un altro tipo di pagamento o contatta l'assistenza." :
                i == 8 ? "Transaction failed. Please, choose another payment type, or contact support." :
                i == 9 ? "Transaction failed. Please, choose another payment type, or contact support." :
                i == 10 ? "Transaksjonen mislyktes. Velg en annen betalingsmetode eller kontakt support." :
                i == 11 ? "Falha na transação. Escolha outro tipo de pagamento ou entre em contato com o suporte." :
                i == 12 ? "Transaction failed. Please, choose another payment type, or contact support." :
                i == 13 ? "Transakcia neúspešná. Vyberte iný typ platby, prípadne sa obráťte na podporu." :
                i == 14 ? "Transaktionen misslyckades. Välj en annan betalningstyp eller kontakta supporten." :
                        "Не вдалося виконати транзакцію. Виберіть інший спосіб оплати або зверніться в службу підтримки.";
    }


    @Override
    public final String getWalletLabel()
    {
        int i=languageIndex;
        return  i == 0 ? "المحفظة" :
                i == 1 ? "我的錢包" :
                i == 2 ? "Novčanik" :
                i == 3 ? "Beurs" :
                i == 4 ? "Lompakko" :
                i == 5 ? "Wallet" :
                i == 6 ? "Pénztárca" :
                i == 7 ? "Credito" :
                i == 8 ? "Wallet" :
                i == 9 ? "Wallet" :
                i == 10 ? "Betaling" :
                i == 11 ? "Carteira" :
                i == 12 ? "Кошелёк" :
                i == 13 ? "Peňaženka" :
                i == 14 ? "Plånbok" :
                        "Гаманець";
    }


    @Override
    public final String getUpdatingPaymentMessage()
    {

        int i=languageIndex;
        return  i == 0 ? "تحديث معلومات الدفع." :
                i == 1 ? "正在更新付款資訊。" :
                i == 2 ? "Ažuriranje podataka o plaćanju." :
                i == 3 ? "Betaalgegevens bijwerken." :
                i == 4 ? "Päivitetään maksutietoja." :
                i == 5 ? "Zahlungsinformationen werden aktualisiert." :
                i == 6 ? "Fizetési információk frissítése." :
                i == 7 ? "Aggiornamento delle informazioni di pagamento." :
                i == 8 ? "Updating payment information." :
                i == 9 ? "Updating payment information." :
                i == 10 ? "Oppdaterer betalingsinformasjon." :
                i == 11 ? "Atualizando informação de pagamento." :
                i == 12 ? "Информация о платеже обновляется." :
                i == 13 ? "Aktualizácia platobných informácií." :
                i == 14 ? "Uppdaterar betalningsinformation." :
                        "Оновлення платіжної інформації.";
    }


    @Override
    public final String getMenuLabel()
    {

        int i=languageIndex;
        // Several indices share the same text, such as "Menu" and "Meny". Each arm still stands on
        // its own, so editing one does not affect the others.
        return  i == 0 ? "القائمة" :
                i == 1 ? "選單" :
                i == 2 ? "Izbornik" :
                i == 3 ? "Menu" :
                i == 4 ? "Valikko" :
                i == 5 ? "Menü" :
                i == 6 ? "Menü" :
                i == 7 ? "Menù" :
                i == 8 ? "Menu" :
                i == 9 ? "Menu" :
                i == 10 ? "Meny" :
                i == 11 ? "Menu" :
                i == 12 ? "Меню" :
                i == 13 ? "Ponuka" :
                i == 14 ? "Meny" :
                        "Меню";
    }


    @Override
    public final String getShareInviteText()
    {
        int i=languageIndex;
        // Every result is a compile-time constant, so repeated calls for the same index return the
        // same interned String instance.
        return  i == 0 ? "شارك التطبيق مع أصدقائك!" :
                i == 1 ? "邀請您的好友使用！" :
                i == 2 ? "Podijeli aplikaciju s prijateljima!" :
                i == 3 ? "Deel de app met uw vrienden!" :
                i == 4 ? "Jaa sovellus ystäviesi kanssa!" :
                i == 5 ? "Teilen Sie die App mit Ihren Freunden!" :
                i == 6 ? "Oszd meg az alkalmazást barátaiddal!" :
                i == 7 ? "Condividi l'app con i tuoi amici!" :
                i == 8 ? "Share the app with your friends!" :
                i == 9 ? "Share the app with your friends!" :
                i == 10 ? "Del appen med vennene dine!" :
                i == 11 ? "Partilhe o aplicativo com os seus amigos!" :
                i == 12 ? "Поделитесь приложением с друзьями!" :
                i == 13 ? "Zdieľaj aplikaciu s priateľmi!" :
                i == 14 ? "Dela appen med dina vänner!" :
                        "Розкажіть про додаток своїм друзям!";
    }


    @Override
    public final String getOrderDetailsLabel()
    {
        int i = languageIndex;
        return  i == 0 ? "تفاصيل الطلب" :
                i == 1 ? "訂單詳細資料" :
                i == 2 ? "Pojedinosti o narudžbi" :
                i == 3 ? "Bestellingsgegevens" :
                i == 4 ? "Tilauksen tiedot" :
                i == 5 ? "Bestelldetails" :
                i == 6 ? "Rendelés részletei" :
                i == 7 ? "Dettagli ordine" :
                i == 8 ? "Order details" :
                i == 9 ? "Order details" :
                i == 10 ? "Bestillingsdetaljer" :
                i == 11 ? "Detalhes do pedido" :
                i == 12 ? "Детали заказа" :
                i == 13 ? "Podrobnosti objednávky" :
                i == 14 ? "Beställningsinformation" :
                        "Деталі замовлення";
    }


    @Override
    public final String getErrorHeadingText()
    {
        int i = languageIndex;
        return  i == 0 ? ".نحن في غاية الاسف، قل لنا ماذا حدث" :
                i == 1 ? "哦不！發生什麼事？" :
                i == 2 ? "Oh, ne! Što se dogodilo?" :
                i == 3 ? "Oh nee! Wat is er gebeurd?" :
                i == 4 ? "Voi ei! Mitä tapahtui?" :
                i == 5 ? "Oh nein! Was ist passiert?" :
                i == 6 ? "Óh, ne! Mi történt?" :
                i == 7 ? "Oh, no! Cosa è successo?" :
                i == 8 ? "Oh no! What happened?" :
                i == 9 ? "Oh no! What happened?" :
                i == 10 ? "Å, nei! Hva skjedde?" :
                i == 11 ? "Ah, não! O que aconteceu?" :
                i == 12 ? "Нам жаль! Что случилось?" :
                i == 13 ? "Och, nie! Čo sa stalo?" :
                i == 14 ? "Åh nej! Vad hände?" :
                        "Отакої! Що сталося?";
    }


    @Override
    public final String getDropOffLabel2()
    {
        int i = languageIndex;
        return  i == 0 ? "موقع الإنزال" :
                i == 1 ? "下車地點" :
                i == 2 ? "Mjesto odredišta" :
                i == 3 ? "Afzetadres" :
                i == 4 ? "Saapumispaikka" :
                i == 5 ? "Zielort" :
                i == 6 ? "Lerakási hely" :
                i == 7 ? "Luogo dello scarico" :
                i == 8 ? "Drop-off location" :
                i == 9 ? "Drop-off location" :
                i == 10 ? "Leveringssted" :
                i == 11 ? "Local do destino" :
                i == 12 ? "Место высадки" :
                i == 13 ? "Miesto vysadenia" :
                i == 14 ? "Avlämningsplats" :
                        "Місце висадки";
    }


    /**
     * Message displayed to the user when a payment was declined
     */
    @Override
    public final String getPaymentDeclinedMessage()
    {
        int i = languageIndex;
        return  i == 0 ? "تم رفض الدفع. جرّب طريقة دفع أخرى." :
                i == 1 ? "付款被拒。嘗試其他付款方式。" :
                i == 2 ? "Plaćanje odbijeno. Pokušajte nekim drugim sredstvom plaćanja." :
                i == 3 ? "Betaling geweigerd. Probeer een andere betalingsmethode" :
                i == 4 ? "Maksu hylättiin. Kokeile toista maksutapaa." :
                i == 5 ? "Zahlung abgelehnt.\u00a0Versuchen\u00a0Sie\u00a0eine andere Zahlungsmethode." :
                i == 6 ? "A fizetés visszautasítva. Próbálj ki egy másik fizetési módot." :
                i == 7 ? "Pagamento rifiutato. Prova un altro metodo di pagamento." :
                i == 8 ? "지급이 거절되었습니다. 다른 카드를 사용해 주세요" :
                i == 9 ? "Плаќањето е одбиено. Обидете се со друг начин на плаќање." :
                i == 10 ? "Betaling avvist. Velg en annen betalingsmetode." :
                i == 11 ? "Pagamento rejeitado. Tente uma nova forma de pagamento." :
                i == 12 ? "Платёж отклонен. Попробуйте другой способ оплаты." :
                i == 13 ? "Platba odmietnutá. Vyskúšajte iný spôsob platby." :
                i == 14 ? "Betalningen avvisades. Försök med en annan betalningsmetod" :
                        "Платіж відхилений. Спробуйте інший спосіб оплати.";
    }


    /**
     * Label to tell user he can change coupon
     */
    @Override
    public final String getChangeCouponLabel()
    {
        int i = languageIndex;
        // The texts differ in length across languages. For example, index 12 is two words while
        // index 6 is a longer phrase, so any layout showing this label has to allow for the
        // longest entry.
        return  i == 0 ? "تغيير القسيمة" :
                i == 1 ? "變更優惠券" :
                i == 2 ? "Promijenite kupon" :
                i == 3 ? "Coupon wijzigen" :
                i == 4 ? "Vaihda kuponki" :
                i == 5 ? "Gutschein ändern" :
                i == 6 ? "Kupon megváltoztatása" :
                i == 7 ? "Cambia coupon" :
                i == 8 ? "Change coupon" :
                i == 9 ? "Change coupon" :
                i == 10 ? "Bytt kampanjekode" :
                i == 11 ? "Alterar cupom" :
                i == 12 ? "Другой купон" :
                i == 13 ? "Zmeniť kupón" :
                i == 14 ? "Ändra kupong" :
                        "Змінити купон";
    }


    @Override
    public final String getInvalidTopUpCodeMessage()
    {
        int i = languageIndex;
        // This getter follows the same index-to-language layout as the rest. An index outside 0 to
        // 14 returns the final entry here too, rather than an error or an empty string.
        return  i == 0 ? "رمز تعبئة الرصيد غير صالح" :
                i == 1 ? "儲值代碼無效" :
                i == 2 ? "Šifra za nadoplatu je neispravna" :
                i == 3 ? "Aanvulcode is ongeldig" :
                i == 4 ? "Lisäyskoodi on virheellinen" :
                i == 5 ? "Code für Aufladung ist ungültig" :
                i == 6 ? "A feltöltési kód érvénytelen" :
                i == 7 ? "Codice di ricarica non valido" :
                i == 8 ? "Top-up code is invalid" :
                i == 9 ? "Top-up code is invalid" :
                i == 10 ? "Påfyllingskoden er ugyldig" :
                i == 11 ? "O código de recarga é inválido" :
                i == 12 ? "Код пополнения недействителен" :
                i == 13 ? "Dobíjací kód je neplatný" :
                i == 14 ? "Påfyllningskoden är ogiltig" :
                        "Код поповнення недійсний";
    }
}
