package app.localization;

import text.TextFormatter;

/**
 * Locale-specific formatting strings: discount messages, balance labels, etc.
 */
public class LocaleStrings2 implements LocalizedStatusStrings {

    /**
     * Selects the language for every method. Values 0 to 14 pick a specific language; any other
     * value, including a negative one, falls to the Ukrainian default branch.
     */
    public final int languageIndex;

    /**
     * plural is a CLDR plural category ("one", "two", "few", "many" or "other") chosen by the
     * caller for the count in service. A null plural is treated as "other", and any unrecognised
     * category takes that language's default text. The arguments are inserted as given, so a null
     * argument appears as the text "null". For example, English with discount "10%", service "3"
     * and plural "other" gives "You get 10% discount on 3 orders with ...".
     */
    @Override
    public final String formatDiscountMessage(String discount, String service, String company, String plural) {
        return switch (languageIndex) {
            case 0 -> { // ar
                // The Arabic "one" and "two" texts leave out service because their wording already
                // states the count. The Arabic "zero" category is not listed, so it uses the
                // default text.
                yield switch (plural != null ? plural : "other") {
                    case "one" -> "ستحصل على خصم بقيمة " + discount + " على كل طلب مع شركة " + company + ". الخصم صالح لأي نوع خدمة تختاره!";
                    case "two" -> "ستحصل على خصم بقيمة " + discount + " على كل طلبين مع شركة " + company + ". الخصم صالح لأي نوع خدمة تختاره!";
                    case "few" -> "ستحصل على خصم بقيمة " + discount + " على كل " + service + " طلبات مع شركة " + company + ". الخصم صالح لأي نوع خدمة تختاره!";
                    case "many" -> "ستحصل على خصم بقيمة " + discount + " على كل " + service + " طلبًا مع شركة " + company + ". الخصم صالح لأي نوع خدمة تختاره!";
                    default -> "ستحصل على خصم بقيمة " + discount + " على كل " + service + " طلب مع شركة " + company + ". الخصم صالح لأي نوع خدمة تختاره!";
                };
            }
            // Traditional Chinese has no plural forms, so plural is ignored and service is always
            // inserted.
            case 1 -> { // zh (Traditional)
                yield "您將獲得 " + company + " 的 " + service + " 張訂單的 " + discount + " 優惠折扣。且將適用於您選擇的任何計費方案！";
            }
            case 2 -> { // hr
                yield switch (plural != null ? plural : "other") {
                    case "one" -> "Ostvarujete popust od " + discount + " na " + service + " narudžbu kod tvrtke " + company + ". Vrijedi za bilo koju vrstu usluge koju odaberete!";
                    case "few" -> "Ostvarujete popust od " + discount + " na " + service + " narudžbe kod tvrtke " + company + ". Vrijedi za bilo koju vrstu usluge koju odaberete!";
                    default -> "Ostvarujete popust od " + discount + " na " + service + " narudžbi kod tvrtke " + company + ". Vrijedi za bilo koju vrstu usluge koju odaberete!";
                };
            }
            case 3 -> { // nl
                yield switch (plural != null ? plural : "other") {
                    case "one" -> "U krijgt " + discount + " korting op " + service + " bestelling bij " + company + ". Het werkt voor elk tarief dat u kiest!";
                    default -> "U krijgt " + discount + " korting op " + service + " bestellingen bij " + company + ". Het werkt voor elk tarief dat u kiest!";
                };
            }
            // Both Finnish branches produce the same text, so plural has no effect here.
            case 4 -> { // fi
                yield switch (plural != null ? plural : "other") {
                    case "one" -> "Saat " + discount + " alennuksen " + service + " " + company + " -tilauksesta. Alennus on voimassa mille tahansa valitsemallesi taksalle!";
                    default -> "Saat " + discount + " alennuksen " + service + " " + company + " -tilauksesta. Alennus on voimassa mille tahansa valitsemallesi taksalle!";
                };
            }
            case 5 -> { // de
                yield switch (plural != null ? plural : "other") {
                    case "one" -> "Sie erhalten " + discount + " Rabatt auf " + service + " Bestellung mit " + company + ". Das funktioniert für jeden von Ihnen gewählten Tarif!";
                    default -> "Sie erhalten " + discount + " Rabatt auf " + service + " Bestellungen mit " + company + ". Das funktioniert für jeden von Ihnen gewählten Tarif!";
                };
            }
            // Both Hungarian branches produce the same text, so plural has no effect here.
            case 6 -> { // hu
                yield switch (plural != null ? plural : "other") {
                    case "one" -> discount + " kedvezményt kapsz " + service + " rendelésre a(z) " + company + " vállalatnál. Bármilyen tarifához használható!";
                    default -> discount + " kedvezményt kapsz " + service + " rendelésre a(z) " + company + " vállalatnál. Bármilyen tarifához használható!";
                };
            }
            case 7 -> { // it
                yield switch (plural != null ? plural : "other") {
                    case "one" -> "Ottieni uno sconto di " + discount + " su " + service + " ordine con " + company + ". Funziona per qualsiasi tariffa scelta!";
                    default -> "Ottieni uno sconto di " + discount + " su " + service + " ordini con " + company + ". Funziona per qualsiasi tariffa scelta!";
                };
            }
            case 8 -> { // en
                yield switch (plural != null ? plural : "other") {
                    case "one" -> "You get " + discount + " discount on " + service + " order with " + company + ". It works for any tariff you choose!";
                    default -> "You get " + discount + " discount on " + service + " orders with " + company + ". It works for any tariff you choose!";
                };
            }
            // Index 9 repeats the English text of index 8 in all three methods, so any English
            // edit must be made in both places.
            case 9 -> { // en
                yield switch (plural != null ? plural : "other") {
                    case "one" -> "You get " + discount + " discount on " + service + " order with " + company + ". It works for any tariff you choose!";
                    default -> "You get " + discount + " discount on " + service + " orders with " + company + ". It works for any tariff you choose!";
                };
            }
            case 10 -> { // no
                yield switch (plural != null ? plural : "other") {
                    case "one" -> "Du får " + discount + " rabatt på " + service + " bestilling med " + company + ". Det fungerer for enhver tjenesteype du velger!";
                    default -> "Du får " + discount + " rabatt på " + service + " bestillinger med " + company + ". Det fungerer for enhver tjenesteype du velger!";
                };
            }
            case 11 -> { // pt
                yield switch (plural != null ? plural : "other") {
                    case "one" -> "Você recebe um desconto de " + discount + " em " + service + " pedido da " + company + ". Válido para qualquer tarifa que você escolher!";
                    default -> "Você recebe um desconto de " + discount + " em " + service + " pedidos da " + company + ". Válido para qualquer tarifa que você escolher!";
                };
            }
            case 12 -> { // ru
                yield switch (plural != null ? plural : "other") {
                    case "one" -> "Вы получаете скидку " + discount + " на " + service + " заказ с " + company + ". Действует для любого типа сервиса!";
                    case "few" -> "Вы получаете скидку " + discount + " на " + service + " заказа с " + company + ". Действует для любого типа сервиса!";
                    // The Russian "many" and default texts are identical.
                    case "many" -> "Вы получаете скидку " + discount + " на " + service + " заказов с " + company + ". Действует для любого типа сервиса!";
                    default -> "Вы получаете скидку " + discount + " на " + service + " заказов с " + company + ". Действует для любого типа сервиса!";
                };
            }
            case 13 -> { // sk
                yield switch (plural != null ? plural : "other") {
                    case "one" -> "Získate zľavu " + discount + " na " + service + " objednávke s " + company + ". Platí pre všetky zvolené tarify!";
                    default -> "Získate zľavu " + discount + " na " + service + " objednávkach s " + company + ". Platí pre všetky zvolené tarify!";
                };
            }
            // Both Swedish branches produce the same text, so plural has no effect here.
            case 14 -> { // sv
                yield switch (plural != null ? plural : "other") {
                    case "one" -> "Du får " + discount + " i rabatt på " + service + " order med " + company + ". Den fungerar för alla tariffer som du väljer!";
                    default -> "Du får " + discount + " i rabatt på " + service + " order med " + company + ". Den fungerar för alla tariffer som du väljer!";
                };
            }
            // Ukrainian is the fallback for every index not listed above. Its "one", "few" and
            // default texts are identical.
            default -> { // uk
                yield switch (plural != null ? plural : "other") {
                    case "one" -> "Ви отримали знижку в розмірі " + discount + " за " + service + " замовлення в компанії " + company + ". Можете використати її на будь-яку послугу!";
                    case "few" -> "Ви отримали знижку в розмірі " + discount + " за " + service + " замовлення в компанії " + company + ". Можете використати її на будь-яку послугу!";
                    case "many" -> "Ви отримали знижку в розмірі " + discount + " за " + service + " замовлень у компанії " + company + ". Можете використати її на будь-яку послугу!";
                    default -> "Ви отримали знижку в розмірі " + discount + " за " + service + " замовлення в компанії " + company + ". Можете використати її на будь-яку послугу!";
                };
            }
        };
    }

    /**
     * Each prefix ends with a colon and a space, except Traditional Chinese, which uses a
     * full-width colon with no space. The balance is passed through TextFormatter rather than
     * appended directly.
     */
    @Override
    public final String formatActualBalance(String balance) { return switch (languageIndex) {
        case 0 -> TextFormatter.format("الرصيد الفعلي: ", balance);
        case 1 -> TextFormatter.format("實際餘額：", balance);
        case 2 -> TextFormatter.format("Stvarno stanje: ", balance);
        case 3 -> TextFormatter.format("Werkelijk saldo: ", balance);
        case 4 -> TextFormatter.format("Käytettävissä oleva saldo: ", balance);
        case 5 -> TextFormatter.format("Tatsächliches Guthaben: ", balance);
        case 6 -> TextFormatter.format("Tényleges egyenleg: ", balance);
        case 7 -> TextFormatter.format("Saldo attuale: ", balance);
        case 8 -> TextFormatter.format("Actual balance: ", balance);
        case 9 -> TextFormatter.format("Actual balance: ", balance);
        case 10 -> TextFormatter.format("Faktisk saldo: ", balance);
        case 11 -> TextFormatter.format("Saldo atual: ", balance);
        case 12 -> TextFormatter.format("Фактический баланс: ", balance);
        case 13 -> TextFormatter.format("Aktuálny zostatok: ", balance);
        case 14 -> TextFormatter.format("Faktiskt saldo: ", balance);
        default -> TextFormatter.format("Фактичний баланс: ", balance); // uk
    }; }

    /**
     * days is appended unchanged, with no number formatting or plural handling. String.concat
     * throws NullPointerException when days is null. Traditional Chinese uses a full-width colon
     * with no trailing space.
     */
    @Override
    public final String formatDaysLeft(String days) { return switch (languageIndex) {
        case 0 -> "الأيام المتبقية: ".concat(days);
        case 1 -> "剩餘天數：".concat(days);
        case 2 -> "Preostalo dana: ".concat(days);
        case 3 -> "Resterende dagen: ".concat(days);
        case 4 -> "Päiviä jäljellä: ".concat(days);
        case 5 -> "Tage verbleibend: ".concat(days);
        case 6 -> "Hátralévő napok: ".concat(days);
        case 7 -> "Giorni rimasti: ".concat(days);
        case 8 -> "Days left: ".concat(days);
        case 9 -> "Days left: ".concat(days);
        case 10 -> "Dager igjen: ".concat(days);
        case 11 -> "Dias restantes: ".concat(days);
        case 12 -> "Осталось дней: ".concat(days);
        case 13 -> "Zvyšné dni: ".concat(days);
        case 14 -> "Dagar kvar: ".concat(days);
        default -> "Залишилося днів: ".concat(days); // uk
    }; }
}
