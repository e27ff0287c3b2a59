package app.localization;

import app.concurrent.Helpers;
import messages.MessageBuilder;
import text.TextFormatter;

/**
 * Every method switches on languageIndex with the same case numbers, so one index selects one
 * language across all texts. A new language needs its case added to every method. Any method
 * without that case returns the default text for the new index.
 */
public class LocaleStrings2 implements LocalizedStrings {
    // Picks the language of the returned texts; values outside 0-14 fall back to Ukrainian.
    public final int languageIndex;

    /**
     * Builds the full invite text, placing the four arguments where each language's sentence needs
     * them, so their order in the result differs between cases. Arguments are inserted as given,
     * so amount and appUrl must already be formatted by the caller.
     */
    @Override
    public final String inviteMessage(String inviteCode, String amount, String appName, String appUrl) {
        switch (this.languageIndex) {
            case 0:
                return Helpers.finishBuilder(Helpers.startBuilder("\u0645\u0631\u062d\u0628\u064b\u0627! \u0627\u0633\u062a\u062e\u062f\u0645 \u0631\u0645\u0632 \u0627\u0644\u062f\u0639\u0648\u0629 ",
                        inviteCode,
                        "\u060c \u0648\u0627\u062d\u0635\u0644 \u0639\u0644\u0649 \u062e\u0635\u0645 \u064a\u0635\u0644 \u0625\u0644\u0649 ",
                        amount, " \u0645\u0639 "), appName,
                        ". \u0642\u0645 \u0628\u062a\u0646\u0632\u064a\u0644 \u0627\u0644\u062a\u0637\u0628\u064a\u0642 \u0627\u0644\u0622\u0646 ",
                        appUrl);
            case 1:
                // This case places appName before amount, unlike every other case, so the two
                // arguments are not interchangeable when text is copied between cases.
                return Helpers.finishBuilder(Helpers.startBuilder("\u563f\uff01\u4f7f\u7528\u6211\u7684\u9080\u8acb\u78bc", inviteCode, "\u4e26\u900f\u904e",
                        appName, "\u7372\u53d6\u9ad8\u9054"), amount,
                        "\u7684\u514d\u8cbb\u9810\u7d04\u3002\u7acb\u5373\u4e0b\u8f09\u61c9\u7528\u7a0b\u5f0f", appUrl);
            case 2:
                return Helpers.finishBuilder(Helpers.startBuilder("Hej! Iskoristi moj kupon ", inviteCode, ", i ostvari popust u iznosu do ", amount, " sa "), appName,
                        ". Preuzmi aplikaciju ovdje: ", appUrl);
            case 3:
                return Helpers.finishBuilder(Helpers.startBuilder("He! Gebruik mijn uitnodigingscode ", inviteCode, ", en krijg een gratis bestelling tot ",
                        amount, " met "), appName, ". Download de app nu ", appUrl);
            case 4:
                return Helpers.finishBuilder(Helpers.startBuilder("Hei! K\u00e4yt\u00e4 kutsukoodiani ", inviteCode, " ja saat ", amount, " matkarahaa "), appName,
                        " sovelluksessa. Lataa sovellus nyt ", appUrl);
            case 5:
                // Cases 5 and 12 skip finishBuilder and append directly because their text goes on
                // after appUrl: a trailing " herunter" here and "." in case 12. Every other case
                // ends with appUrl.
                return Helpers.startBuilder("Hallo! Verwende meine Einladungscode ", inviteCode, " und erhalte einen Rabatt von bis zu ", amount,
                        " mit ").append(appName).append(". Lade die App jetzt hier ").append(appUrl).append(" herunter")
                        .toString();
            case 6:
                return Helpers.finishBuilder(Helpers.startBuilder("\u00dcdv! Haszn\u00e1ld a megh\u00edv\u00f3k\u00f3domat (", inviteCode,
                        "), \u00e9s kapsz ak\u00e1r ", amount, " \u00e9rt\u00e9k\u0171 kedvezm\u00e9nyt a(z) "), appName,
                        " haszn\u00e1lat\u00e1val. Alkalmaz\u00e1s let\u00f6lt\u00e9se most: ", appUrl);
            case 7:
                return Helpers.finishBuilder(Helpers.startBuilder("Ehi! Usa il mio codice invito ", inviteCode,
                        ", e ottieni una prenotazione gratuita fino a ", amount, " con "), appName, ". Scarica l'app ora ", appUrl);
            case 8:
                return Helpers.finishBuilder(Helpers.startBuilder("Hey! Use my invite code, ", inviteCode, ", and get a discount up to ", amount, " with "), appName,
                        ". Download app now ", appUrl);
            case 9:
                // Case 9 returns the same English text as case 8 here and in every other method.
                // Editing the wording of one case leaves the other unchanged.
                return Helpers.finishBuilder(Helpers.startBuilder("Hey! Use my invite code, ", inviteCode, ", and get a discount up to ", amount, " with "), appName,
                        ". Download app now ", appUrl);
            case 10:
                return Helpers.finishBuilder(Helpers.startBuilder("Hei! Bruk min invitasjonskoden, ", inviteCode, ", og f\u00e5 en rabatt p\u00e5 opptil ",
                        amount, " med "), appName, ". Last ned appen n\u00e5 ", appUrl);
            case 11:
                return Helpers.finishBuilder(Helpers.startBuilder("Ol\u00e1! Utiliza o c\u00f3digo do meu convite, ", inviteCode,
                        " e recebe uma reserva gr\u00e1tis at\u00e9 ", amount, " com a "), appName, ". Baixa o aplicativo ", appUrl);
            case 12:
                return Helpers.startBuilder("\u041f\u0440\u0438\u0432\u0435\u0442! \u0412\u043e\u0441\u043f\u043e\u043b\u044c\u0437\u0443\u0439\u0441\u044f \u043c\u043e\u0438\u043c \u043a\u043e\u0434\u043e\u043c ",
                        inviteCode,
                        " \u0438 \u043f\u043e\u043b\u0443\u0447\u0438 \u0441\u043a\u0438\u0434\u043a\u0443 \u0434\u043e ",
                        amount, " \u0441 \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u0435\u043c ").append(appName)
                        .append(". \u0421\u043a\u0430\u0447\u0430\u0439 \u0435\u0433\u043e \u0437\u0434\u0435\u0441\u044c ")
                        .append(appUrl).append(".").toString();
            case 13:
                return Helpers.finishBuilder(Helpers.startBuilder("Ahoj! Pou\u017ei m\u00f4j k\u00f3d ", inviteCode, " a z\u00edskaj z\u013eavu a\u017e do ",
                        amount, " v aplikaci\u00ed "), appName, ". Stiahnu\u0165 si aplik\u00e1ciu m\u00f4\u017ee\u0161 tu ", appUrl);
            case 14:
                return Helpers.finishBuilder(Helpers.startBuilder("Hej! Anv\u00e4nd min inbjudningskod ", inviteCode,
                        " s\u00e5 f\u00e5r du en rabatt p\u00e5 upp till ", amount, " med "), appName, ". Ladda ned appen nu ",
                        appUrl);
            default:
                return Helpers.finishBuilder(Helpers.startBuilder("\u0412\u0456\u0442\u0430\u044e! \u0421\u043a\u043e\u0440\u0438\u0441\u0442\u0430\u0439\u0442\u0435\u0441\u044f \u043c\u043e\u0457\u043c \u043a\u043e\u0434\u043e\u043c \u0437\u0430\u043f\u0440\u043e\u0448\u0435\u043d\u043d\u044f, ",
                        inviteCode,
                        ", \u0456 \u043e\u0442\u0440\u0438\u043c\u0430\u0439\u0442\u0435 \u0437\u043d\u0438\u0436\u043a\u0443 \u0434\u043e ",
                        amount, " \u0443 \u0434\u043e\u0434\u0430\u0442\u043a\u0443 "), appName,
                        ". \u0417\u0430\u0432\u0430\u043d\u0442\u0430\u0436\u0442\u0435 \u0434\u043e\u0434\u0430\u0442\u043e\u043a: ",
                        appUrl);
        }
    }

    /**
     * The time is inserted without being parsed or reformatted, so its format comes entirely from
     * the caller.
     */
    @Override
    public final String stopAt(String time) {
        switch (this.languageIndex) {
            case 0:
                return TextFormatter.concat("\u0627\u0644\u062a\u0648\u0642\u0641 \u0641\u064a ", time);
            case 1:
                // Only case 1 puts the time between a prefix and a suffix, which is why it uses
                // the three-part concat. Every other case ends with the time.
                return MessageBuilder.concat3("\u5728", time, "\u505c\u8eca");
            case 2:
                return TextFormatter.concat("Zavr\u0161etak u ", time);
            case 3:
                return TextFormatter.concat("Stoppen om ", time);
            case 4:
                return TextFormatter.concat("Pys\u00e4hdys klo ", time);
            case 5:
                return TextFormatter.concat("Halten um ", time);
            case 6:
                return TextFormatter.concat("Meg\u00e1ll\u00e1s ekkor: ", time);
            case 7:
                return TextFormatter.concat("Fermata alle ", time);
            case 8:
                return TextFormatter.concat("Stop at ", time);
            case 9:
                return TextFormatter.concat("Stop at ", time);
            case 10:
                return TextFormatter.concat("Stopp kl. ", time);
            case 11:
                return TextFormatter.concat("Paragem \u00e0s ", time);
            case 12:
                return TextFormatter.concat("\u041e\u0441\u0442\u0430\u043d\u043e\u0432\u043a\u0430 \u0432 ", time);
            case 13:
                return TextFormatter.concat("Zast\u00e1vka v ", time);
            case 14:
                return TextFormatter.concat("Stopp kl. ", time);
            default:
                return TextFormatter.concat("\u0417\u0443\u043f\u0438\u043d\u043a\u0430 \u043e ", time);
        }
    }

    /**
     * Same layout as stopAt: only case 1 wraps the time in a prefix and suffix, and every other
     * case ends with it.
     */
    @Override
    public final String dropOffAt(String time) {
        switch (this.languageIndex) {
            case 0:
                return TextFormatter.concat("\u0627\u0644\u0625\u0646\u0632\u0627\u0644 \u0641\u064a ", time);
            case 1:
                return MessageBuilder.concat3("\u5728", time, "\u4e0b\u8eca");
            case 2:
                return TextFormatter.concat("Iskrcavanje u ", time);
            case 3:
                return TextFormatter.concat("Afzetten om ", time);
            case 4:
                return TextFormatter.concat("Perill\u00e4 klo ", time);
            case 5:
                return TextFormatter.concat("Absetzen um ", time);
            case 6:
                return TextFormatter.concat("Lerak\u00e1s ekkor: ", time);
            case 7:
                return TextFormatter.concat("Punto di scarico alle ", time);
            case 8:
                return TextFormatter.concat("Drop off at ", time);
            case 9:
                return TextFormatter.concat("Drop off at ", time);
            case 10:
                return TextFormatter.concat("Levering kl. ", time);
            case 11:
                return TextFormatter.concat("Destino \u00e0s ", time);
            case 12:
                return TextFormatter.concat("\u0412\u044b\u0441\u0430\u0434\u043a\u0430 \u0432 ", time);
            case 13:
                return TextFormatter.concat("Vysadenie v ", time);
            case 14:
                return TextFormatter.concat("Avl\u00e4mning kl. ", time);
            default:
                return TextFormatter.concat("\u0412\u0438\u0441\u0430\u0434\u043a\u0430 \u043e ", time);
        }
    }

    /**
     * The method is inserted verbatim. Cases 1 and 6 place it between a prefix and a suffix; every
     * other case ends with it.
     */
    @Override
    public final String topUpWith(String method) {
        switch (this.languageIndex) {
            case 0:
                return TextFormatter.concat("\u062a\u0639\u0628\u0626\u0629 \u0627\u0644\u0631\u0635\u064a\u062f \u0628\u0627\u0633\u062a\u062e\u062f\u0627\u0645 ",
                        method);
            case 1:
                return MessageBuilder.concat3("\u7528 ", method, " \u5132\u503c");
            case 2:
                return TextFormatter.concat("Nadoplatite ", method);
            case 3:
                return TextFormatter.concat("Opwaarderen met ", method);
            case 4:
                return TextFormatter.concat("Saldon lis\u00e4ys maksutavalla ", method);
            case 5:
                return TextFormatter.concat("Aufladen mit ", method);
            case 6:
                return MessageBuilder.concat3("Felt\u00f6lt\u00e9s ", method, " \u00fatj\u00e1n");
            case 7:
                return TextFormatter.concat("Ricarica con ", method);
            case 8:
                return TextFormatter.concat("Top up with ", method);
            case 9:
                return TextFormatter.concat("Top up with ", method);
            case 10:
                return TextFormatter.concat("Fyll p\u00e5 med ", method);
            case 11:
                return TextFormatter.concat("Recarregar com ", method);
            case 12:
                return TextFormatter.concat("\u041f\u043e\u043f\u043e\u043b\u043d\u0438\u0442\u044c ", method);
            case 13:
                return TextFormatter.concat("Doplni\u0165 cez ", method);
            case 14:
                return TextFormatter.concat("Fyll p\u00e5 med ", method);
            default:
                return TextFormatter.concat("\u041f\u043e\u043f\u043e\u0432\u043d\u0438\u0442\u0438 \u0437\u0430 \u0434\u043e\u043f\u043e\u043c\u043e\u0433\u043e\u044e ",
                        method);
        }
    }

    /**
     * Uses String.concat directly, so a null count throws NullPointerException in every case. The
     * count is appended exactly as given: with index 8 and count "3", the result is "Invitations
     * left: 3".
     */
    @Override
    public final String invitesLeft(String count) {
        switch (this.languageIndex) {
            case 0:
                return "\u0627\u0644\u062f\u0639\u0648\u0627\u062a \u0627\u0644\u0645\u062a\u0628\u0642\u064a\u0629: "
                        .concat(count);
            case 1:
                return "\u5269\u9918\u9080\u8acb\uff1a".concat(count);
            case 2:
                return "Preostalo pozivnica: ".concat(count);
            case 3:
                return "Resterende uitnodigingen: ".concat(count);
            case 4:
                return "Kutsuja j\u00e4ljell\u00e4: ".concat(count);
            case 5:
                return "Einladungen \u00fcbrig: ".concat(count);
            case 6:
                return "Marad\u00e9k megh\u00edv\u00f3k: ".concat(count);
            case 7:
                return "Inviti rimasti: ".concat(count);
            case 8:
                return "Invitations left: ".concat(count);
            case 9:
                return "Invitations left: ".concat(count);
            case 10:
                return "Invitasjoner igjen: ".concat(count);
            case 11:
                return "Convites restantes: ".concat(count);
            case 12:
                return "\u041e\u0441\u0442\u0430\u043b\u043e\u0441\u044c \u043f\u0440\u0438\u0433\u043b\u0430\u0448\u0435\u043d\u0438\u0439: "
                        .concat(count);
            case 13:
                return "Zost\u00e1vaj\u00face pozv\u00e1nky: ".concat(count);
            case 14:
                return "\u00c5terst\u00e5ende inbjudningar: ".concat(count);
            default:
                return "\u0417\u0430\u043b\u0438\u0448\u0438\u043b\u043e\u0441\u044f \u0437\u0430\u043f\u0440\u043e\u0448\u0435\u043d\u044c: "
                        .concat(count);
        }
    }

    /**
     * The card digits go last, after a colon and a space. Cases 2 to 14 begin with a lower-case
     * letter, so those results are not capitalised as the start of a sentence.
     */
    @Override
    public final String withCard(String lastFourDigits) {
        switch (this.languageIndex) {
            case 0:
                return TextFormatter.concat("\u0628\u0627\u0633\u062a\u062e\u062f\u0627\u0645 \u0627\u0644\u0628\u0637\u0627\u0642\u0629: ",
                        lastFourDigits);
            case 1:
                return TextFormatter.concat("\u4f7f\u7528\u5361\u7247\uff1a", lastFourDigits);
            case 2:
                return TextFormatter.concat("karticom: ", lastFourDigits);
            case 3:
                return TextFormatter.concat("met kaart: ", lastFourDigits);
            case 4:
                return TextFormatter.concat("kortilla: ", lastFourDigits);
            case 5:
                return TextFormatter.concat("mit Karte: ", lastFourDigits);
            case 6:
                return TextFormatter.concat("k\u00e1rty\u00e1val: ", lastFourDigits);
            case 7:
                return TextFormatter.concat("con la carta: ", lastFourDigits);
            case 8:
                return TextFormatter.concat("with card: ", lastFourDigits);
            case 9:
                return TextFormatter.concat("with card: ", lastFourDigits);
            case 10:
                return TextFormatter.concat("fra kort: ", lastFourDigits);
            case 11:
                return TextFormatter.concat("com o cart\u00e3o: ", lastFourDigits);
            case 12:
                return TextFormatter.concat("c \u043a\u0430\u0440\u0442\u044b: ", lastFourDigits);
            case 13:
                return TextFormatter.concat("kartou: ", lastFourDigits);
            case 14:
                return TextFormatter.concat("med kort: ", lastFourDigits);
            default:
                return TextFormatter.concat("\u0437 \u043a\u0430\u0440\u0442\u043a\u0438: ", lastFourDigits);
        }
    }

    /**
     * Most cases end with appUrl and use the four-part concat. Cases 5, 6, 12, 13 and 14 use the
     * five-part form because " herunter" or "." follows the URL.
     */
    @Override
    public final String appInviteMessage(String appName, String appUrl) {
        switch (this.languageIndex) {
            case 0:
                return Helpers.concat4("\u0645\u0631\u062d\u0628\u064b\u0627! \u0623\u062f\u0639\u0648\u0643 \u0644\u062a\u062c\u0631\u0628\u0629 \u062a\u0637\u0628\u064a\u0642 ",
                        appName,
                        ". \u0642\u0645 \u0628\u062a\u0646\u0632\u064a\u0644 \u0627\u0644\u062a\u0637\u0628\u064a\u0642 \u0645\u0646 \u0647\u0646\u0627 ",
                        appUrl);
            case 1:
                return Helpers.concat4("\u563f\uff01\u6211\u6b63\u5728\u9080\u8acb\u60a8\u8a66\u7528", appName,
                        "\u61c9\u7528\u7a0b\u5f0f\u3002\u5728\u9019\u88e1\u4e0b\u8f09", appUrl);
            case 2:
                return Helpers.concat4("Hej! Pozivam te da isproba\u0161 ", appName, " aplikaciju. Preuzmi je ovdje: ", appUrl);
            case 3:
                return Helpers.concat4("He! Ik nodig je uit om de app ", appName, " uit te proberen. Download deze hier ", appUrl);
            case 4:
                return Helpers.concat4("Hei! Kutsun sinut kokeilemaan ", appName, " sovellusta. Lataa se t\u00e4st\u00e4 ", appUrl);
            case 5:
                return MessageBuilder.concat5("Hallo! Ich lade dich ein, die App ", appName, " auszuprobieren. Lade die App hier ", appUrl,
                        " herunter");
            case 6:
                return MessageBuilder.concat5("\u00dcdv! Megh\u00edvlak, hogy pr\u00f3b\u00e1ld ki a(z) ", appName,
                        " alkalmaz\u00e1st. T\u00f6ltsd le itt: ", appUrl, ".");
            case 7:
                return Helpers.concat4("Ehi! Ti sto invitando a provare l'app ", appName, ". Scaricala qui ", appUrl);
            case 8:
                return Helpers.concat4("Hey! I am inviting you to try ", appName, " app. Download it here ", appUrl);
            case 9:
                return Helpers.concat4("Hey! I am inviting you to try ", appName, " app. Download it here ", appUrl);
            case 10:
                return Helpers.concat4("Hei! Jeg inviterer deg til \u00e5 pr\u00f8ve ", appName, "-appen. Last den ned her ", appUrl);
            case 11:
                return Helpers.concat4("Ol\u00e1! Estou te convidando para experimentar o aplicativo ", appName,
                        ". Faz o download aqui ", appUrl);
            case 12:
                return MessageBuilder.concat5("\u041f\u0440\u0438\u0432\u0435\u0442! \u0425\u043e\u0447\u0435\u0448\u044c \u043f\u043e\u043f\u0440\u043e\u0431\u043e\u0432\u0430\u0442\u044c \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u0435 ",
                        appName, "? \u0421\u043a\u0430\u0447\u0430\u0439 \u0435\u0433\u043e \u0437\u0434\u0435\u0441\u044c ",
                        appUrl, ".");
            case 13:
                return MessageBuilder.concat5("Ahoj! Posielam pozv\u00e1nku na vysk\u00fa\u0161anie ", appName,
                        ". Stiahnu\u0165 ju m\u00f4\u017ee\u0161 tu ", appUrl, ".");
            case 14:
                return MessageBuilder.concat5("Hej! Jag bjuder in dig att testa appen ", appName, ". Ladda ned den h\u00e4r ", appUrl, ".");
            default:
                return Helpers.concat4("\u0412\u0456\u0442\u0430\u044e! \u041f\u0440\u043e\u043f\u043e\u043d\u0443\u044e \u0432\u0430\u043c \u0441\u043f\u0440\u043e\u0431\u0443\u0432\u0430\u0442\u0438 \u0434\u043e\u0434\u0430\u0442\u043e\u043a ",
                        appName,
                        ". \u0417\u0430\u0432\u0430\u043d\u0442\u0430\u0436\u0442\u0435 \u0439\u043e\u0433\u043e \u0431\u0435\u0437\u043a\u043e\u0448\u0442\u043e\u0432\u043d\u043e: ",
                        appUrl);
        }
    }

    /**
     * formattedAmount is appended unchanged, so any currency sign or digit grouping must already
     * be in it.
     */
    @Override
    public final String maxTopUpAmount(String formattedAmount) {
        switch (this.languageIndex) {
            case 0:
                return TextFormatter.concat("\u0623\u0642\u0635\u0649 \u0645\u0628\u0644\u063a \u0644\u062a\u0639\u0628\u0626\u0629 \u0627\u0644\u0631\u0635\u064a\u062f \u0647\u0648 ",
                        formattedAmount);
            case 1:
                return TextFormatter.concat("\u6700\u9ad8\u5132\u503c\u984d\u5ea6\u70ba ", formattedAmount);
            case 2:
                return TextFormatter.concat("Najve\u0107i iznos nadoplate je ", formattedAmount);
            case 3:
                return TextFormatter.concat("Het maximale opwaardeerbedrag is ", formattedAmount);
            case 4:
                return TextFormatter.concat("Suurin lis\u00e4tt\u00e4viss\u00e4 oleva summa on ", formattedAmount);
            case 5:
                return TextFormatter.concat("Maximaler Aufladebetrag ", formattedAmount);
            case 6:
                return TextFormatter.concat("A maxim\u00e1lis felt\u00f6lt\u00e9si \u00f6sszeg ", formattedAmount);
            case 7:
                return TextFormatter.concat("L'importo di ricarica massimo \u00e8 ", formattedAmount);
            case 8:
                return TextFormatter.concat("Maximum top-up amount is ", formattedAmount);
            case 9:
                return TextFormatter.concat("Maximum top-up amount is ", formattedAmount);
            case 10:
                return TextFormatter.concat("Maksimalt p\u00e5fyllingsbel\u00f8p er ", formattedAmount);
            case 11:
                return TextFormatter.concat("O valor m\u00e1ximo de recarrega \u00e9 ", formattedAmount);
            case 12:
                return TextFormatter.concat("\u041c\u0430\u043a\u0441\u0438\u043c\u0430\u043b\u044c\u043d\u0430\u044f \u0441\u0443\u043c\u043c\u0430 \u043f\u043e\u043f\u043e\u043b\u043d\u0435\u043d\u0438\u044f ",
                        formattedAmount);
            case 13:
                return TextFormatter.concat("Maxim\u00e1lna dob\u00edjacia suma je ", formattedAmount);
            case 14:
                return TextFormatter.concat("Maximalt p\u00e5fyllningsbelopp \u00e4r ", formattedAmount);
            default:
                return TextFormatter.concat("\u041c\u0430\u043a\u0441\u0438\u043c\u0430\u043b\u044c\u043d\u0430 \u0441\u0443\u043c\u0430 \u043f\u043e\u043f\u043e\u0432\u043d\u0435\u043d\u043d\u044f: ",
                        formattedAmount);
        }
    }
}
