package app.localization;

import format.MessageBuilder;
import strings.StringSuffixes;
import text.TextBuilders;
import text.TextFormatter;

/**
 * Supplies one language's wording for each status string, chosen by languageIndex. Indexes 0 to 14
 * have their own case in every method. Any other value, including a negative one, falls to the
 * default branch, so an index that is out of range still returns text rather than failing.
 */
public class LocaleStrings2 implements LocalizedStatusStrings {
    // Index of the UI language; each method picks its translation by it.
    public final int languageIndex;

    /**
     * The city name is appended as given, except at index 1, where the phrase follows the name.
     * Keep that order when editing index 1, because putting the name first is what its wording
     * needs.
     */
    @Override
    public final String localTimeIn(String cityName) {
        switch (languageIndex) {
            case 0:
                return "التوقيت المحلي في ".concat(cityName);
            case 1:
                return cityName.concat("的當地時間");
            case 2:
                return "Lokalno vrijeme u ".concat(cityName);
            case 3:
                return "Lokale tijd in ".concat(cityName);
            case 4:
                return "Paikallinen aika ".concat(cityName);
            case 5:
                return "Ortszeit in ".concat(cityName);
            case 6:
                return "Helyi idő a következő helyen: ".concat(cityName);
            case 7:
                return "Ora locale in ".concat(cityName);
            case 8:
                return "Local time in ".concat(cityName);
            // Indexes 8 and 9 return the same text here and in every other method. A change to one
            // should normally be copied to the other.
            case 9:
                return "Local time in ".concat(cityName);
            case 10:
                return "Lokal tid i ".concat(cityName);
            case 11:
                return "Hora local em ".concat(cityName);
            case 12:
                return "Локальное время в ".concat(cityName);
            case 13:
                return "Miestny čas v ".concat(cityName);
            case 14:
                return "Lokal tid i ".concat(cityName);
            // Every index above 14 or below 0 lands here, not only the language this text is
            // written in.
            default:
                return "Локальний час в ".concat(cityName);
        }
    }

    /**
     * The payment method name sits at a different place in each sentence: at the start, in the
     * middle, or just before the closing clause. For that reason each case builds from three
     * pieces instead of adding a prefix.
     */
    @Override
    public final String orderPaymentHint(String paymentMethodName) {
        switch (languageIndex) {
            case 0:
                return MessageBuilder.concat("لاستخدام ", paymentMethodName, " في الدفع مقابل الطلب، يُرجى تحديد عنوان النزول.");
            case 1:
                return MessageBuilder.concat("若要使用 ", paymentMethodName, " 的帳戶來支付這張訂單，請先設定下車地址。");
            case 2:
                return MessageBuilder.concat("Za korištenje ", paymentMethodName, " za plaćanje narudžbe, postavite adresu odredišta.");
            case 3:
                return MessageBuilder.concat("Stel het afzetadres in om ", paymentMethodName, " te gebruiken voor het betalen voor de bestelling.");
            case 4:
                return MessageBuilder.concat("Jos haluat, että tilauksen maksamisen välineenä on ", paymentMethodName, ", määritä jättöosoite.");
            case 5:
                return MessageBuilder.concat("Um mit ", paymentMethodName, " für die Bestellung zu bezahlen, legen Sie bitte die Zieladresse fest.");
            case 6:
                return MessageBuilder.concat("Adj meg egy átvételi címet, hogy ", paymentMethodName, " használatával fizethesd ki a rendelést.");
            case 7:
                return MessageBuilder.concat("Per utilizzare ", paymentMethodName, " per pagare l'ordine, imposta l'indirizzo di consegna.");
            case 8:
                return MessageBuilder.concat("To use ", paymentMethodName, " to pay for the order, please set a drop-off address.");
            case 9:
                return MessageBuilder.concat("To use ", paymentMethodName, " to pay for the order, please set a drop-off address.");
            case 10:
                return MessageBuilder.concat("For å bruke ", paymentMethodName, " til å betale for bestillingen, må du velge en leveringsadresse.");
            case 11:
                return MessageBuilder.concat("Para usar ", paymentMethodName, " para pagar o pedido, indique o endereço de destino.");
            case 12:
                return MessageBuilder.concat("Чтобы оплатить поездку ", paymentMethodName, ", укажите адрес назначения.");
            case 13:
                return MessageBuilder.concat("Ak chcete na zaplatenie objednávky použiť ", paymentMethodName, ", nastavte adresu výstupu.");
            case 14:
                return MessageBuilder.concat("Ange en avlämningsadress för att använda ", paymentMethodName, " för att betala för beställningen.");
            default:
                return MessageBuilder.concat("Щоб оплатити замовлення за допомогою рахунку ", paymentMethodName, ", вкажіть адресу доставки.");
        }
    }

    /**
     * The count arrives already formatted for the language, so it is inserted verbatim and never
     * parsed. pluralPart is a plural category name, as in "zero", "one", "two", "few", "many" or
     * "other".
     */
    @Override
    public final String seatCount(String languageSpecificFormattedSeatCount, String pluralPart) {
        // A switch on a null String throws NullPointerException in Java. Mapping null to "other"
        // sends a missing category to each language's default wording.
        if (pluralPart == null) pluralPart = "other";
        switch (languageIndex) {
            case 0:
                // Index 0 is the only one that distinguishes "two" and "many". Any category that
                // is not listed, including an unexpected spelling, takes the default text.
                switch (pluralPart) {
                    case "one":
                        return "مقعد واحد (" + languageSpecificFormattedSeatCount + ")";
                    case "two":
                        return "مقعدان (" + languageSpecificFormattedSeatCount + ")";
                    case "few":
                        return TextBuilders.builderOf(languageSpecificFormattedSeatCount).append(" مقاعد").toString();
                    case "many":
                        return TextBuilders.builderOf(languageSpecificFormattedSeatCount).append(" مقعدًا").toString();
                    // "zero" gives the same text as the default, so removing this case would not
                    // change the output.
                    case "zero":
                        return languageSpecificFormattedSeatCount + " مقعد";
                    default:
                        return languageSpecificFormattedSeatCount + " مقعد";
                }
            // Index 1 ignores pluralPart and always uses one label, so every count gets the same
            // wording.
            case 1:
                return TextFormatter.concat("座位：", languageSpecificFormattedSeatCount);
            case 2:
                switch (pluralPart) {
                    case "one":
                        return TextBuilders.builderOf(languageSpecificFormattedSeatCount).append(" sjedalo").toString();
                    case "few":
                        return TextBuilders.builderOf(languageSpecificFormattedSeatCount).append(" sjedala").toString();
                    default:
                        return "Sjedala: " + languageSpecificFormattedSeatCount;
                }
            case 3:
                switch (pluralPart) {
                    case "one":
                        return TextBuilders.builderOf(languageSpecificFormattedSeatCount).append(" zitplaats").toString();
                    default:
                        return TextBuilders.builderOf(languageSpecificFormattedSeatCount).append(" zitplaatsen").toString();
                }
            // Both branches return the same text, so the "one" case does not change the result for
            // index 4.
            case 4:
                switch (pluralPart) {
                    case "one":
                        return "Istuimet: " + languageSpecificFormattedSeatCount;
                    default:
                        return "Istuimet: " + languageSpecificFormattedSeatCount;
                }
            case 5:
                switch (pluralPart) {
                    case "one":
                        return TextBuilders.builderOf(languageSpecificFormattedSeatCount).append(" Sitzplatz").toString();
                    default:
                        return TextBuilders.builderOf(languageSpecificFormattedSeatCount).append(" Sitzplätze").toString();
                }
            // Like index 1, index 6 ignores the plural category entirely. The count is always
            // followed by the same word.
            case 6:
                return MessageBuilder.appendAll(new StringBuilder(), languageSpecificFormattedSeatCount, " ülés");
            case 7:
                switch (pluralPart) {
                    case "one":
                        return TextBuilders.builderOf(languageSpecificFormattedSeatCount).append(" posto").toString();
                    default:
                        return TextBuilders.builderOf(languageSpecificFormattedSeatCount).append(" posti").toString();
                }
            case 8:
                switch (pluralPart) {
                    case "one":
                        return TextBuilders.builderOf(languageSpecificFormattedSeatCount).append(" seat").toString();
                    default:
                        return TextBuilders.builderOf(languageSpecificFormattedSeatCount).append(" seats").toString();
                }
            case 9:
                switch (pluralPart) {
                    case "one":
                        return TextBuilders.builderOf(languageSpecificFormattedSeatCount).append(" seat").toString();
                    default:
                        return TextBuilders.builderOf(languageSpecificFormattedSeatCount).append(" seats").toString();
                }
            case 10:
                switch (pluralPart) {
                    case "one":
                        return TextBuilders.builderOf(languageSpecificFormattedSeatCount).append(" sete").toString();
                    default:
                        return TextBuilders.builderOf(languageSpecificFormattedSeatCount).append(" seter").toString();
                }
            case 11:
                switch (pluralPart) {
                    case "one":
                        return TextBuilders.builderOf(languageSpecificFormattedSeatCount).append(" assento").toString();
                    default:
                        return TextBuilders.builderOf(languageSpecificFormattedSeatCount).append(" assentos").toString();
                }
            case 12:
                switch (pluralPart) {
                    case "one":
                        return TextBuilders.builderOf(languageSpecificFormattedSeatCount).append(" место").toString();
                    case "few":
                        return TextBuilders.builderOf(languageSpecificFormattedSeatCount).append(" места").toString();
                    default:
                        return StringSuffixes.withSuffix(languageSpecificFormattedSeatCount, " мест");
                }
            case 13:
                switch (pluralPart) {
                    case "one":
                        return StringSuffixes.withSuffix(languageSpecificFormattedSeatCount, " miesto na sedenie");
                    case "few":
                        // "few" and the default share one labelled form. Only "one" places the
                        // count before its noun.
                        return "Miesta na sedenie: " + languageSpecificFormattedSeatCount;
                    default:
                        return "Miesta na sedenie: " + languageSpecificFormattedSeatCount;
                }
            case 14:
                switch (pluralPart) {
                    case "one":
                        return TextBuilders.builderOf(languageSpecificFormattedSeatCount).append(" säte").toString();
                    default:
                        return TextBuilders.builderOf(languageSpecificFormattedSeatCount).append(" säten").toString();
                }
            default:
                // In this branch, "one", "few" and "many" put the count first. Every other
                // category, including the "other" that null is mapped to, uses a labelled "count:
                // N" form.
                switch (pluralPart) {
                    case "one":
                        return languageSpecificFormattedSeatCount + " місце";
                    case "few":
                        return languageSpecificFormattedSeatCount + " місця";
                    case "many":
                        return languageSpecificFormattedSeatCount + " місць";
                    default:
                        return "Кількість місць: " + languageSpecificFormattedSeatCount;
                }
        }
    }

    /**
     * The result is a phrase fragment, not a sentence, so it carries no capital letter or final
     * punctuation. The caller is expected to join it to other text.
     */
    @Override
    public final String paidWith(String paymentMethodName) {
        switch (languageIndex) {
            case 0:
                return TextFormatter.concat("باستخدام ", paymentMethodName);
            case 1:
                return TextFormatter.concat("用 ", paymentMethodName);
            case 2:
                return TextFormatter.concat("pomoću ", paymentMethodName);
            case 3:
                return TextFormatter.concat("met ", paymentMethodName);
            case 4:
                return TextFormatter.concat("maksutavalla ", paymentMethodName);
            case 5:
                return TextFormatter.concat("mit ", paymentMethodName);
            // Index 6 puts the method name first and adds a trailing word, unlike every other
            // index, which puts a word in front of the name.
            case 6:
                return StringSuffixes.withSuffix(paymentMethodName, " segítségével");
            case 7:
                return TextFormatter.concat("con ", paymentMethodName);
            case 8:
                return TextFormatter.concat("with ", paymentMethodName);
            case 9:
                return TextFormatter.concat("with ", paymentMethodName);
            case 10:
                return TextFormatter.concat("med ", paymentMethodName);
            case 11:
                return TextFormatter.concat("com ", paymentMethodName);
            case 12:
                return TextFormatter.concat("используя ", paymentMethodName);
            case 13:
                return TextFormatter.concat("cez ", paymentMethodName);
            case 14:
                return TextFormatter.concat("med ", paymentMethodName);
            default:
                return TextFormatter.concat("за допомогою ", paymentMethodName);
        }
    }

    /**
     * formattedStartTime is inserted as given. Any time formatting for the language must already
     * be applied by the caller.
     */
    @Override
    public final String orderStartTime(String formattedStartTime) {
        switch (languageIndex) {
            case 0:
                return TextFormatter.concat("بدأ الطلب في ", formattedStartTime);
            case 1:
                return TextFormatter.concat("訂單開始時間：", formattedStartTime);
            case 2:
                return TextFormatter.concat("Narudžba je započeta u ", formattedStartTime);
            case 3:
                return TextFormatter.concat("Bestelling gestart om ", formattedStartTime);
            case 4:
                return TextFormatter.concat("Tilaus alkanut ", formattedStartTime);
            case 5:
                return TextFormatter.concat("Auftrag gestartet um ", formattedStartTime);
            case 6:
                return TextFormatter.concat("A rendelés kezdete ", formattedStartTime);
            case 7:
                return TextFormatter.concat("Ordine Iniziato alle ", formattedStartTime);
            case 8:
                return TextFormatter.concat("Order started at ", formattedStartTime);
            case 9:
                return TextFormatter.concat("Order started at ", formattedStartTime);
            case 10:
                return TextFormatter.concat("Bestillingen startet kl. ", formattedStartTime);
            case 11:
                return TextFormatter.concat("Pedido iniciado às ", formattedStartTime);
            case 12:
                return TextFormatter.concat("Заказ начал выполняться в ", formattedStartTime);
            case 13:
                return TextFormatter.concat("Objednávka začatá o ", formattedStartTime);
            case 14:
                return TextFormatter.concat("Beställningen startade kl. ", formattedStartTime);
            default:
                return TextFormatter.concat("Початок виконання замовлення: ", formattedStartTime);
        }
    }

    /**
     * Joins two already-localized strings with the language's word for "or". Both operands keep
     * their order, and index 1 adds no spaces around its separator.
     */
    @Override
    public final String eitherOr(String first, String second) {
        switch (languageIndex) {
            case 0:
                return MessageBuilder.join(first, " أو ", second);
            case 1:
                return MessageBuilder.join(first, "或", second);
            case 2:
                return MessageBuilder.join(first, " ili ", second);
            case 3:
                return MessageBuilder.join(first, " of ", second);
            case 4:
                return MessageBuilder.join(first, " tai ", second);
            // The no-break space before "oder" stops a line wrap from separating the conjunction
            // from the first item. Only index 5 uses it, so a plain space here would change where
            // that text can break.
            case 5:
                return MessageBuilder.join(first, "\u00a0oder ", second);
            case 6:
                return MessageBuilder.join(first, " vagy ", second);
            case 7:
                return MessageBuilder.join(first, " o ", second);
            case 8:
                return MessageBuilder.join(first, " or ", second);
            case 9:
                return MessageBuilder.join(first, " or ", second);
            case 10:
                return MessageBuilder.join(first, " eller ", second);
            case 11:
                return MessageBuilder.join(first, " ou ", second);
            case 12:
                return MessageBuilder.join(first, " или ", second);
            case 13:
                return MessageBuilder.join(first, " alebo ", second);
            case 14:
                return MessageBuilder.join(first, " eller ", second);
            default:
                return MessageBuilder.join(first, " або ", second);
        }
    }
}
