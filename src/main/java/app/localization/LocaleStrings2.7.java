package app.localization;

import androidx.fragment.app.z;
import util.MessageBuilder;

/**
 * Each languageIndex value selects one language's wording, and within it the plural category
 * selects the noun form for "days".
 */
public class LocaleStrings2 implements LocalizedStatusStrings {
    public final int languageIndex;

    /**
     * Builds the message telling for how many days the discount is available.
     * {@code one} is the plural category of {@code value}; null counts as "other".
     */
    @Override
    public final String formatMessage(String value, String one) {
        StringBuilder b;
        String d;
        String suffix;
        // Starts at -1 so that any category an inner switch does not list, "other" included,
        // reaches that switch's default case. Every outer branch returns, so only one mapping runs
        // per call.
        int i = -1;
        switch (languageIndex) {
            case 0:
                // Null is replaced before the string switch, because switching on a null String
                // throws NullPointerException.
                d = one != null ? one : "other";
                // The numbers given to i here are local to this branch: 2 means "two" here but
                // "many" in the later three-form branches.
                switch (d) {
                    case "few":
                        i = 0;
                        break;
                    case "one":
                        i = 1;
                        break;
                    case "two":
                        i = 2;
                        break;
                    case "many":
                        i = 3;
                        break;
                    case "zero":
                        i = 4;
                        break;
                    default:
                        break;
                }
                switch (i) {
                    case 0:
                        b = z.b("هذا الخصم متاح لمدة ", value).append(" أيام. وسيتم تطبيقه بدءًا من طلبك القادم.");
                        return b.toString();
                    case 1:
                        // The "one" and "two" texts spell out the count in the noun, so value is
                        // ignored for these categories.
                        return "هذا الخصم متاح لمدة يوم واحد. وسيتم تطبيقه بدءًا من طلبك القادم.";
                    case 2:
                        return "هذا الخصم متاح لمدة يومين. وسيتم تطبيقه بدءًا من طلبك القادم.";
                    case 3:
                        b = z.b("هذا الخصم متاح لمدة ", value).append(" يومًا. وسيتم تطبيقه بدءًا من طلبك القادم.");
                        return b.toString();
                    case 4:
                        // For value "0" this yields "هذا الخصم متاح لمدة 0 يوم." followed by the
                        // fixed second sentence.
                        b = new StringBuilder("هذا الخصم متاح لمدة ").append(value).append(" يوم. وسيتم تطبيقه بدءًا من طلبك القادم.");
                        return b.toString();
                    // "other" and null give the same text as "zero".
                    default:
                        b = new StringBuilder("هذا الخصم متاح لمدة ").append(value).append(" يوم. وسيتم تطبيقه بدءًا من طلبك القادم.");
                        return b.toString();
                }
            case 1:
                // This branch never reads the plural category, so every count gets the same
                // wording.
                return MessageBuilder.format("此優惠在 ", value, " 天內有效。從下一張訂單開始，您將享受該優惠。");
            case 2:
                d = one != null ? one : "other";
                // Only "one" takes the singular " dan"; "few" and every other category share "
                // dana".
                if (!d.equals("few")) {
                    if (d.equals("one")) {
                        b = z.b("Ovaj popust dostupan je ", value);
                        suffix = " dan. Primjenjivat će se počevši od prve sljedeće narudžbe.";
                    } else {
                        b = new StringBuilder("Ovaj popust dostupan je ");
                        b.append(value);
                        suffix = " dana. Primjenjivat će se počevši od prve sljedeće narudžbe.";
                    }
                } else {
                    b = new StringBuilder("Ovaj popust dostupan je ");
                    b.append(value);
                    suffix = " dana. Primjenjivat će se počevši od prve sljedeće narudžbe.";
                }
                return b.append(suffix).toString();
            case 3:
                d = one != null ? one : "other";
                // In two-form branches only an exact "one" picks the singular. Any other category,
                // null included, gets the plural.
                if (!d.equals("one")) {
                    b = z.b("Deze korting is ", value);
                    suffix = " dagen beschikbaar. De korting wordt toegepast vanaf uw eerstvolgende bestleling.";
                } else {
                    b = z.b("Deze korting is ", value);
                    suffix = " dag beschikbaar. De korting wordt toegepast vanaf uw eerstvolgende bestleling.";
                }
                return b.append(suffix).toString();
            case 4:
                d = one != null ? one : "other";
                if (!d.equals("one")) {
                    // Both arms build the same prefix, so the category has no effect on this
                    // branch's output.
                    b = new StringBuilder("Tämä alennus on käytettävissä ");
                } else {
                    b = new StringBuilder("Tämä alennus on käytettävissä ");
                }
                return MessageBuilder.appendAndBuild(b, value, " päivän ajan. Se lisätään heti seuraavaan tilaukseesi.");
            case 5:
                d = one != null ? one : "other";
                if (!d.equals("one")) {
                    b = z.b("Dieser Rabatt ist ", value);
                    suffix = " Tage lang gültig. Der Rabatt wird ab Ihrer nächsten Bestellung angewendet.";
                } else {
                    b = z.b("Dieser Rabatt ist ", value);
                    suffix = " Tag lang gültig. Der Rabatt wird ab Ihrer nächsten Bestellung angewendet.";
                }
                return b.append(suffix).toString();
            case 6:
                d = one != null ? one : "other";
                if (!d.equals("one")) {
                    // As in the previous branch, the category does not change the output.
                    b = new StringBuilder("Ez a kedvezmény ");
                } else {
                    b = new StringBuilder("Ez a kedvezmény ");
                }
                return MessageBuilder.appendAndBuild(b, value, " napig áll rendelkezésre. A következő rendeléstől kezdve lesz alkalmazva.");
            case 7:
                d = one != null ? one : "other";
                if (!d.equals("one")) {
                    b = z.b("Questo sconto è disponibile per ", value);
                    suffix = " giorni. Sarà applicato a partire dal tuo prossimo ordine.";
                } else {
                    b = z.b("Questo sconto è disponibile per ", value);
                    suffix = " giorno. Sarà applicato a partire dal tuo prossimo ordine.";
                }
                return b.append(suffix).toString();
            case 8:
                d = one != null ? one : "other";
                if (!d.equals("one")) {
                    // For value "3" and category "other" this yields "This discount is available
                    // for 3 days." followed by the second sentence.
                    b = z.b("This discount is available for ", value);
                    suffix = " days. It will be applied starting from your very next order.";
                } else {
                    b = z.b("This discount is available for ", value);
                    suffix = " day. It will be applied starting from your very next order.";
                }
                return b.append(suffix).toString();
            // This branch produces the same text as the one above, so editing only one makes them
            // diverge.
            case 9:
                d = one != null ? one : "other";
                if (!d.equals("one")) {
                    b = z.b("This discount is available for ", value);
                    suffix = " days. It will be applied starting from your very next order.";
                } else {
                    b = z.b("This discount is available for ", value);
                    suffix = " day. It will be applied starting from your very next order.";
                }
                return b.append(suffix).toString();
            case 10:
                d = one != null ? one : "other";
                if (!d.equals("one")) {
                    b = z.b("Denne kampanjekoden er tilgjengelig i ", value);
                    suffix = " dager. Den blir brukt fra din neste bestilling.";
                } else {
                    b = z.b("Denne kampanjekoden er tilgjengelig i ", value);
                    suffix = " dag. Den blir brukt fra din neste bestilling.";
                }
                return b.append(suffix).toString();
            case 11:
                d = one != null ? one : "other";
                if (!d.equals("one")) {
                    b = z.b("Este desconto é válido por ", value);
                    suffix = " dias. Será aplicado no seu próximo pedido.";
                } else {
                    b = z.b("Este desconto é válido por ", value);
                    suffix = " dia. Será aplicado no seu próximo pedido.";
                }
                return b.append(suffix).toString();
            case 12:
                d = one != null ? one : "other";
                // Only "few", "one" and "many" are mapped. "other" and null use the default case,
                // whose text matches "many".
                switch (d) {
                    case "few":
                        i = 0;
                        break;
                    case "one":
                        i = 1;
                        break;
                    case "many":
                        i = 2;
                        break;
                    default:
                        break;
                }
                switch (i) {
                    case 0:
                        b = z.b("Скидка доступна ", value);
                        b.append(" дня. Она начнет работать уже с вашего следующего заказа.");
                        return b.toString();
                    case 1:
                        b = z.b("Скидка доступна ", value);
                        b.append(" день. Она начнет работать уже с вашего следующего заказа.");
                        return b.toString();
                    case 2:
                        return MessageBuilder.format("Скидка доступна ", value, " дней. Она начнет работать уже с вашего следующего заказа.");
                    default:
                        return MessageBuilder.format("Скидка доступна ", value, " дней. Она начнет работать уже с вашего следующего заказа.");
                }
            case 13:
                d = one != null ? one : "other";
                switch (d) {
                    case "few":
                        i = 0;
                        break;
                    case "one":
                        i = 1;
                        break;
                    case "many":
                        i = 2;
                        break;
                    default:
                        break;
                }
                // Only "one" returns early with the " dňa" ending. "few", "many", "other" and null
                // all build the same prefix and share the " dní" ending.
                if (i == 0) {
                    b = new StringBuilder("Táto zľava je k dispozícii po dobu ");
                } else if (i != 1) {
                    b = new StringBuilder("Táto zľava je k dispozícii po dobu ");
                } else {
                    return MessageBuilder.format("Táto zľava je k dispozícii po dobu ", value, " dňa. Uplatni sa už na vašu najbližšiu objednávku.");
                }
                return MessageBuilder.appendAndBuild(b, value, " dní. Uplatni sa už na vašu najbližšiu objednávku.");
            case 14:
                d = one != null ? one : "other";
                if (!d.equals("one")) {
                    b = z.b("Rabatten är tillgänglig i ", value);
                    suffix = " dagar. Den kommer att användas från och med nästa beställning.";
                } else {
                    b = z.b("Rabatten är tillgänglig i ", value);
                    suffix = " dag. Den kommer att användas från och med nästa beställning.";
                }
                return b.append(suffix).toString();
            default:
                // Any languageIndex outside 0–14, negatives included, uses this branch.
                d = one != null ? one : "other";
                switch (d) {
                    case "few":
                        i = 0;
                        break;
                    case "one":
                        i = 1;
                        break;
                    case "many":
                        i = 2;
                        break;
                    default:
                        break;
                }
                switch (i) {
                    case 0:
                        b = z.b("Знижка діє ", value);
                        b.append(" дні. Вона застосовуватиметься до вашого наступного замовлення.");
                        return b.toString();
                    case 1:
                        b = z.b("Знижка діє ", value);
                        b.append(" день. Вона застосовуватиметься до вашого наступного замовлення.");
                        return b.toString();
                    case 2:
                        b = z.b("Знижка діє ", value);
                        b.append(" днів. Вона застосовуватиметься до вашого наступного замовлення.");
                        return b.toString();
                    // "other" and null take this text, which uses the " дня" noun form.
                    default:
                        b = z.b("Знижка діє ", value);
                        b.append(" дня. Вона застосовуватиметься до вашої наступної поїздки.");
                        return b.toString();
                }
        }
    }

}
