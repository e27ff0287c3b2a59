package localization;

// Returns localized UI text for each supported language, selected by the language index.
public class LocaleStrings implements LocalizedStatusStrings {

    // Index of the selected language; any index without its own case gets the Ukrainian text.
    public final int languageIndex;
	
	/**
	 * The default label sits in the middle of this switch, but Java matches every case label
	 * before falling back to it. So 14, 13, 8, 9 and 10 below it still get their own text. Only
	 * indexes with no case, such as negatives or anything above 14, reach the default, and moving
	 * the default line changes nothing.
	 */
	@Override
    public final String getPickupLocationLabel() {
        // Every branch returns, so no break statements are needed. Nothing falls through except
        // stacked labels, as with 8 and 9 sharing one text.
        switch (languageIndex) {
            case 1:
                return "上車地點";
            case 7:
                return "Luogo del prelievo";
            case 2:
                return "Početna adresa";
            case 3:
                return "Ophaaladres";
            case 4:
                return "Noutopiste";
            case 5:
                return "Treffpunkt";
            case 0:
                return "موقع الإقلال";
            case 6:
                return "Felvételi hely";
            case 11:
                return "Local da recolha";
            case 12:
                return "Место посадки";
            default:
                return "Місце посадки";
            case 14:
                return "Upphämtningsplats";
            case 13:
                return "Miesto vyzdvihnutia";
            // Indexes 8 and 9 share a single text here and in most getters. Giving one of them its
            // own translation means splitting the stacked labels into separate cases.
            case 8:
            case 9:
                return "Pick-up location";
            case 10:
                return "Hentested";
        }
    }

    @Override
    public final String getConfirmPickupTime() {
        switch (languageIndex) {
            case 1:
                return "確認預訂時間";
            case 0:
                return "تأكيد وقت الحجز";
            case 10:
                return "Bekreft hentetid";
            case 3:
                return "Ophaal tijd bevestigen";
            case 8:
            case 9:
                return "Verify booking time";
            case 4:
                return "Varmista tilausaika";
            case 5:
                return "Abholzeit bestätigen";
            case 6:
                return "Foglalási idő ellenőrzése";
            case 2:
                return "Potvrdi vrijeme narudžbe";
            case 7:
                return "Verifica orario di prenotazione";
            case 11:
                return "Verificar horário de reserva";
            case 14:
                return "Verifiera bokningstid";
            case 13:
                return "Skontrolujte čas objednávky";
            case 12:
                return "Уточните время заказа";
            default:
                return "Уточніть час замовлення";
        }
    }

    /**
     * CNPJ/CPF is kept untranslated inside each language's sentence. Renaming that identifier
     * means editing every branch, including the default.
     */
    @Override
    public final String getInvalidTaxIdMessage() {
        switch (languageIndex) {
            case 2:
                return "Neto\u010dan CNPJ/CPF broj. Provjerite ga ili koristite drugi";
            case 0:
                // Arabic text mixed with the Latin CNPJ/CPF is laid out by the Unicode
                // bidirectional algorithm. Its visual order on screen therefore differs from the
                // character order in the source.
                return "رقم CNPJ/CPF غير صحيح. يُرجى التحقق منه أو استخدام رقم آخر.";
            case 1:
                return "CNPJ/CPF 號碼有誤，請檢查或改用別的號碼";
            case 14:
                return "Fel CNPJ/CPF-nummer. Kontrollera numret eller använd ett annat.";
            case 3:
                return "Onjuist CNPJ/CPF-nummer. Controleer het of gebruik een ander nummer";
            case 8:
            case 9:
                return "Incorrect CNPJ/CPF number. Please check it or use another one";
            case 4:
                return "Virheellinen CNPJ/CP-numero. Tarkista numero tai käytä toista.";
            case 5:
                return "CNPJ/CPF-Nummer falsch. Bitte überprüfen Sie die Nummer oder verwenden Sie eine andere Nummer.";
            case 6:
                return "Helytelen CNPJ/CPF szám. Ellenőrizze vagy használjon más számot";
            default:
                return "Неправильний номер CNPJ/CPF. Перевірте його або використайте інший.";
            case 13:
                return "Nesprávne číslo CNPJ/CPF. Skontrolujte ho, prípadne použite iné";
            case 10:
                return "Feil CNPJ-/CPF-nummer. Kontroller det eller bruk et annet";
            case 11:
                return "Número do CNPJ/CPF incorreto. Por favor, confira ou use outro número";
            case 12:
                return "Неверный CNPJ/CPF номер. Пожалуйста, проверьте корректность или используйте другой";
            case 7:
                return "Numero CNPJ/CPF errato. Controllalo o usane un altro";
        }
    }

    /**
     * Case order differs from one getter to the next, but case values within a switch are unique,
     * so the order never changes which text is returned. Adding a language means adding a case to
     * every getter; otherwise the new index silently gets the default text.
     */
    @Override
    public final String getTopUpBalanceLabel() {
        switch (languageIndex) {
            case 1:
                return "儲值";
            case 7:
                return "Ricarica saldo";
            case 2:
                return "Nadoplatite ra\u010dun";
            case 3:
                return "Saldo aanvullen";
            case 4:
                return "Saldon lis\u00e4ys";
            case 5:
                return "Aufladen Kontoguthaben";
            case 0:
                return "تعبئة الرصيد";
            case 6:
                return "Egyenleg feltöltése";
            case 11:
                return "Recarregar saldo";
            case 12:
                return "Пополнить баланс";
            default:
                return "Поповнити баланс";
            case 14:
                return "Fyll på ditt saldo";
            case 13:
                return "Doplniť zostatok";
            case 8:
            case 9:
                return "Top up your balance";
            case 10:
                return "Fyll opp saldoen";
        }
    }

    /**
     * Here the cases run in numeric order with the default last. This behaves the same as the
     * shuffled order in the other getters.
     */
    @Override
    public final String getCardTopUpUnavailableMessage() {
        switch (languageIndex) {
            case 0:
                return "تعبئة الرصيد باستخدام البطاقة غير متاحة";
            case 1:
                return "不提供刷卡儲值服務";
            case 2:
                return "Nadoplata karticom nije dostupna";
            case 3:
                return "Opwaarderen met kaart is niet beschikbaar";
            case 4:
                return "Saldonlisäys kortilla ei ole käytettävissä";
            case 5:
                return "Aufladen per Karte ist nicht verfügbar";
            case 6:
                return "A kártyával történő feltöltés nem áll rendelkezésre";
            case 7:
                return "La ricarica con carta non è disponibile";
            case 8:
            case 9:
                return "Top-up by card is not available";
            case 10:
                return "Påfylling med kort er ikke tilgjengelig";
            case 11:
                return "A recarga por cartão não está disponível";
            case 12:
                return "Пополнение картой недоступно";
            case 13:
                return "Dobíjacia karta nie je k dispozícii";
            case 14:
                return "Det går inte att fylla på med kort";
            default:
                return "Поповнення карткою недоступне";
        }
    }

    @Override
    public final String getAddCardLabel() {
        switch (languageIndex) {
            case 0:
                return "إضافة بطاقة";
            case 1:
                return "新增卡片";
            case 2:
                return "Dodaj karticu";
            case 3:
                return "Creditcard toevoegen";
            case 4:
                return "Lisää kortti";
            case 5:
                return "Karte hinzufügen";
            case 6:
                return "Kártya hozzáadása";
            case 7:
                return "Aggiungi carta";
            // In this getter 8 and 9 are separate cases with different text, unlike every other
            // getter where they share one branch. Copying the stacked form here would change what
            // index 8 or 9 shows.
            case 8:
                return "카드추가";
            case 9:
                return "Додади картичка";
            case 10:
                return "Legg til kort";
            case 11:
                return "Adicionar Cartão";
            case 12:
                return "Добавить карту";
            case 13:
                return "Pridať kartu";
            case 14:
                return "Lägg till kort";
            default:
                return "Додати карту";
        }
    }

    @Override
    public final String getNewLabel() {
        switch (languageIndex) {
            case 1:
                return "新";
            case 0:
                return "جديد";
            default:
                return "Нове";
            case 4:
                return "Uusi";
            case 3:
                return "Nieuw";
            case 8:
            case 9:
                return "New";
            case 5:
                return "Neu";
            case 6:
                return "Új";
            case 2:
                return "Novo";
            case 7:
                return "Nuovo";
            case 11:
                return "Novo";
            case 12:
                return "Новинка";
            case 14:
                return "Nytt";
            case 13:
                return "Nové";
            case 10:
                return "Ny";
        }
    }

    /**
     * Unlike the getters marked final, this method can be overridden by a subclass. The same holds
     * for getVehicleAndDriverLabel, getPickupTypeWaiting5Min and noProvidersNearbyMessage, so
     * changing any of these signatures can affect subclasses.
     */
    @Override
    public String payProvider() {
        switch (languageIndex) {
            case 1:
                return "支付司機";
            case 0:
                return "ادفع للسائق";
            case 2:
                return "Platite voza\u010du";
            case 6:
                return "A j\u00e1rm\u0171vezet\u0151 kifizet\u00e9se";
            case 5:
                return "Fahrer bezahlen";
            case 8:
            case 9:
                return "Pay the driver";
            case 10:
                return "Betal sjåføren";
            case 4:
                return "Maksa kuljettajalle";
            case 3:
                return "Betaal de chauffeur";
            case 7:
                return "Paga il conducente";
            case 11:
                return "Pague o motorista";
            case 12:
                return "Оплатите водителю";
            default:
                return "Сплатити водію";
            case 14:
                return "Betala föraren";
            case 13:
                return "Zaplatiť vodičovi";
        }
    }

    @Override
    public String getVehicleAndDriverLabel() {
        switch (languageIndex) {
            case 0:
                return "المركبة والسائق";
            case 1:
                return "車輛與駕駛";
            case 2:
                return "Vozilo & vozač";
            case 3:
                return "Voertuig en chauffeur";
            case 4:
                return "Ajoneuvo & kuljettaja";
            case 5:
                return "Fahrzeug & Fahrer";
            case 6:
                return "Jármű és járművezető";
            case 7:
                return "Veicolo & conducente";
            case 8:
            case 9:
                return "Vehicle & driver";
            case 10:
                return "Kjøretøy og sjåfør";
            case 11:
                return "Veículo e motorista";
            case 12:
                return "Транспорт и водитель";
            case 13:
                return "Vozidlo a vodič";
            case 14:
                return "Fordon och förare";
            default:
                return "Транспортний засіб і водій";
        }
    }

    /**
     * Only some branches state a five-minute wait. The branches for 14, 12, 8 and 9 return text
     * with no duration, so callers cannot rely on the result containing a number.
     */
    @Override
    public String getPickupTypeWaiting5Min() {
        switch (languageIndex) {
            case 2:
                return "Voza\u010d \u0107e vas \u010dekati 5 min";
            case 1:
                return "駕駛可等候您5分鐘";
            case 7:
                return "Il conducente ti aspetterà tra 5 minuti";
            case 3:
                return "De chauffeur wacht 5 minuten op je";
            case 4:
                return "Kuljettaja odottaa sinua 5 min";
            case 5:
                return "Der Fahrer wartet 5 Minuten auf Sie";
            case 6:
                return "A j\u00e1rm\u0171vezet\u0151 5 percig v\u00e1r";
            case 0:
                return "سوف ينتظرك السائق لمدة 5 دقائق";
            case 13:
                return "Vodič na vás 5 minút počká";
            case 11:
                return "O motorista irá aguardar durante 5 min.";
            default:
                return "Водій чекатиме вас 5 хвилин";
            case 14:
                return "Låt dem inte vänta";
            case 12:
                return "Уже можно выходить";
            case 10:
                return "Sjåføren vil vente på deg i fem minutter";
            case 8:
            case 9:
                return "Don't keep them waiting";
        }
    }

    @Override
    public String noProvidersNearbyMessage() {
        switch (languageIndex) {
            case 1:
                return "現在附近無空車司機。您可稍後再試。";
            case 0:
                return "\u064a\u0628\u062f\u0648 \u0623\u0646\u0647 \u0644\u0627 \u064a\u062a\u0648\u0641\u0651\u064e\u0631 \u0633\u0627\u0626\u0642\u0648\u0646 \u0645\u062a\u0627\u062d\u0648\u0646 \u0628\u0627\u0644\u0642\u0631\u0628 \u0645\u0646\u0643 \u0627\u0644\u0622\u0646. \u064a\u064f\u0631\u062c\u0649 \u0625\u0639\u0627\u062f\u0629 \u0627\u0644\u0645\u062d\u0627\u0648\u0644\u0629 \u0644\u0627\u062d\u0642\u064b\u0627.";
            case 3:
                return "Het lijkt erop dat er nu geen beschikbare chauffeurs in de buurt zijn. Waarschijnlijk moet je het later proberen.";
            case 10:
                return "Det ser ut til at det ikke er noen tilgjengelige sjåfører i nærheten akkurat nå. Prøv på nytt senere.";
            case 8:
            case 9:
                return "Looks like there are no available drivers nearby right now. Please try later.";
            case 4:
                return "Näyttää siltä, että tällä hetkellä ei ole kuljettajia saatavilla. Ole hyvä ja yritä myöhemmin uudelleen.";
            case 5:
                return "Es gibt keine verfügbaren Fahrer  in der Nähe. Bitte versuchen Sie  es später noch einmal.";
            case 6:
                return "Úgy tűnik, nincsenek most a közelben elérhető járművezetők. Kérjük, próbáld meg később.";
            case 2:
                return "Izgleda da nema dostupnih vozača u blizini sada. Molimo, pokušajte kasnije.";
            case 7:
                return "A quanto pare, non ci sono conducenti disponibili nelle vicinanze.";
            case 11:
                return "Parece que de momento não existem motoristas disponíveis por perto. Por favor, tente mais tarde.";
            case 14:
                return "Det ser inte ut som att det finns nån tillgänglig förare i närheten just nu. Var vänlig, försök igen senare.";
            case 12:
                return "Похоже, сейчас нет свободных водителей поблизости. Попробуйте позже.";
            default:
                return "Схоже, зараз немає вільних водіїв поблизу. Спробуйте пізніше.";
            case 13:
                return "Zdá sa, že teraz v blízkosti nie je voľný žiadny vodič. Skúste to prosím neskôr.";
        }
    }

    /**
     * No branch starts or ends with a space or punctuation. Any text joined to this result has to
     * supply its own separator.
     */
    @Override
    public final String getPreviousTripSuffix() {
        switch (languageIndex) {
            case 3:
                return "voor je vorige reis";
            case 7:
                return "per il tuo viaggio precedente";
            case 2:
                return "za Vaše prethodno putovanje";
            case 5:
                return "für Ihre vorherige Fahrt";
            case 1:
                return "您的前次行程";
            case 4:
                return "viime matkastasi";
            case 0:
                return "لرحلتك السابقة";
            case 6:
                return "Az előző útról";
            case 11:
                return "para sua viagem anterior";
            case 12:
                return "за ваш прошлый заказ";
            default:
                return "за вашу попередню поїздку";
            case 14:
                return "för föregående resa";
            case 13:
                return "pre vašu predchádzajúcu cestu";
            case 10:
                return "for din tidligere reise";
            case 8:
            case 9:
                return "for your previous trip";
        }
    }
}
