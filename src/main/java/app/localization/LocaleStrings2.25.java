package app.localization;

// Supplies localized UI text: order, delivery, payment and status labels, each chosen by a
// language index.
public class LocaleStrings2 implements LocalizedStatusStrings {

    /**
     * Picks the text in every getter below. Values 0 to 14 each have their own case. Any other
     * int, negative or large, falls to the default branch. So every getter returns a non-null
     * string whatever the index. The field is final, so one instance always answers in the
     * language it was built with.
     */
    public final int languageIndex;

    /**
     * Every getter has the same layout: a switch on languageIndex with cases 0 to 14 in the same
     * order, then a default. That shared order keeps one index pointing at one language across all
     * texts. If one method drops or reorders a case, only that label shows up in another language,
     * and nothing fails.
     */
    @Override
    public final String cancelOrderText() {
        switch (languageIndex) {
            case 0:

                return "\u0625\u0644\u063a\u0627\u0621 \u0627\u0644\u0637\u0644\u0628";
            case 1:

                return "\u53d6\u6d88\u8a02\u55ae";
            case 2:

                return "Otka\u017ei narud\u017ebu";
            case 3:

                return "Bestelling annuleren";
            case 4:

                return "Peru tilaus";
            case 5:

                return "Bestellung stornieren";
            case 6:

                return "Rendel\u00e9s visszavon\u00e1sa";
            case 7:

                return "Cancellare l'ordine?";
            case 8:

                return "Cancel order";
            // In this getter index 9 has its own text. Most other getters let it fall through to
            // the text of index 8.
            case 9:

                return "\u041e\u0442\u043a\u0430\u0436\u0438 \u043d\u0430\u0440\u0430\u0447\u043a\u0430";
            case 10:

                return "Avbryt bestilling";
            case 11:

                return "Cancelar pedido";
            case 12:

                return "\u041e\u0442\u043c\u0435\u043d\u0438\u0442\u044c \u0437\u0430\u043a\u0430\u0437";
            case 13:

                return "Zru\u0161enie objedn\u00e1vky";
            case 14:

                return "Annullera best\u00e4llning";
            // The default branch is both the text for any index past 14 and the fallback for an
            // unknown one. A language added at index 15 or later would get this text in every
            // getter. Each switch needs its own case for it ahead of the default.
            default:
                return "\u0412\u0456\u0434\u043c\u0456\u043d\u0430 \u0437\u0430\u043c\u043e\u0432\u043b\u0435\u043d\u043d\u044f";
        }
    }

    /**
     * Heading for the food delivery service. Indices 8 and 9 share the English text.
     */
    @Override
    public final String foodDeliveryText() {
        switch (languageIndex) {
            case 0:

                return "\u062a\u0648\u0635\u064a\u0644 \u0627\u0644\u0637\u0639\u0627\u0645";
            case 1:

                return "\u98df\u54c1\u904b\u9001";
            case 2:

                return "Dostava hrane";
            case 3:

                return "Voedselbezorging";
            case 4:

                return "Ruokakuljetus";
            case 5:

                return "Lebensmittellieferung";
            case 6:

                return "\u00c9telkisz\u00e1ll\u00edt\u00e1s";
            case 7:

                return "Consegna di cibo";
            // Indices 8 and 9 fall through to one shared text, here and in most getters. Editing
            // that return changes both indices at once. To give index 9 its own wording, split the
            // cases as cancelOrderText does.
            case 8:
            case 9:

                return "Food delivery";
            case 10:

                return "Matlevering";
            case 11:

                return "Entrega de comida";
            case 12:

                return "\u0414\u043e\u0441\u0442\u0430\u0432\u043a\u0430 \u0435\u0434\u044b";
            case 13:

                return "Dod\u00e1vka potrav\u00edn";
            case 14:

                return "Matleverans";
            default:
                return "\u0414\u043e\u0441\u0442\u0430\u0432\u043a\u0430 \u0457\u0436\u0456";
        }
    }

    /**
     * Returns the label for a family-name field. Most indices have their own word, and 8 and 9
     * share one.
     */
    @Override
    public final String surnameLabel() {
        switch (languageIndex) {
            case 0:

                return "\u0627\u0633\u0645 \u0627\u0644\u0639\u0627\u0626\u0644\u0629";
            case 1:

                return "\u59d3\u6c0f";
            case 2:

                return "Prezime";
            case 3:

                return "Achternaam";
            case 4:

                return "Sukunimi";
            case 5:

                return "Nachname";
            case 6:

                return "Vezet\u00e9kn\u00e9v";
            case 7:

                return "Cognome";
            case 8:
            case 9:

                return "Surname";
            case 10:

                return "Etternavn";
            case 11:

                return "Sobrenome";
            case 12:

                // Index 12 returns the same literal as indices 8 and 9 but through its own case.
                // Editing the shared return above leaves this one unchanged.
                return "Surname";
            case 13:

                return "Priezvisko";
            case 14:

                return "Efternamn";
            default:
                return "\u041f\u0440\u0456\u0437\u0432\u0438\u0449\u0435";
        }
    }

    /**
     * Confirms that an entered code was accepted. Every entry ends with an exclamation mark, so a
     * caller that appends its own punctuation would double it.
     */
    @Override
    public final String codeActiveMessage() {
        switch (languageIndex) {
            case 0:

                return "\u062a\u0645 \u062a\u0641\u0639\u064a\u0644 \u0627\u0644\u0631\u0645\u0632!";
            case 1:

                return "\u60a8\u7684\u4ee3\u78bc\u5df2\u555f\u7528\uff01";
            case 2:

                return "Va\u0161 kod funkcionira!";
            case 3:

                return "Je code werkt!";
            case 4:

                return "Koodisi toimii!";
            case 5:

                return "Ihr Code funktioniert!";
            case 6:

                return "A k\u00f3d m\u0171k\u00f6dik!";
            case 7:

                return "Il tuo codice sta funzionando!";
            case 8:
            case 9:

                return "Code is active!";
            case 10:

                return "Koden din fungerer!";
            case 11:

                return "Seu c\u00f3digo funciona!";
            case 12:

                return "\u0412\u0430\u0448 \u043a\u043e\u0434 \u0440\u0430\u0431\u043e\u0442\u0430\u0435\u0442!";
            case 13:

                return "V\u00e1\u0161 k\u00f3d funguje!";
            case 14:

                return "Koden \u00e4r aktiv!";
            default:
                return "\u041a\u043e\u0434 \u043f\u0440\u0430\u0446\u044e\u0454!";
        }
    }

    /**
     * Label for the choice of leaving no tip. Indices 8 and 9 share it.
     */
    @Override
    public final String noTipLabel() {
        switch (languageIndex) {
            case 0:

                return "\u0639\u062f\u0645 \u062f\u0641\u0639 \u0625\u0643\u0631\u0627\u0645\u064a\u0629";
            case 1:

                return "\u7121\u5c0f\u8cbb";
            case 2:

                return "Bez napojnice";
            case 3:

                return "Geen fooi";
            case 4:

                return "Ei tippi\u00e4";
            case 5:

                return "Kein Trinkgeld";
            case 6:

                return "Nincs borraval\u00f3";
            case 7:

                return "Niente mancia";
            case 8:
            case 9:

                return "No tip";
            case 10:

                return "Ingen tips";
            case 11:

                return "Sem gorjeta";
            case 12:

                return "\u0411\u0435\u0437 \u0447\u0430\u0435\u0432\u044b\u0445";
            case 13:

                return "\u017diadne sprepitn\u00e9";
            case 14:

                return "Ingen dricks";
            default:
                return "\u0411\u0435\u0437 \u0447\u0430\u0439\u043e\u0432\u0438\u0445";
        }
    }

    /**
     * Suffix or label for an hourly rate. Any amount or currency is placed next to it by the
     * caller, since no entry contains a placeholder.
     */
    @Override
    public final String perHourLabel() {
        switch (languageIndex) {
            case 0:

                return "\u0641\u064a \u0627\u0644\u0633\u0627\u0639\u0629";
            case 1:

                return "\u5c0f\u6642\u8a08\u8cbb";
            case 2:

                return "Po satu";
            case 3:

                return "Per uur";
            case 4:

                return "Per tunti";
            case 5:

                return "Pro Stunde";
            case 6:

                return "\u00d3r\u00e1nk\u00e9nt";
            case 7:

                return "L'ora";
            case 8:
            case 9:

                return "Per hour";
            case 10:

                return "Pr. time";
            case 11:

                return "Por hora";
            case 12:

                return "\u0417\u0430 \u0447\u0430\u0441";
            case 13:

                return "Za hodinu";
            case 14:

                return "Per timme";
            default:
                return "\u0417\u0430 \u0433\u043e\u0434\u0438\u043d\u0443";
        }
    }

    /**
     * Rating label for a middle grade. Indices 8 and 9 share it.
     */
    @Override
    public final String acceptableLabel() {
        switch (languageIndex) {
            case 0:

                return "\u0645\u0642\u0628\u0648\u0644";
            case 1:

                return "\u5c1a\u53ef";
            case 2:

                return "Prihvatljivo";
            case 3:

                return "Acceptabel";
            case 4:

                return "Kohtalainen";
            case 5:

                return "Akzeptabel";
            case 6:

                return "Elfogadhat\u00f3";
            case 7:

                return "Accettabile";
            case 8:
            case 9:

                return "Acceptable";
            case 10:

                return "Akseptabelt";
            case 11:

                return "Aceit\u00e1vel";
            case 12:

                return "\u0421\u0440\u0435\u0434\u043d\u0435";
            case 13:

                return "Prijate\u013en\u00e9";
            case 14:

                // Index 14 returns the same literal as index 3 through a separate case. A change
                // to one of them does not carry over to the other.
                return "Acceptabel";
            default:
                return "\u041f\u0440\u0438\u0439\u043d\u044f\u0442\u043d\u043e";
        }
    }

    /**
     * Status text shown while an order is being created. None of the entries takes arguments, so
     * progress or order details have to be shown separately.
     */
    @Override
    public final String creatingOrderText() {
        switch (languageIndex) {
            case 0:

                return "\u062c\u0627\u0631\u064d \u0625\u0646\u0634\u0627\u0621 \u0627\u0644\u0637\u0644\u0628";
            case 1:

                return "\u8a02\u55ae\u5efa\u7acb\u4e2d";
            case 2:

                return "Izrada narud\u017ebe";
            case 3:

                return "Bestelling aanmaken";
            case 4:

                return "Tilauksen luominen";
            case 5:

                return "Bestellung wird erstellt";
            case 6:

                return "Rendel\u00e9s l\u00e9trehoz\u00e1sa";
            case 7:

                return "Creazione dell'ordine";
            case 8:
            case 9:

                return "Creating order";
            case 10:

                return "Bestillingsoppretting";
            case 11:

                return "Cria\u00e7\u00e3o do pedido";
            case 12:

                return "\u0421\u043e\u0437\u0434\u0430\u043d\u0438\u0435 \u0437\u0430\u043a\u0430\u0437\u0430";
            case 13:

                return "Vytv\u00e1ranie objedn\u00e1vok";
            case 14:

                return "Skapar best\u00e4llning";
            default:
                return "\u0421\u0442\u0432\u043e\u0440\u0435\u043d\u043d\u044f \u0437\u0430\u043c\u043e\u0432\u043b\u0435\u043d\u043d\u044f";
        }
    }

    /**
     * Label for repeating a failed action. This getter and cancelOrderText give index 9 a separate
     * entry.
     */
    @Override
    public final String tryAgainLabel() {
        switch (languageIndex) {
            case 0:

                return "\u0625\u0639\u0627\u062f\u0629 \u0627\u0644\u0645\u062d\u0627\u0648\u0644\u0629";
            case 1:

                return "\u91cd\u8a66";
            case 2:

                return "Poku\u0161ajte ponovo";
            case 3:

                return "Probeer het nog eens";
            case 4:

                return "Yrit\u00e4 uudelleen";
            case 5:

                return "Versuch es noch einmal";
            case 6:

                return "Pr\u00f3b\u00e1ld \u00fajra";
            case 7:

                return "Riprova";
            case 8:

                return "Try again";
            // As in cancelOrderText, index 9 has its own text here and does not share the one for
            // index 8.
            case 9:

                return "\u041e\u0431\u0438\u0434\u0435\u0442\u0435 \u0441\u0435 \u043f\u043e\u0432\u0442\u043e\u0440\u043d\u043e";
            case 10:

                return "Pr\u00f8v igjen";
            case 11:

                return "Tentar novamente";
            case 12:

                return "\u041f\u043e\u043f\u0440\u043e\u0431\u043e\u0432\u0430\u0442\u044c \u0435\u0449\u0451";
            case 13:

                return "Sk\u00faste to znova";
            case 14:

                return "F\u00f6rs\u00f6k igen";
            default:
                return "\u0421\u043f\u0440\u043e\u0431\u0443\u0432\u0430\u0442\u0438 \u0449\u0435";
        }
    }

    /**
     * Status text while a trip is being completed. Indices 8 and 9 share the English wording.
     */
    @Override
    public final String finishingTripText() {
        switch (languageIndex) {
            case 0:

                return "\u062c\u0627\u0631\u064d \u0625\u0646\u0647\u0627\u0621 \u0627\u0644\u0631\u062d\u0644\u0629";
            case 1:

                return "\u7d50\u675f\u884c\u7a0b";
            case 2:

                return "Zavr\u0161avanje vo\u017enje";
            case 3:

                return "Rit voltooien";
            case 4:

                return "Lopettamassa matkaa";
            case 5:

                return "Abschlie\u00dfen der Fahrt";
            case 6:

                return "Utaz\u00e1s befejez\u00e9se";
            case 7:

                return "Stiamo terminando la corsa";
            case 8:
            case 9:

                return "Finishing trip";
            case 10:

                return "Avslutter kj\u00f8retur";
            case 11:

                return "Terminando a viagem";
            case 12:

                return "\u041f\u043e\u0447\u0442\u0438 \u043d\u0430 \u043c\u0435\u0441\u0442\u0435!";
            case 13:

                return "Cie\u013eov\u00e1 jazda";
            case 14:

                return "Slutf\u00f6r resa";
            default:
                return "\u0417\u0430\u0432\u0435\u0440\u0448\u0435\u043d\u043d\u044f \u043f\u043e\u0457\u0437\u0434\u043a\u0438";
        }
    }

    /**
     * Notice that tolls are not part of the shown price. It is the same for every fare, since the
     * getter takes no arguments.
     */
    @Override
    public final String tollsNotIncludedText() {
        switch (languageIndex) {
            case 0:

                return "\u0631\u0633\u0648\u0645 \u0627\u0644\u0639\u0628\u0648\u0631 \u063a\u064a\u0631 \u0645\u062a\u0636\u0645\u0651\u064e\u0646\u0629";
            case 1:

                return "\u4e0d\u5305\u62ec\u901a\u884c\u8cbb";
            case 2:

                return "Cestarina nije uklju\u010dena";
            case 3:

                return "Tol niet inbegrepen";
            case 4:

                return "Tietullit eiv\u00e4t sis\u00e4lly hintaan";
            case 5:

                return "Geb\u00fchren nicht inbegriffen";
            case 6:

                return "D\u00edjakat nem tartalmaz";
            case 7:

                return "Pedaggi non inclusi";
            case 8:
            case 9:

                return "Tolls not included";
            case 10:

                return "Bompenger ikke inkludert";
            case 11:

                return "Ped\u00e1gios n\u00e3o inclu\u00eddos";
            case 12:

                return "\u0414\u043e\u0440\u043e\u0436\u043d\u044b\u0435 \u0441\u0431\u043e\u0440\u044b \u043d\u0435 \u0432\u043a\u043b\u044e\u0447\u0435\u043d\u044b";
            case 13:

                return "M\u00fdta nie s\u00fa zahrnut\u00e9";
            case 14:

                return "V\u00e4gtullar inkluderas inte";
            default:
                return "\u0414\u043e\u0440\u043e\u0436\u043d\u0454 \u043c\u0438\u0442\u043e \u043d\u0435 \u0432\u0445\u043e\u0434\u0438\u0442\u044c";
        }
    }

    /**
     * Error text for a booking time that does not exist, going by the English entry at 8 and 9.
     */
    @Override
    public final String invalidBookingTimeText() {
        switch (languageIndex) {
            case 0:

                return "\u0648\u0642\u062a \u0627\u0644\u062d\u062c\u0632 \u063a\u064a\u0631 \u0645\u0648\u062c\u0648\u062f";
            case 1:

                return "\u6b64\u9810\u8a02\u6642\u9593\u4e0d\u5b58\u5728";
            case 2:

                return "Neispravno vrijeme narud\u017ebe";
            case 3:

                return "Geen bestaande ophaal tijd";
            case 4:

                return "Ei olemassa oleva tilausaika";
            case 5:

                return "Keine g\u00fcltige Abholzeit";
            case 6:

                return "Nem l\u00e9tez\u0151 foglal\u00e1si id\u0151";
            case 7:

                return "Orario di prenotazione inesistente";
            case 8:
            case 9:

                return "Non-existent booking time";
            case 10:

                return "Ikke-eksisterende bestillingstid";
            case 11:

                return "Hor\u00e1rio de reserva inexistente";
            case 12:

                return "\u041d\u0435\u0441\u0443\u0449\u0435\u0441\u0442\u0432\u0443\u044e\u0449\u0435\u0435 \u0432\u0440\u0435\u043c\u044f \u0437\u0430\u043a\u0430\u0437\u0430";
            case 13:

                return "Neexistuj\u00faci \u010das rezerv\u00e1cie";
            case 14:

                return "Icke-existerande bokningstid";
            default:
                return "\u041d\u0435\u0456\u0441\u043d\u0443\u044e\u0447\u0438\u0439 \u0447\u0430\u0441 \u0437\u0430\u043c\u043e\u0432\u043b\u0435\u043d\u043d\u044f";
        }
    }

    /**
     * Prompt or label for adding notes to an order. Indices 8 and 9 share it.
     */
    @Override
    public final String addOrderNotesLabel() {
        switch (languageIndex) {
            case 0:

                return "\u0625\u0636\u0627\u0641\u0629 \u0645\u0644\u0627\u062d\u0638\u0627\u062a \u0625\u0644\u0649 \u0627\u0644\u0637\u0644\u0628";
            case 1:

                return "\u65b0\u589e\u8a02\u55ae\u5099\u8a3b";
            case 2:

                return "Dodajte bilje\u0161ke o narud\u017ebi";
            case 3:

                return "Bestellingsopmerkingen toevoegen";
            case 4:

                return "Lis\u00e4\u00e4 huomautuksia tilauksesta";
            case 5:

                return "Bestellhinweise hinzuf\u00fcgen";
            case 6:

                return "Megjegyz\u00e9s hozz\u00e1ad\u00e1sa a rendel\u00e9shez";
            case 7:

                return "Aggiungi note sull'ordine";
            case 8:
            case 9:

                return "Add order notes";
            case 10:

                return "Legg til bestillingsmerknader";
            case 11:

                return "Adicionar observa\u00e7\u00f5es no pedido";
            case 12:

                return "\u0414\u043e\u0431\u0430\u0432\u044c\u0442\u0435 \u043f\u0440\u0438\u043c\u0435\u0447\u0430\u043d\u0438\u044f \u043a \u0437\u0430\u043a\u0430\u0437\u0443";
            case 13:

                return "Prida\u0165 pozn\u00e1mky k objedn\u00e1vke";
            case 14:

                return "L\u00e4gg till best\u00e4llningsanteckningar";
            default:
                return "\u0414\u043e\u0434\u0430\u0442\u0438 \u043f\u0440\u0438\u043c\u0456\u0442\u043a\u0438 \u0434\u043e \u0437\u0430\u043c\u043e\u0432\u043b\u0435\u043d\u043d\u044f";
        }
    }

    /**
     * This is the only getter not declared final, so a subclass may override it. All the other
     * texts are fixed for every subclass.
     */
    @Override
    public String arrivedMessage() {
        switch (languageIndex) {
            case 0:

                return "\u062a\u0645 \u0625\u0646\u0647\u0627\u0624\u0647";
            case 1:

                return "\u5df2\u5b8c\u6210";
            case 2:

                return "Zavr\u0161eno";
            case 3:

                return "Gereed";
            case 4:

                return "Valmis";
            case 5:

                return "Fertig";
            case 6:

                return "Befejezve";
            case 7:

                return "Completato";
            // Here index 8 also has its own text, not the one it gets in the other getters. Index
            // 9 is separate again, so no two cases in this method share a return.
            case 8:

                return "\uc644\ub8cc";
            case 9:

                return "\u0417\u0430\u0432\u0440\u0448\u0438";
            case 10:

                return "Ferdig";
            case 11:

                return "Terminado";
            case 12:

                return "\u041f\u043e\u0435\u0437\u0434\u043a\u0430 \u0437\u0430\u0432\u0435\u0440\u0448\u0435\u043d\u0430";
            case 13:

                return "Ukon\u010den\u00e9";
            case 14:

                return "Klar";
            default:
                return "\u0417\u0430\u0432\u0435\u0440\u0448\u0435\u043d\u043e";
        }
    }

    /**
     * The English text at indices 8 and 9 says that paying by wallet needs a drop-off address to
     * be set first. These entries are full sentences with closing punctuation, unlike the short
     * labels in the other getters.
     */
    @Override
    public final String walletAddressHint() {
        switch (languageIndex) {
            case 0:

                return "\u0644\u0627\u0633\u062a\u062e\u062f\u0627\u0645 \u0627\u0644\u0645\u062d\u0641\u0638\u0629 \u0641\u064a \u0627\u0644\u062f\u0641\u0639 \u0645\u0642\u0627\u0628\u0644 \u0627\u0644\u0637\u0644\u0628\u060c \u064a\u064f\u0631\u062c\u0649 \u062a\u062d\u062f\u064a\u062f \u0639\u0646\u0648\u0627\u0646 \u0627\u0644\u0646\u0632\u0648\u0644";
            case 1:

                return "\u82e5\u8981\u4f7f\u7528\u9322\u5305\u4f86\u652f\u4ed8\u9019\u5f35\u8a02\u55ae\uff0c\u8acb\u5148\u8a2d\u5b9a\u4e0b\u8eca\u5730\u5740\u3002";
            case 2:

                return "Za kori\u0161tenje ra\u010duna za pla\u0107anje narud\u017ebe, postavite adresu dostave.";
            case 3:

                return "Stel het afzetadres in om de wallet te gebruiken voor het betalen voor de bestelling.";
            case 4:

                return "Jos haluat k\u00e4ytt\u00e4\u00e4 lompakkoa tilauksen maksamiseen, m\u00e4\u00e4rit\u00e4 j\u00e4tt\u00f6osoite.";
            case 5:

                return "Um mit der Wallet f\u00fcr die Bestellung zu bezahlen, legen Sie bitte die Zieladresse fest.";
            case 6:

                return "Ha a rendel\u00e9s\u00e9rt a p\u00e9nzt\u00e1rc\u00e1b\u00f3l k\u00edv\u00e1nsz fizetni, \u00e1ll\u00edtsd be a lerak\u00e1si c\u00edmet.";
            case 7:

                return "Per utilizzare il portafoglio per pagare l'ordine, imposta l'indirizzo di consegna.";
            case 8:
            case 9:

                return "To use the wallet to pay for the order, please set a drop-off address.";
            case 10:

                return "For \u00e5 bruke lommeboken til \u00e5 betale for bestillingen, m\u00e5 du velge en leveringsadresse.";
            case 11:

                return "Para usar a carteira para pagar o pedido, por favor, determine o endere\u00e7o de destino.";
            case 12:

                return "\u0427\u0442\u043e\u0431\u044b \u0432\u043e\u0441\u043f\u043e\u043b\u044c\u0437\u043e\u0432\u0430\u0442\u044c\u0441\u044f \u043a\u043e\u0448\u0435\u043b\u044c\u043a\u043e\u043c \u0434\u043b\u044f \u043e\u043f\u043b\u0430\u0442\u044b \u0437\u0430\u043a\u0430\u0437\u0430, \u0443\u043a\u0430\u0436\u0438\u0442\u0435 \u0430\u0434\u0440\u0435\u0441 \u043d\u0430\u0437\u043d\u0430\u0447\u0435\u043d\u0438\u044f.";
            case 13:

                return "Ak chcete na zaplatenie objedn\u00e1vky pou\u017ei\u0165 pe\u0148a\u017eenku, nastavte adresu v\u00fdstupu.";
            case 14:

                return "Ange en avl\u00e4mningsadress f\u00f6r att anv\u00e4nda pl\u00e5nboken n\u00e4r du betalar f\u00f6r best\u00e4llningen.";
            default:
                return "\u0429\u043e\u0431 \u043e\u043f\u043b\u0430\u0442\u0438\u0442\u0438 \u0437\u0430\u043c\u043e\u0432\u043b\u0435\u043d\u043d\u044f \u0437 \u0433\u0430\u043c\u0430\u043d\u0446\u044f, \u0432\u0438\u0431\u0435\u0440\u0456\u0442\u044c \u0430\u0434\u0440\u0435\u0441\u0443 \u0432\u0438\u0441\u0430\u0434\u043a\u0438.";
        }
    }
}
