package app.localization;

import app.concurrent.Helpers;
import app.text.MessageBuilder;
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

    // The index whose texts are English; the other tables fall back to it.
    public static final int ENGLISH = 8;

    /**
     * The city name is appended as given, except at index 1, where the phrase follows the name.
     * Keep that order when editing index 1, because putting the name first is what its wording
     * needs.
     */
    @Override
    public final String formatLocalTime(String cityName) {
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
    public final String dropOffPaymentHint(String paymentMethodName) {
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
    public final String seatCountText(String languageSpecificFormattedSeatCount, String pluralPart) {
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
                return MessageBuilder.appendAndBuild(new StringBuilder(), languageSpecificFormattedSeatCount, " ülés");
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
    public final String paidWithText(String paymentMethodName) {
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
    public final String orderStartedAt(String formattedStartTime) {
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
    public final String joinWithOr(String first, String second) {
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

    /**
     * Every branch uses the same slot order: lead-in, provider, text, url, text, then the code.
     * Callers pass bare values because each literal carries its own spacing.
     */
    @Override public final String inviteMessage(String provider, String url, String code) {
        switch (languageIndex) {
            // These literals have no spaces around the inserted values, unlike the other cases.
            // Values are joined directly to the surrounding characters.
            case 1:  return Helpers.builderOfFive("嘿！我正在邀請您試用", provider, "應用程式。在這裡下載", url, "並使用我的邀請碼").append(code).toString();
            case 2:  return Helpers.builderOfFive("Hej! Isprobaj ", provider, " aplikaciju. Preuzmi je ovdje: ", url, " i iskoristi kupon za popust ").append(code).toString();
            case 3:  return Helpers.builderOfFive("He! Ik nodig je uit om de app ", provider, " uit te proberen. Download deze hier ", url, " en gebruik mijn uitnodigingscode ").append(code).toString();
            case 4:  return Helpers.builderOfFive("Hei! Kutsun sinut kokeilemaan ", provider, " sovellusta. Lataa sovellus tästä ", url, " ja käytä kutsukoodiani ").append(code).toString();
            case 5:  return Helpers.builderOfFive("Hallo! Ich lade dich ein, die App ", provider, " auszuprobieren. Lade die App hier ", url, " herunter und verwende meinen Einladungscode ").append(code).toString();
            // The code is wrapped in parentheses here, so a closing suffix must follow it. This is
            // why this case builds the text with appendAndBuild instead of a plain append.
            case 6:  return MessageBuilder.appendAndBuild(Helpers.builderOfFive("Hé! Meghívlak, hogy próbáld ki a(z) ", provider, " alkalmazást. Töltsd le (", url, "), és használd a meghívókódomat ("), code, ")");
            case 7:  return Helpers.builderOfFive("Ehi! Ti sto invitando a provare l'app ", provider, ". Scaricala qui ", url, " e utilizza il mio codice invito ").append(code).toString();
            case 0:  return Helpers.builderOfFive("مرحبًا! أدعوك لتجربة تطبيق ", provider, ". قم بتنزيل التطبيق من هنا ", url, " واستخدم رمز الدعوة ").append(code).toString();
            case 9:
            case 8:  return Helpers.builderOfFive("Hey! I am inviting you to try ", provider, " app. Download it here ", url, " and use my invite code ").append(code).toString();
            case 10: return Helpers.builderOfFive("Hei! Jeg inviterer deg til ", provider, " appen. Last den ned her ", url, " og bruk min kampanjekode ").append(code).toString();
            case 11: return Helpers.builderOfFive("Olá! Estou te convidando para experimentar o aplicativo ", provider, ". Faz o download aqui ", url, " e utiliza o código do meu convite ").append(code).toString();
            // A trailing period follows the code, so the code is passed to appendAndBuild with
            // that suffix.
            case 12: return MessageBuilder.appendAndBuild(Helpers.builderOfFive("Привет! Приглашаю тебя попробовать ", provider, ". Скачай его здесь ", url, " и воспользуйся моим кодом "), code, ".");
            case 13: return MessageBuilder.appendAndBuild(Helpers.builderOfFive("Ahoj! Pozývam ťa na vyskúšanie aplikácie ", provider, ". Stiahnuť si ju môžeš tu ", url, " a použi môj kód "), code, ".");
            case 14: return Helpers.builderOfFive("Hej! Jag bjuder in dig att testa appen ", provider, ". Ladda ned den här ", url, " och använd min inbjudningskod ").append(code).toString();
            // The default branch covers every index outside 0 to 14, not just one language slot.
            default: return Helpers.builderOfFive("Вітаю! Пропоную вам спробувати додаток ", provider, ". Завантажте його (", url, ") і введіть мій код запрошення ").append(code).toString();
        }
    }

    /**
     * In most branches the amount ends the sentence. Where the grammar puts it mid-sentence, the
     * three-argument MessageBuilder.concat is used so text can follow it.
     */
    @Override public final String bookingCanceledCharge(String amount) {
        switch (languageIndex) {
            case 1:  return TextFormatter.concat("預訂已取消，因為您沒有出現。已向您收取", amount);
            case 2:  return TextFormatter.concat("Narudžba je otkazana jer se niste pojavili. Naplaćeno vam je ", amount);
            // The amount sits inside the sentence here, so the remaining text is passed as a
            // suffix.
            case 3:  return MessageBuilder.concat("De Bestelling is geannuleerd, omdat u niet verschenen bent. Er wordt ", amount, " in rekening gebracht");
            case 4:  return TextFormatter.concat("Varaus perutaan, koska sinua ei tavoitettu. Sinulta on veloitettu ", amount);
            case 5:  return TextFormatter.concat("Die Bestellung ist storniert, da Sie nicht erschienen sind. Sie sind belasted mit ", amount);
            case 6:  return TextFormatter.concat("A foglalás vissza lett vonva, mivel nem jelentél meg. A következő díj lett felszámítva: ", amount);
            case 7:  return TextFormatter.concat("Questa prenotazione è cancellata dato che non ti sei presentato. Ti sono stati addebitati ", amount);
            // The closing words come after the amount, which needs the three-part form.
            case 0:  return MessageBuilder.concat("تم إلغاء الحجز لأنك لم تحضر. سيتم فرض رسوم إلغاء قدرها ", amount, " عليك");
            case 9:
            case 8:  return TextFormatter.concat("The booking is canceled since you didn't show up. You've been charged ", amount);
            case 10: return TextFormatter.concat("Bestillingen ble kansellert siden du ikke møtte opp. Du ble belastet ", amount);
            case 11: return TextFormatter.concat("A reserva foi cancelada, uma vez que você não apareceu no local. Cobrámos uma taxa de ", amount);
            case 12: return MessageBuilder.concat("Заказ отменен. Вас не дождались:( С вашего счета снято ", amount, ".");
            case 13: return TextFormatter.concat("Rezervácia je zrušená, pretože ste sa nedostavili. :( Zaúčtovali sme vám poplatok ", amount);
            case 14: return TextFormatter.concat("Bokningen är annullerad efterssom du inte dök upp. Du har blivit ålagd att betala ", amount);
            default: return MessageBuilder.concat("Замовлення скасоване. Вас не дочекалися :( З вас було знято ", amount, ".");
        }
    }

    /**
     * The amount is appended last, so each prefix literal holds its own trailing space or colon.
     */
    @Override public final String leftToPayText(String amount) {
        switch (languageIndex) {
            case 1:  return TextFormatter.concat("仍需支付 ", amount);
            case 2:  return TextFormatter.concat("Preostalo za platiti ", amount);
            case 3:  return TextFormatter.concat("Nog te betalen ", amount);
            case 4:  return TextFormatter.concat("Vielä maksettavaa ", amount);
            case 5:  return TextFormatter.concat("Noch zu bezahlen ", amount);
            case 6:  return TextFormatter.concat("Még fizetendő: ", amount);
            // This is the only branch in this method with text after the amount, so it uses the
            // three-part form.
            case 7:  return MessageBuilder.concat("Ancora ", amount, " da pagare");
            case 0:  return TextFormatter.concat("المتبقي دفعه: ", amount);
            case 9:
            case 8:  return TextFormatter.concat("Left to pay ", amount);
            case 10: return TextFormatter.concat("Gjenstår å betale ", amount);
            case 11: return TextFormatter.concat("Pagar ainda ", amount);
            case 12: return TextFormatter.concat("Осталось заплатить ", amount);
            case 13: return TextFormatter.concat("Zostáva zaplatiť ", amount);
            case 14: return TextFormatter.concat("Kvar att betala ", amount);
            default: return TextFormatter.concat("Залишилось оплатити ", amount);
        }
    }

    /**
     * Most branches have text after the discount, so they use MessageBuilder.concat. Branch 7 ends
     * on the value and uses the two-part TextFormatter.concat.
     */
    @Override public final String inviteDiscountText(String discount) {
        switch (languageIndex) {
            case 1:  return MessageBuilder.concat("邀請您的好友，他們將獲得", discount, "折扣優惠。");
            case 2:  return MessageBuilder.concat("Pozovi svoje prijatelje i oni će dobiti ", discount, " popust.");
            case 3:  return MessageBuilder.concat("Nodig uw vrienden uit en ze krijgen ", discount, " korting.");
            case 4:  return MessageBuilder.concat("Kutsu ystäviäsi ja he saavat ", discount, " alennuksen.");
            case 5:  return MessageBuilder.concat("Laden Sie Ihre Freunde ein und erhalten Sie einen Rabatt von ", discount, ".");
            case 6:  return MessageBuilder.concat("Hívd meg barátaidat, és kapnak ", discount, " kedvezményt.");
            case 7:  return TextFormatter.concat("Invita i tuoi amici e loro otterranno uno sconto ", discount);
            case 0:  return MessageBuilder.concat("قم بدعوة أصدقائك وسيحصلون على خصم بقيمة ", discount, ".");
            case 9:
            case 8:  return MessageBuilder.concat("Invite your friends, and they’ll get a ", discount, " discount.");
            // The suffix starts with a hyphen and no space. The discount joins the following word,
            // e.g. "10%" becomes "10%-kampanjekode.".
            case 10: return MessageBuilder.concat("Inviter vennene dine, så får de en ", discount, "-kampanjekode.");
            case 11: return MessageBuilder.concat("Convide os seus amigos. Receberão um desconto de ", discount, "!");
            case 12: return MessageBuilder.concat("Пригласите друзей, и они получат ", discount, " скидку.");
            case 13: return MessageBuilder.concat("Pozvite svojich priateľov, získajú zľavu ", discount, ".");
            case 14: return MessageBuilder.concat("Bjud in dina vänner så får de en rabatt värd ", discount, ".");
            default: return MessageBuilder.concat("Запросіть своїх друзів, і вони отримають ", discount, " знижки.");
        }
    }

    /**
     * Same layout rule as friendDiscount: the three-part form is used wherever text follows the
     * credit value.
     */
    @Override public final String inviteCouponText(String credit) {
        switch (languageIndex) {
            case 1:  return MessageBuilder.concat("邀請您的好友，當他們預約時，您也將獲得", credit, "的優惠券。");
            case 2:  return MessageBuilder.concat("Pozovi svoje prijatelje i kada oni ostvare vožnju, ostvarit ćeš ", credit, " popust također.");
            case 3:  return MessageBuilder.concat("Nodig uw vrienden uit en als ze bestellen dan krijgt u ook ", credit, " kortingscoupon.");
            case 4:  return MessageBuilder.concat("Kutsu ystäviäsi ja kun he tilaavat, sinä saat ", credit, " kupongin myös.");
            case 5:  return MessageBuilder.concat("Laden Sie Ihre Freunde ein und erhalten Sie auch dann einen ", credit, " Gutschein, wenn sie buchen.");
            case 6:  return MessageBuilder.concat("Hívd meg a barátaidat, és amikor foglalnak, ", credit, " kupont fogsz kapni.");
            case 7:  return TextFormatter.concat("Invita i tuoi amici e quando loro prenotano anche tu ottieni uno sconto ", credit);
            case 0:  return MessageBuilder.concat("قم بدعوة أصدقائك وعندما يقومون بالحجز، ستحصل على قسيمة خصم بقيمة ", credit, " أيضًا.");
            case 9:
            case 8:  return MessageBuilder.concat("Invite your friends and when they book you get ", credit, " coupon as well.");
            case 10: return MessageBuilder.concat("Inviter vennene dine, og når de bestiller, får du også en ", credit, "-kampanjekode.");
            case 11: return MessageBuilder.concat("Convide os seus amigos! Quando efetuarem uma reserva, você recebe um cupão com um desconto de ", credit, ".");
            case 12: return MessageBuilder.concat("Пригласите друзей и получите ", credit, " скидку за каждую их поездку!");
            case 13: return MessageBuilder.concat("Pozvite svojich priateľov, pri ich prvej objednávke získate kupón na zľavu ", credit, ".");
            // The hyphen joins the credit to the next word with no space.
            case 14: return MessageBuilder.concat("Bjud in dina vänner så får du en ", credit, "-kupong när de gör en bokning.");
            default: return MessageBuilder.concat("Запросіть своїх друзів, і коли вони зарезервують поїздку, ви також отримаєте купон на ", credit, ".");
        }
    }

    /**
     * The value always comes last in every branch, so the two-part concat is enough throughout.
     */
    @Override public final String validInText(String placeholder) {
        switch (languageIndex) {
            case 1:  return TextFormatter.concat("有效地點：", placeholder);
            case 2:  return TextFormatter.concat("Vrijedi u: ", placeholder);
            case 3:  return TextFormatter.concat("Geldig in: ", placeholder);
            case 4:  return TextFormatter.concat("Voimassa kohteessa: ", placeholder);
            case 5:  return TextFormatter.concat("Gültig in: ", placeholder);
            case 6:  return TextFormatter.concat("Érvényesség helye: ", placeholder);
            case 7:  return TextFormatter.concat("Valido in: ", placeholder);
            case 0:  return TextFormatter.concat("صالح في: ", placeholder);
            case 9:
            case 8:  return TextFormatter.concat("Valid in: ", placeholder);
            case 10: return TextFormatter.concat("Gyldig i: ", placeholder);
            case 11: return TextFormatter.concat("Válido em: ", placeholder);
            case 12: return TextFormatter.concat("Действует в ", placeholder);
            case 13: return TextFormatter.concat("Platné v: ", placeholder);
            case 14: return TextFormatter.concat("Giltig i: ", placeholder);
            default: return TextFormatter.concat("Діє в: ", placeholder);
        }
    }

    /**
     * Each literal supplies its own spacing around the two values. Branch 1 has none, so for
     * example from "9:00" and till "17:00" give "從9:00到17:00".
     */
    @Override public final String dateRangeText(String from, String till) {
        switch (languageIndex) {
            case 1:  return Helpers.concatFour("從", from, "到", till);
            case 2:  return Helpers.concatFour("od ", from, " do ", till);
            case 3:  return Helpers.concatFour("van ", from, " tot ", till);
            case 4:  return Helpers.concatFour("Klo ", from, " - ", till);
            case 5:  return Helpers.concatFour("von ", from, " bis ", till);
            // In this branch both values come before the connecting words, so it uses plain string
            // concatenation. With "9:00" and "17:00" it yields "9:00 és 17:00 között". A null
            // argument would appear as "null" here.
            case 6:  return from + " és " + till + " között";
            case 7:  return Helpers.concatFour("da ", from, " a ", till);
            case 0:  return Helpers.concatFour("من ", from, " إلى ", till);
            case 9:
            case 8:  return Helpers.concatFour("from ", from, " till ", till);
            case 10: return Helpers.concatFour("fra ", from, " til ", till);
            case 11: return Helpers.concatFour("a partir de ", from, " até ", till);
            case 12: return Helpers.concatFour("с ", from, " до ", till);
            case 13: return Helpers.concatFour("od ", from, " do ", till);
            case 14: return Helpers.concatFour("Från ", from, " till ", till);
            // Any index without its own case ends up here.
            default: return Helpers.concatFour("від ", from, " до ", till);
        }
    }

    /**
     * Builds the full invite text, placing the four arguments where each language's sentence needs
     * them, so their order in the result differs between cases. Arguments are inserted as given,
     * so amount and appUrl must already be formatted by the caller.
     */
    @Override
    public final String inviteSharingMessage(String inviteCode, String amount, String appName, String appUrl) {
        switch (this.languageIndex) {
            case 0:
                return Helpers.appendAll(Helpers.builderOfFive("\u0645\u0631\u062d\u0628\u064b\u0627! \u0627\u0633\u062a\u062e\u062f\u0645 \u0631\u0645\u0632 \u0627\u0644\u062f\u0639\u0648\u0629 ",
                        inviteCode,
                        "\u060c \u0648\u0627\u062d\u0635\u0644 \u0639\u0644\u0649 \u062e\u0635\u0645 \u064a\u0635\u0644 \u0625\u0644\u0649 ",
                        amount, " \u0645\u0639 "), appName,
                        ". \u0642\u0645 \u0628\u062a\u0646\u0632\u064a\u0644 \u0627\u0644\u062a\u0637\u0628\u064a\u0642 \u0627\u0644\u0622\u0646 ",
                        appUrl);
            case 1:
                // This case places appName before amount, unlike every other case, so the two
                // arguments are not interchangeable when text is copied between cases.
                return Helpers.appendAll(Helpers.builderOfFive("\u563f\uff01\u4f7f\u7528\u6211\u7684\u9080\u8acb\u78bc", inviteCode, "\u4e26\u900f\u904e",
                        appName, "\u7372\u53d6\u9ad8\u9054"), amount,
                        "\u7684\u514d\u8cbb\u9810\u7d04\u3002\u7acb\u5373\u4e0b\u8f09\u61c9\u7528\u7a0b\u5f0f", appUrl);
            case 2:
                return Helpers.appendAll(Helpers.builderOfFive("Hej! Iskoristi moj kupon ", inviteCode, ", i ostvari popust u iznosu do ", amount, " sa "), appName,
                        ". Preuzmi aplikaciju ovdje: ", appUrl);
            case 3:
                return Helpers.appendAll(Helpers.builderOfFive("He! Gebruik mijn uitnodigingscode ", inviteCode, ", en krijg een gratis bestelling tot ",
                        amount, " met "), appName, ". Download de app nu ", appUrl);
            case 4:
                return Helpers.appendAll(Helpers.builderOfFive("Hei! K\u00e4yt\u00e4 kutsukoodiani ", inviteCode, " ja saat ", amount, " matkarahaa "), appName,
                        " sovelluksessa. Lataa sovellus nyt ", appUrl);
            case 5:
                // Cases 5 and 12 skip finishBuilder and append directly because their text goes on
                // after appUrl: a trailing " herunter" here and "." in case 12. Every other case
                // ends with appUrl.
                return Helpers.builderOfFive("Hallo! Verwende meine Einladungscode ", inviteCode, " und erhalte einen Rabatt von bis zu ", amount,
                        " mit ").append(appName).append(". Lade die App jetzt hier ").append(appUrl).append(" herunter")
                        .toString();
            case 6:
                return Helpers.appendAll(Helpers.builderOfFive("\u00dcdv! Haszn\u00e1ld a megh\u00edv\u00f3k\u00f3domat (", inviteCode,
                        "), \u00e9s kapsz ak\u00e1r ", amount, " \u00e9rt\u00e9k\u0171 kedvezm\u00e9nyt a(z) "), appName,
                        " haszn\u00e1lat\u00e1val. Alkalmaz\u00e1s let\u00f6lt\u00e9se most: ", appUrl);
            case 7:
                return Helpers.appendAll(Helpers.builderOfFive("Ehi! Usa il mio codice invito ", inviteCode,
                        ", e ottieni una prenotazione gratuita fino a ", amount, " con "), appName, ". Scarica l'app ora ", appUrl);
            case 8:
                return Helpers.appendAll(Helpers.builderOfFive("Hey! Use my invite code, ", inviteCode, ", and get a discount up to ", amount, " with "), appName,
                        ". Download app now ", appUrl);
            case 9:
                // Case 9 returns the same English text as case 8 here and in every other method.
                // Editing the wording of one case leaves the other unchanged.
                return Helpers.appendAll(Helpers.builderOfFive("Hey! Use my invite code, ", inviteCode, ", and get a discount up to ", amount, " with "), appName,
                        ". Download app now ", appUrl);
            case 10:
                return Helpers.appendAll(Helpers.builderOfFive("Hei! Bruk min invitasjonskoden, ", inviteCode, ", og f\u00e5 en rabatt p\u00e5 opptil ",
                        amount, " med "), appName, ". Last ned appen n\u00e5 ", appUrl);
            case 11:
                return Helpers.appendAll(Helpers.builderOfFive("Ol\u00e1! Utiliza o c\u00f3digo do meu convite, ", inviteCode,
                        " e recebe uma reserva gr\u00e1tis at\u00e9 ", amount, " com a "), appName, ". Baixa o aplicativo ", appUrl);
            case 12:
                return Helpers.builderOfFive("\u041f\u0440\u0438\u0432\u0435\u0442! \u0412\u043e\u0441\u043f\u043e\u043b\u044c\u0437\u0443\u0439\u0441\u044f \u043c\u043e\u0438\u043c \u043a\u043e\u0434\u043e\u043c ",
                        inviteCode,
                        " \u0438 \u043f\u043e\u043b\u0443\u0447\u0438 \u0441\u043a\u0438\u0434\u043a\u0443 \u0434\u043e ",
                        amount, " \u0441 \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u0435\u043c ").append(appName)
                        .append(". \u0421\u043a\u0430\u0447\u0430\u0439 \u0435\u0433\u043e \u0437\u0434\u0435\u0441\u044c ")
                        .append(appUrl).append(".").toString();
            case 13:
                return Helpers.appendAll(Helpers.builderOfFive("Ahoj! Pou\u017ei m\u00f4j k\u00f3d ", inviteCode, " a z\u00edskaj z\u013eavu a\u017e do ",
                        amount, " v aplikaci\u00ed "), appName, ". Stiahnu\u0165 si aplik\u00e1ciu m\u00f4\u017ee\u0161 tu ", appUrl);
            case 14:
                return Helpers.appendAll(Helpers.builderOfFive("Hej! Anv\u00e4nd min inbjudningskod ", inviteCode,
                        " s\u00e5 f\u00e5r du en rabatt p\u00e5 upp till ", amount, " med "), appName, ". Ladda ned appen nu ",
                        appUrl);
            default:
                return Helpers.appendAll(Helpers.builderOfFive("\u0412\u0456\u0442\u0430\u044e! \u0421\u043a\u043e\u0440\u0438\u0441\u0442\u0430\u0439\u0442\u0435\u0441\u044f \u043c\u043e\u0457\u043c \u043a\u043e\u0434\u043e\u043c \u0437\u0430\u043f\u0440\u043e\u0448\u0435\u043d\u043d\u044f, ",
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
    public final String stopAtText(String time) {
        switch (this.languageIndex) {
            case 0:
                return TextFormatter.concat("\u0627\u0644\u062a\u0648\u0642\u0641 \u0641\u064a ", time);
            case 1:
                // Only case 1 puts the time between a prefix and a suffix, which is why it uses
                // the three-part concat. Every other case ends with the time.
                return MessageBuilder.concat("\u5728", time, "\u505c\u8eca");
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
                return MessageBuilder.concat("\u5728", time, "\u4e0b\u8eca");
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
                return MessageBuilder.concat("\u7528 ", method, " \u5132\u503c");
            case 2:
                return TextFormatter.concat("Nadoplatite ", method);
            case 3:
                return TextFormatter.concat("Opwaarderen met ", method);
            case 4:
                return TextFormatter.concat("Saldon lis\u00e4ys maksutavalla ", method);
            case 5:
                return TextFormatter.concat("Aufladen mit ", method);
            case 6:
                return MessageBuilder.concat("Felt\u00f6lt\u00e9s ", method, " \u00fatj\u00e1n");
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
    public final String invitationsLeft(String count) {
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
    public final String payWithCard(String lastFourDigits) {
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
    public final String shareAppInvite(String appName, String appUrl) {
        switch (this.languageIndex) {
            case 0:
                return Helpers.concatFour("\u0645\u0631\u062d\u0628\u064b\u0627! \u0623\u062f\u0639\u0648\u0643 \u0644\u062a\u062c\u0631\u0628\u0629 \u062a\u0637\u0628\u064a\u0642 ",
                        appName,
                        ". \u0642\u0645 \u0628\u062a\u0646\u0632\u064a\u0644 \u0627\u0644\u062a\u0637\u0628\u064a\u0642 \u0645\u0646 \u0647\u0646\u0627 ",
                        appUrl);
            case 1:
                return Helpers.concatFour("\u563f\uff01\u6211\u6b63\u5728\u9080\u8acb\u60a8\u8a66\u7528", appName,
                        "\u61c9\u7528\u7a0b\u5f0f\u3002\u5728\u9019\u88e1\u4e0b\u8f09", appUrl);
            case 2:
                return Helpers.concatFour("Hej! Pozivam te da isproba\u0161 ", appName, " aplikaciju. Preuzmi je ovdje: ", appUrl);
            case 3:
                return Helpers.concatFour("He! Ik nodig je uit om de app ", appName, " uit te proberen. Download deze hier ", appUrl);
            case 4:
                return Helpers.concatFour("Hei! Kutsun sinut kokeilemaan ", appName, " sovellusta. Lataa se t\u00e4st\u00e4 ", appUrl);
            case 5:
                return MessageBuilder.concat5("Hallo! Ich lade dich ein, die App ", appName, " auszuprobieren. Lade die App hier ", appUrl,
                        " herunter");
            case 6:
                return MessageBuilder.concat5("\u00dcdv! Megh\u00edvlak, hogy pr\u00f3b\u00e1ld ki a(z) ", appName,
                        " alkalmaz\u00e1st. T\u00f6ltsd le itt: ", appUrl, ".");
            case 7:
                return Helpers.concatFour("Ehi! Ti sto invitando a provare l'app ", appName, ". Scaricala qui ", appUrl);
            case 8:
                return Helpers.concatFour("Hey! I am inviting you to try ", appName, " app. Download it here ", appUrl);
            case 9:
                return Helpers.concatFour("Hey! I am inviting you to try ", appName, " app. Download it here ", appUrl);
            case 10:
                return Helpers.concatFour("Hei! Jeg inviterer deg til \u00e5 pr\u00f8ve ", appName, "-appen. Last den ned her ", appUrl);
            case 11:
                return Helpers.concatFour("Ol\u00e1! Estou te convidando para experimentar o aplicativo ", appName,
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
                return Helpers.concatFour("\u0412\u0456\u0442\u0430\u044e! \u041f\u0440\u043e\u043f\u043e\u043d\u0443\u044e \u0432\u0430\u043c \u0441\u043f\u0440\u043e\u0431\u0443\u0432\u0430\u0442\u0438 \u0434\u043e\u0434\u0430\u0442\u043e\u043a ",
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
    public final String maxTopUpMessage(String formattedAmount) {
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

    /**
     * The result is the localized lead-in followed directly by the link. No separator is added
     * beyond the trailing space inside each fixed text.
     */
    @Override
    public final String trackingMessage(String trackingLink) {
        // Every method switches on this same index, so index-to-language assignments must stay
        // identical across all four methods, or one screen would mix languages.
        switch (languageIndex) {
            // This Arabic text is written entirely as Unicode escapes. It ends with ": " before
            // the link, as the other languages end with a separator before theirs.
            case 0: // Arabic
                return TextFormatter.concat("\u0623\u0646\u0627 \u0641\u064a \u0637\u0631\u064a\u0642\u064a \u0625\u0644\u064a\u0643! \u062a\u062a\u0628\u0651\u064e\u0639 \u062a\u0642\u062f\u0651\u064f\u0645\u064a \u0645\u0646 \u0647\u0646\u0627: ",
                        trackingLink);
            case 1: // 中文
                return TextFormatter.concat("我上路了！如需追蹤我的進度，請使用以下連結：", trackingLink);
            case 2: // Hrvatski
                return TextFormatter.concat("Na putu sam! Pratite moj napredak ovdje: ", trackingLink);
            case 3: // Nederlands
                return TextFormatter.concat("Ik ben onderweg! Volg hier mijn voortgang: ", trackingLink);
            case 4: // Suomi
                return TextFormatter.concat("Olen matkalla paikalle! Seuraa edistymistäni täällä: ", trackingLink);
            case 5: // Deutsch
                return TextFormatter.concat("Ich bin auf dem Weg! Verfolgen Sie meinen Fortschritt hier: ", trackingLink);
            case 6: // Magyar
                return TextFormatter.concat("Már úton vagyok! Kövesse nyomon a haladásomat itt: ", trackingLink);
            case 7: // Italiano
                return TextFormatter.concat("Sto arrivando! Tieni traccia del mio percorso qui: ", trackingLink);
            case 8: // English
                return TextFormatter.concat("I'm on my way! Track my progress here: ", trackingLink);
            // Indices 8 and 9 both yield the same English text, so either index gives identical
            // output in every method.
            case 9: // English
                return TextFormatter.concat("I'm on my way! Track my progress here: ", trackingLink);
            case 10: // Norsk Bokmål
                return TextFormatter.concat("Jeg er på vei! Følg fremgangen min her: ", trackingLink);
            case 11: // Português
                return TextFormatter.concat("Estou a caminho! Acompanhe meu progresso aqui: ", trackingLink);
            case 12: // Русский
                return TextFormatter.concat("Я в пути! Следите за статусом тут: ", trackingLink);
            case 13: // Slovenčina
                return TextFormatter.concat("Som na ceste! Tu sledujte môj postup: ", trackingLink);
            case 14: // Svenska
                return TextFormatter.concat("Jag är på väg! Spåra min resa här: ", trackingLink);
            // Any index outside 0 to 14, negative ones included, lands here and gets Ukrainian
            // text rather than an error.
            default: // Українська
                return TextFormatter.concat("Я в дорозі! Стежте за моїм пересуванням тут: ", trackingLink);
        }
    }

    @Override
    public final String ordersLeftMessage(String remainingOrders) {
        // This method uses String.concat directly, so a null remainingOrders throws
        // NullPointerException here. For example, index 8 with "3" returns "Orders left: 3".
        switch (languageIndex) {
            case 0: // Arabic
                return "الطلبات المتبقية: ".concat(remainingOrders);
            case 1: // 中文
                return "剩餘訂單：".concat(remainingOrders);
            case 2: // Hrvatski
                return "Preostale narudžbe: ".concat(remainingOrders);
            case 3: // Nederlands
                return "Resterende bestellingen: ".concat(remainingOrders);
            case 4: // Suomi
                return "Tilauksia jäljellä: ".concat(remainingOrders);
            case 5: // Deutsch
                return "Bestellungen übrig: ".concat(remainingOrders);
            case 6: // Magyar
                return "Hátralévő rendelések: ".concat(remainingOrders);
            case 7: // Italiano
                return "Ordini rimasti: ".concat(remainingOrders);
            case 8: // English
                return "Orders left: ".concat(remainingOrders);
            case 9: // English
                return "Orders left: ".concat(remainingOrders);
            case 10: // Norsk Bokmål
                return "Bestillinger igjen: ".concat(remainingOrders);
            case 11: // Português
                return "Pedidos restantes: ".concat(remainingOrders);
            case 12: // Русский
                return "Осталось заказов: ".concat(remainingOrders);
            case 13: // Slovenčina
                return "Zostávajúce objednávky: ".concat(remainingOrders);
            case 14: // Svenska
                return "Återstående beställningar: ".concat(remainingOrders);
            default: // Українська
                return "Залишилося замовлень: ".concat(remainingOrders);
        }
    }

    @Override
    public final String minimumAmountMessage(String minimumAmount) {
        // The amount follows the label with a single space, or after ": " in the Arabic and
        // default texts.
        switch (languageIndex) {
            case 0: // Arabic
                return TextFormatter.concat("الحد الأدنى للمبلغ: ", minimumAmount);
            case 1: // 中文
                return TextFormatter.concat("最低額度 ", minimumAmount);
            case 2: // Hrvatski
                return TextFormatter.concat("Najmanji iznos ", minimumAmount);
            case 3: // Nederlands
                return TextFormatter.concat("Minimumbedrag ", minimumAmount);
            case 4: // Suomi
                return TextFormatter.concat("Vähimmäissumma ", minimumAmount);
            case 5: // Deutsch
                return TextFormatter.concat("Mindestbetrag ", minimumAmount);
            case 6: // Magyar
                return TextFormatter.concat("Minimális összeg ", minimumAmount);
            case 7: // Italiano
                return TextFormatter.concat("Importo minimo ", minimumAmount);
            case 8: // English
                return TextFormatter.concat("Minimum amount ", minimumAmount);
            case 9: // English
                return TextFormatter.concat("Minimum amount ", minimumAmount);
            case 10: // Norsk Bokmål
                return TextFormatter.concat("Minimumsbeløp ", minimumAmount);
            case 11: // Português
                return TextFormatter.concat("Valor mínimo ", minimumAmount);
            case 12: // Русский
                return TextFormatter.concat("Минимальная сумма ", minimumAmount);
            case 13: // Slovenčina
                return TextFormatter.concat("Minimálna suma ", minimumAmount);
            case 14: // Svenska
                return TextFormatter.concat("Minsta belopp ", minimumAmount);
            default: // Українська
                return TextFormatter.concat("Мінімальна сума: ", minimumAmount);
        }
    }

    /**
     * The code is passed as the middle of three parts, between a fixed prefix and suffix. Any
     * quote marks around it belong to those fixed parts, so an opening and closing mark must be
     * edited together.
     */
    @Override
    public final String invalidReferralCodeMessage(String referralCode) {
        switch (languageIndex) {
            case 0: // Arabic
                return MessageBuilder.concat("عذرًا. رمز الإحالة \"", referralCode,
                        "\" غير صالح. ولكن يمكنك محاولة إدخاله لاحقًا من القائمة الجانبية.");
            case 1: // 中文
                // Full-width quotes are used here, matching the other fixed Chinese punctuation.
                return MessageBuilder.concat("糟糕。您的推薦碼“", referralCode,
                        "”無效。但您可以嘗試在側邊選單中輸入它。");
            case 2: // Hrvatski
                return MessageBuilder.concat("Ups. Vaš referentni kod \"", referralCode,
                        "\" je nevažeći. Ali možete ga probati unijeti kasnije u bočni izbornik.");
            case 3: // Nederlands
                // Here the prefix and suffix carry no quote marks, so the code sits between plain
                // spaces.
                return MessageBuilder.concat("Oeps, uw uitnodigingscode ", referralCode,
                        " is niet geldig. Maar u kunt proberen deze later in te vullen in het zij menu.");
            case 4: // Suomi
                return MessageBuilder.concat("Hups. Koodisi \"", referralCode,
                        "\" ei ole kelvollinen. Voit kuitenkin yrittää syöttää sen myöhemmin sivuvalikossa.");
            case 5: // Deutsch
                return MessageBuilder.concat("Hoppla.\u00a0Ihr Empfehlungscode \"", referralCode,
                        "\" ist nicht gültig.\u00a0Aber man kann versuchen\u00a0,\u00a0es später in Seitenmenü eingeben.");
            case 6: // Magyar
                // Hungarian wraps the code in „ and ”, not in straight double quotes.
                return MessageBuilder.concat("Hoppá! A(z) „", referralCode,
                        "” ajánlási kódod nem érvényes. De később, megpróbálhatod megadni az oldalmenüben.");
            case 7: // Italiano
                return MessageBuilder.concat("Ops. Il tuo codice referral \"", referralCode,
                        "\" non è valido. Ma puoi provare a inserirlo più tardi nel menù laterale.");
            case 8: // English
                return MessageBuilder.concat("Oops. Your referral code \"", referralCode,
                        "\" is not valid. But you can try entering it later in side menu.");
            case 9: // English
                return MessageBuilder.concat("Oops. Your referral code \"", referralCode,
                        "\" is not valid. But you can try entering it later in side menu.");
            case 10: // Norsk Bokmål
                return MessageBuilder.concat("Oisann. Din kampanjekode \"", referralCode,
                        "\" er ikke gyldig. Men du kan prøve å legge den til senere i sidemenyen.");
            case 11: // Português
                return MessageBuilder.concat("Ups! Seu código de referência \"", referralCode,
                        "\" não está válido. Mas você pode tentar inserir mais tarde no menu lateral.");
            case 12: // Русский
                return MessageBuilder.concat("К сожалению ваш промо код \"", referralCode,
                        "\" недействительный. Но вы можете попробовать ввести его позже в боковом меню.");
            case 13: // Slovenčina
                return MessageBuilder.concat("Oops. Váš referenčný kód \"", referralCode,
                        "\" nie je platný. Ale môžete ho skúsiť zadať neskôr v postrannej ponuke.");
            case 14: // Svenska
                return MessageBuilder.concat("Hoppsan. Din remiss-kod \"", referralCode,
                        "\" är inte korrekt. Men du kan försöka skriva in den senare i sidomenyn.");
            default: // Українська
                return MessageBuilder.concat("На жаль ваш промо код \"", referralCode,
                        "\" недійсний. Але ви можете спробувати ввести його пізніше в бічному меню.");
        }
    }

    /**
     * plural is a CLDR plural category ("one", "two", "few", "many" or "other") chosen by the
     * caller for the count in service. A null plural is treated as "other", and any unrecognised
     * category takes that language's default text. The arguments are inserted as given, so a null
     * argument appears as the text "null". For example, English with discount "10%", service "3"
     * and plural "other" gives "You get 10% discount on 3 orders with ...".
     */
    @Override
    public final String discountMessage(String discount, String service, String company, String plural) {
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
    public final String actualBalance(String balance) { return switch (languageIndex) {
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
    public final String daysLeft(String days) { return switch (languageIndex) {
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

  /**
   * Puts a label in front of an amount the caller has already formatted. The amount is inserted
   * unchanged, so currency symbols and grouping are the caller's job. A null amount is
   * concatenated as the text "null".
   */
  @Override
  public final String amountLabel(String amount) {
    // Indices 8 and 9 return identical text here and in every other method. A phrase edited for
    // one of them must be copied to the other, or the two will drift apart.
    switch (languageIndex) {
      case 10:
        return "Beløp, " + amount;
      case 4:
        return "Summa, " + amount;
      case 14:
        return "Belopp " + amount;
      case 3:
        return "Bedrag, " + amount;
      case 6:
        return "Összeg, " + amount;
      case 12:
        return "Сумма, " + amount;
      case 2:
        return "Iznos, " + amount;
      case 5:
        return "Betrag, " + amount;
      case 11:
        return "Valor, " + amount;
      case 13:
        return "Suma, " + amount;
      case 0:
        return "المبلغ، " + amount;
      case 1:
        return "金額，" + amount;
      case 8:
        return "Amount, " + amount;
      case 9:
        return "Amount, " + amount;
      case 7:
        return "Totale, " + amount;
      default:
        return "Сума, " + amount;
    }
  }

  /**
   * Every branch closes the sentence after the amount. Index 1 uses a full-width stop instead of
   * ".", so callers should not add their own punctuation.
   */
  @Override
  public final String tipMessage(String amount) {
    switch (languageIndex) {
      case 10:
        return "Tips " + amount + ".";
      case 4:
        return "Juomaraha: " + amount + ".";
      case 14:
        return "Dricks " + amount + ".";
      case 3:
        return "Fooi " + amount + ".";
      case 6:
        return "Borravaló " + amount + ".";
      case 12:
        return "Чаевые " + amount + ".";
      case 2:
        return "Napojnica " + amount + ".";
      case 5:
        return "Trinkgeld " + amount + ".";
      case 11:
        return "Gorjetas " + amount + ".";
      case 13:
        return "Tip " + amount + ".";
      case 0:
        return "إكرامية " + amount + ".";
      case 1:
        return "小費 " + amount + "。";
      case 8:
        return "Tip " + amount + ".";
      case 9:
        return "Tip " + amount + ".";
      case 7:
        return "Mancia " + amount + ".";
      default:
        return "Чайові: " + amount + ".";
    }
  }

  /**
   * The time is not always a suffix. Index 1 places it between two fragments, so callers must not
   * build or style this text by assuming the time comes last.
   */
  @Override
  public final String pickupLabel(String time) {
    switch (languageIndex) {
      case 10:
        return "Henting kl. " + time;
      case 4:
        return "Nouto klo " + time;
      case 14:
        return "Hämta kl. " + time;
      case 3:
        return "Ophalen om " + time;
      case 6:
        return "Felvétel ekkor: " + time;
      case 12:
        return "Посадка в " + time;
      case 2:
        return "Ukrcavanje u " + time;
      case 5:
        return "Abholen um " + time;
      case 11:
        return "Recolha às " + time;
      case 13:
        return "Vyzdvihnutie v " + time;
      case 0:
        return "الإقلال في " + time;
      case 1:
        return "在" + time + "上車";
      case 8:
        return "Pick up at " + time;
      case 9:
        return "Pick up at " + time;
      case 7:
        return "Prelievo alle " + time;
      default:
        return "Посадка о " + time;
    }
  }

  /**
   * Where the amount sits differs by index: mid-sentence for most, at the end for 6, 2, 5 and the
   * default. Callers should use the returned string whole rather than splitting around the amount.
   */
  @Override
  public final String amountDueText(String amount) {
    switch (languageIndex) {
      case 10:
        return "Du har " + amount + " på å betale";
      case 4:
        return "Sinulla on " + amount + " aikaa suorittaa maksu";
      case 14:
        return "Du har " + amount + " för att betala";
      case 3:
        return "Je hebt " + amount + " om te betalen";
      case 6:
        return "A fizetésre van még " + amount;
      case 12:
        return "У вас есть " + amount + " для оплаты";
      case 2:
        return "Za plaćanje imate " + amount;
      case 5:
        return "Sie bezahlen " + amount;
      case 11:
        return "Você tem " + amount + " para pagar";
      case 13:
        return "Máte " + amount + " na zaplatenie";
      case 0:
        return "أمامك " + amount + " للدفع";
      case 1:
        return "您有 " + amount + " 能付款";
      case 8:
        return "You have " + amount + " to pay";
      case 9:
        return "You have " + amount + " to pay";
      case 7:
        return "Ancora " + amount + " per pagare";
      default:
        return "На оплату є " + amount;
    }
  }

  /**
   * Indices 6 and 1 put the price before the word, and the others put it after. Nothing is added
   * around the price beyond a single space.
   */
  @Override
  public final String availableFromText(String price) {
    switch (languageIndex) {
      case 10:
        return "Fra " + price;
      case 4:
        return "Hinta alkaen " + price;
      case 14:
        return "Från " + price;
      case 3:
        return "Van " + price;
      case 6:
        return price + " kezdőártól";
      case 12:
        return "От " + price;
      case 2:
        return "Od " + price;
      case 5:
        return "Ab " + price;
      case 11:
        return "A partir de " + price;
      case 13:
        return "Od " + price;
      case 0:
        return "من " + price;
      case 1:
        return price + " 起";
      case 8:
        return "From " + price;
      case 9:
        return "From " + price;
      case 7:
        return "Da " + price;
      default:
        return "Від " + price;
    }
  }

  /**
   * Every branch uses friendDiscount first and rewardDiscount second. Swapping the arguments swaps
   * the two discounts in every language at once. Both values are inserted as given, so any percent
   * sign or currency comes from the caller. Several templates add no unit of their own.
   */
  @Override
  public final String referralInviteText(
      String friendDiscount, String rewardDiscount) {
    switch (languageIndex) {
      case 10:
        return
            "Inviter vennene dine, så får de en "
                + friendDiscount
                + "-kampanjekode! Du får "
                + rewardDiscount
                + " rabatt etter at vennen din fullfører en bestilling.";
      case 4:
        return
            "Kutsu ystäväsi, niin he saavat "
                + friendDiscount
                + " alennusta! Saat "
                + rewardDiscount
                + " alennuksen, kun ystäväsi on tehnyt tilauksen.";
      case 14:
        return
            "Bjud in dina vänner så får de en rabatt värd "
                + friendDiscount
                + "! Du får "
                + rewardDiscount
                + " i rabatt om din vän slutför en beställning.";
      case 3:
        return
            "Nodig uw vrienden uit, dan krijgen ze "
                + friendDiscount
                + " korting! U krijgt "
                + rewardDiscount
                + " korting nadat uw vriend een bestelling voltooit.";
      case 6:
        return
            "Hívd meg a barátaidat, és kapnak "
                + friendDiscount
                + " kedvezményt. Valahányszor egy ismerősöd felad egy rendelést, "
                + rewardDiscount
                + " kedvezményt kapsz.";
      case 12:
        return
            "Пригласите друзей, и они получат "
                + friendDiscount
                + " скидку. Каждый их заказ даст вам "
                + rewardDiscount
                + " скидку.";
      case 2:
        return
            "Pozovite svoje prijatelje i oni će ostvariti "
                + friendDiscount
                + " popusta! Vi dobivate "
                + rewardDiscount
                + " popusta nakon što vaš prijatelj izvrši narudžbu.";
      case 5:
        return
            "Laden Sie Ihre Freunde ein und sie erhalten "
                + friendDiscount
                + " Rabatt! Sie erhalten "
                + rewardDiscount
                + " Rabatt für jeden Freund, der eine Bestellung abschließt.";
      case 11:
        return
            "Convide seus amigos e eles ganham um desconto de "
                + friendDiscount
                + "! Você recebe um desconte de "
                + rewardDiscount
                + " depois que seu amigo concluir um pedido.";
      case 13:
        return
            "Pozvite svojich priateľov. Získajú zľavu "
                + friendDiscount
                + "! Po splnení objednávky priateľom odstanete zľavu "
                + rewardDiscount
                + ".";
      case 0:
        return
            "قم بدعوة أصدقائك وسيحصلون على خصم بقيمة "
                + friendDiscount
                + "! وستحصل أنت على خصم بقيمة "
                + rewardDiscount
                + " بعد أن يكمل صديقك طلبًا.";
      case 1:
        return
            "邀請您的好友，他們將獲得 "
                + friendDiscount
                + " 折扣！好友完成首次搭乘後，你將獲得 "
                + rewardDiscount
                + " 折扣優惠券。";
      case 8:
        return
            "Invite your friends, and they’ll get "
                + friendDiscount
                + " discount! You’re getting "
                + rewardDiscount
                + " off after your friend completes an order.";
      case 9:
        return
            "Invite your friends, and they’ll get "
                + friendDiscount
                + " discount! You’re getting "
                + rewardDiscount
                + " off after your friend completes an order.";
      case 7:
        return
            "Invita i tuoi amici e loro otterranno uno sconto del "
                + friendDiscount
                + "! Tu ottieni uno sconto del "
                + rewardDiscount
                + " quando il tuo amico completa un ordine.";
      default:
        return
            "Запросіть своїх друзів, і вони отримають "
                + friendDiscount
                + " знижки! За кожного друга, який здійснить поЇздку, ви отримаєте знижку "
                + rewardDiscount
                + ".";
    }
  }

  /**
   * Unlike tipLabel, this has no trailing punctuation. The amount always follows the label after
   * one space, with no branch reordering it.
   */
  @Override
  public final String transactionFeeText(String amount) {
    switch (languageIndex) {
      case 10:
        return "Transaksjonsgebyr " + amount;
      case 4:
        return "Tapahtumamaksu " + amount;
      case 14:
        return "Transaktionsavgift " + amount;
      case 3:
        return "Transactiekosten " + amount;
      case 6:
        return "Tranzakciós díj " + amount;
      case 12:
        return "Плата за транзакцию " + amount;
      case 2:
        return "Naknada za transakciju " + amount;
      case 5:
        return "Transaktionsgebühr " + amount;
      case 11:
        return "Taxa de transação " + amount;
      case 13:
        return "Poplatok za transakciu " + amount;
      case 0:
        return "رسوم المعاملة " + amount;
      case 1:
        return "交易費用 " + amount;
      case 8:
        return "Transaction fee " + amount;
      case 9:
        return "Transaction fee " + amount;
      case 7:
        return "Commissione di transazione " + amount;
      default:
        return "Комісія за транзакцію " + amount;
    }
  }

    /**
     * Builds the message telling for how many days the discount is available.
     * {@code one} is the plural category of {@code value}; null counts as "other".
     */
    @Override
    public final String discountValidity(String value, String one) {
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
                        b = TextBuilders.builderOf("هذا الخصم متاح لمدة ", value).append(" أيام. وسيتم تطبيقه بدءًا من طلبك القادم.");
                        return b.toString();
                    case 1:
                        // The "one" and "two" texts spell out the count in the noun, so value is
                        // ignored for these categories.
                        return "هذا الخصم متاح لمدة يوم واحد. وسيتم تطبيقه بدءًا من طلبك القادم.";
                    case 2:
                        return "هذا الخصم متاح لمدة يومين. وسيتم تطبيقه بدءًا من طلبك القادم.";
                    case 3:
                        b = TextBuilders.builderOf("هذا الخصم متاح لمدة ", value).append(" يومًا. وسيتم تطبيقه بدءًا من طلبك القادم.");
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
                return MessageBuilder.concat("此優惠在 ", value, " 天內有效。從下一張訂單開始，您將享受該優惠。");
            case 2:
                d = one != null ? one : "other";
                // Only "one" takes the singular " dan"; "few" and every other category share "
                // dana".
                if (!d.equals("few")) {
                    if (d.equals("one")) {
                        b = TextBuilders.builderOf("Ovaj popust dostupan je ", value);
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
                    b = TextBuilders.builderOf("Deze korting is ", value);
                    suffix = " dagen beschikbaar. De korting wordt toegepast vanaf uw eerstvolgende bestleling.";
                } else {
                    b = TextBuilders.builderOf("Deze korting is ", value);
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
                    b = TextBuilders.builderOf("Dieser Rabatt ist ", value);
                    suffix = " Tage lang gültig. Der Rabatt wird ab Ihrer nächsten Bestellung angewendet.";
                } else {
                    b = TextBuilders.builderOf("Dieser Rabatt ist ", value);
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
                    b = TextBuilders.builderOf("Questo sconto è disponibile per ", value);
                    suffix = " giorni. Sarà applicato a partire dal tuo prossimo ordine.";
                } else {
                    b = TextBuilders.builderOf("Questo sconto è disponibile per ", value);
                    suffix = " giorno. Sarà applicato a partire dal tuo prossimo ordine.";
                }
                return b.append(suffix).toString();
            case 8:
                d = one != null ? one : "other";
                if (!d.equals("one")) {
                    // For value "3" and category "other" this yields "This discount is available
                    // for 3 days." followed by the second sentence.
                    b = TextBuilders.builderOf("This discount is available for ", value);
                    suffix = " days. It will be applied starting from your very next order.";
                } else {
                    b = TextBuilders.builderOf("This discount is available for ", value);
                    suffix = " day. It will be applied starting from your very next order.";
                }
                return b.append(suffix).toString();
            // This branch produces the same text as the one above, so editing only one makes them
            // diverge.
            case 9:
                d = one != null ? one : "other";
                if (!d.equals("one")) {
                    b = TextBuilders.builderOf("This discount is available for ", value);
                    suffix = " days. It will be applied starting from your very next order.";
                } else {
                    b = TextBuilders.builderOf("This discount is available for ", value);
                    suffix = " day. It will be applied starting from your very next order.";
                }
                return b.append(suffix).toString();
            case 10:
                d = one != null ? one : "other";
                if (!d.equals("one")) {
                    b = TextBuilders.builderOf("Denne kampanjekoden er tilgjengelig i ", value);
                    suffix = " dager. Den blir brukt fra din neste bestilling.";
                } else {
                    b = TextBuilders.builderOf("Denne kampanjekoden er tilgjengelig i ", value);
                    suffix = " dag. Den blir brukt fra din neste bestilling.";
                }
                return b.append(suffix).toString();
            case 11:
                d = one != null ? one : "other";
                if (!d.equals("one")) {
                    b = TextBuilders.builderOf("Este desconto é válido por ", value);
                    suffix = " dias. Será aplicado no seu próximo pedido.";
                } else {
                    b = TextBuilders.builderOf("Este desconto é válido por ", value);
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
                        b = TextBuilders.builderOf("Скидка доступна ", value);
                        b.append(" дня. Она начнет работать уже с вашего следующего заказа.");
                        return b.toString();
                    case 1:
                        b = TextBuilders.builderOf("Скидка доступна ", value);
                        b.append(" день. Она начнет работать уже с вашего следующего заказа.");
                        return b.toString();
                    case 2:
                        return MessageBuilder.concat("Скидка доступна ", value, " дней. Она начнет работать уже с вашего следующего заказа.");
                    default:
                        return MessageBuilder.concat("Скидка доступна ", value, " дней. Она начнет работать уже с вашего следующего заказа.");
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
                    return MessageBuilder.concat("Táto zľava je k dispozícii po dobu ", value, " dňa. Uplatni sa už na vašu najbližšiu objednávku.");
                }
                return MessageBuilder.appendAndBuild(b, value, " dní. Uplatni sa už na vašu najbližšiu objednávku.");
            case 14:
                d = one != null ? one : "other";
                if (!d.equals("one")) {
                    b = TextBuilders.builderOf("Rabatten är tillgänglig i ", value);
                    suffix = " dagar. Den kommer att användas från och med nästa beställning.";
                } else {
                    b = TextBuilders.builderOf("Rabatten är tillgänglig i ", value);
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
                        b = TextBuilders.builderOf("Знижка діє ", value);
                        b.append(" дні. Вона застосовуватиметься до вашого наступного замовлення.");
                        return b.toString();
                    case 1:
                        b = TextBuilders.builderOf("Знижка діє ", value);
                        b.append(" день. Вона застосовуватиметься до вашого наступного замовлення.");
                        return b.toString();
                    case 2:
                        b = TextBuilders.builderOf("Знижка діє ", value);
                        b.append(" днів. Вона застосовуватиметься до вашого наступного замовлення.");
                        return b.toString();
                    // "other" and null take this text, which uses the " дня" noun form.
                    default:
                        b = TextBuilders.builderOf("Знижка діє ", value);
                        b.append(" дня. Вона застосовуватиметься до вашої наступної поїздки.");
                        return b.toString();
                }
        }
    }

    public LocaleStrings2(final int languageIndex)
    {
        this.languageIndex = languageIndex;
    }

    @Override
    public final String addPaymentMethodText()
    {
        // The default branch carries a real translation, not an English fallback, so an
        // out-of-range index yields that text.
        switch (languageIndex)
        {
            case 0: // Arabic
                return "إضافة طريقة دفع";
            case 1: // Chinese
                return "增加付款方式";
            case 2: // Croatian
                return "Unesite način plaćanja";
            case 3: // Dutch
                return "Betalingsmethode toevoegen";
            case 4: // Finnish
                return "Lisää maksutapa";
            case 5: // German
                return "Zahlungsmethode hinzufügen";
            case 6: // Hungarian
                return "Fizetési mód hozzáadása";
            case 7: // Italian
                return "Aggiungi metodo di pagamento";
            case 8: // English
                return "Add payment method";
            // Index 9 has its own text only here. In the other methods it falls through to the
            // English case.
            case 9:
                return "Додади начин на плаќање";
            case 10: // Norwegian
                return "Legg til betalingsmetode";
            case 11: // Portuguese
                return "Adicionar forma de pagamento";
            case 12: // Russian
                return "Добавить способ оплаты";
            case 13: // Slovak
                return "Pridajte spôsob platby";
            case 14: // Swedish
                return "Lägg till betalningsmetod";
            // Reached for every index not listed above, so this translation doubles as the
            // catch-all.
            default:
                return "Додати спосіб оплати";

        }
    }

    @Override
    public final String veryBadText()
    {
        switch (languageIndex)
        {
            case 0: // Arabic
                return "سيئ جدًا";
            case 1: // Chinese
                return "很爛";
            case 2: // Croatian
                return "Vrlo loše";
            case 3: // Dutch
                return "Zeer slecht";
            case 4: // Finnish
                return "Täysi susi";
            case 5: // German
                return "Sehr schlecht";
            case 6: // Hungarian
                return "Nagyon rossz";
            case 7: // Italian
                return "Molto male";
            case 8: // English
            // Falls through, so index 9 shows the English text.
            case 9:
                return "Very bad";
            case 10: // Norwegian
                return "Svært dårlig";
            case 11: // Portuguese
                return "Muito ruim";
            case 12: // Russian
                return "Очень плохо";
            case 13: // Slovak
                return "Veľmi zlé";
            case 14: // Swedish
                return "Väldigt dålig";
            default:
                return "Жахливо";

        }
    }

    /**
     * The four values are placed differently per language, since word order is not shared. For
     * example, the Chinese case puts appName before discount, and the German case closes with text
     * after the link. A new parameter therefore has to be placed by hand in every case, not
     * appended at the end.
     */
    @Override
    public final String inviteShareMessage(final String invitationCode, final String discount, final String appName,
                                       final String appStoreLink)
    {
        switch (languageIndex)
        {
            case 0: // Arabic
                return Helpers.appendAll(Helpers.builderOfFive("مرحبًا! استخدم رمز الدعوة ", invitationCode,
                        "، واحصل على خصم بقيمة ", discount, " مع "), appName, ". قم بتنزيل التطبيق الآن ",
                        appStoreLink);
            case 1: // Chinese
                // appName goes into the first builder call and discount comes after it, reversing
                // the order most other cases use.
                return Helpers.appendAll(Helpers.builderOfFive("嘿！使用我的邀請碼", invitationCode, "並透過", appName, "獲取"),
                        discount, "折扣優惠。立即下載應用程式", appStoreLink);
            case 2: // Croatian
                return Helpers.appendAll(Helpers.builderOfFive("Hej! Iskoristi moj kupon ", invitationCode, ", i ostvari ",
                        discount, " popusta sa "), appName, ". Preuzmi aplikaciju ovdje: ", appStoreLink);
            case 3: // Dutch
                return Helpers.appendAll(Helpers.builderOfFive("He! Gebruik mijn uitnodigingscode ", invitationCode,
                        ", en krijg een ", discount, " korting met "), appName, ". Download de app nu ", appStoreLink);
            case 4: // Finnish
                return Helpers.appendAll(Helpers.builderOfFive("Hei! Käytä kutsukoodiani ", invitationCode, " ja saat ",
                        discount, " alennuksen "), appName, " sovelluksessa. Lataa sovellus nyt ", appStoreLink);
            case 5: // German
                // Appended directly rather than through Helpers.appendAll, because the sentence
                // continues after appStoreLink with the closing verb particle.
                return Helpers.builderOfFive("Hallo! Verwende meine Einladungscode ", invitationCode,
                        " und erhalte einen Rabatt ", discount, " mit ").append(appName)
                        .append(". Lade die App jetzt hier ").append(appStoreLink).append(" herunter").toString();
            case 6: // Hungarian
                // The code is wrapped in parentheses here. The "(" and ")" live in the surrounding
                // literals, not in invitationCode.
                return Helpers.appendAll(Helpers.builderOfFive("Hé! Használd a meghívókódomat (", invitationCode,
                        "), és tegyél szert ", discount, " kedvezményre a(z) "), appName,
                        " használatával. Alkalmazás letöltése most: ", appStoreLink);
            case 7: // Italian
                return Helpers.appendAll(Helpers.builderOfFive("Ehi! Usa il mio codice invito ", invitationCode,
                        ", e ottieni uno sconto ", discount, " con "), appName, ". Scarica l'app ora ", appStoreLink);
            case 8: // English
            case 9:
                return Helpers.appendAll(Helpers.builderOfFive("Hey! Use my invite code, ", invitationCode, ", and get a ",
                        discount, " discount with "), appName, ". Download app now ", appStoreLink);
            case 10: // Norwegian
                return Helpers.appendAll(Helpers.builderOfFive("Hei! Bruk min invitasjonskode, ", invitationCode, ", og få en ",
                        discount, "-kampanjekode for "), appName, ". Last ned appen nå ", appStoreLink);
            case 11: // Portuguese
                return Helpers.appendAll(Helpers.builderOfFive("Olá! Utiliza o código do meu convite, ", invitationCode,
                        " e recebe um desconto de ", discount, " com a "), appName, ". Baixa o aplicativo ",
                        appStoreLink);
            case 12: // Russian
                // Built with explicit appends so a closing period can follow the link. The Slovak
                // case below does the same.
                return Helpers.builderOfFive("Привет! Воспользуйся моим кодом ", invitationCode, " и получи ", discount,
                        " скидки с ").append(appName).append(". Скачай приложение здесь ").append(appStoreLink)
                        .append(".").toString();
            case 13: // Slovak
                return Helpers.builderOfFive("Ahoj! Použi môj kód ", invitationCode, " a získaj ", discount,
                        " zľavu v aplikacií ").append(appName).append(". Stiahnuť ju môžeš tu ").append(appStoreLink)
                        .append(".").toString();
            case 14: // Swedish
                return Helpers.appendAll(Helpers.builderOfFive("Hej! Använd min inbjudningskod ", invitationCode,
                        " så får du en rabatt värd ", discount, " med "), appName, ". Ladda ned appen nu ",
                        appStoreLink);
            default:
                return Helpers.appendAll(Helpers.builderOfFive("Вітаю! Скористайтеся моїм кодом запрошення, ", invitationCode,
                        ", і отримайте ", discount, " знижки в додатку "), appName, ". Завантажте додаток: ",
                        appStoreLink);
        }
    }

    /**
     * Wraps appName between a per-language prefix and an explanatory sentence. Several prefixes
     * end in "\n", so the app name starts on its own line. Others end with only a space and keep
     * it on the first line. Changing a prefix therefore changes the line layout of the shown text.
     */
    @Override
    public final String locationConsent(final String appName)
    {
        switch (languageIndex)
        {
            case 0: // Arabic
                return MessageBuilder.concat("يجمع تطبيق ", appName,
                        " بيانات الموقع لتفعيل تتبّ\u064fع مسارك خلال الرحلة فقط، حتى عندما يكون التطبيق مغلقًا أو غير مُستخدَم.");
            case 1: // Chinese
                return MessageBuilder.concat("應用程式 \n", appName,
                        " 會收集位置資料，以便在應用程式關閉或未使用時，仍能在出車期間追蹤您的路徑。");
            case 2: // Croatian
                return MessageBuilder.concat("Aplikacija \n", appName,
                        " prikuplja podatke o lokaciji kako bi omogućila primanje narudžbi i praćenje Vašeg kretanja samo tijekom vožnje, čak i kad je aplikacija zatvorena ili se ne koristi.");
            case 3: // Dutch
                return MessageBuilder.concat("Toepassing\n", appName,
                        " verzamelt locatiegegevens om het volgen van je route tijdens de rit mogelijk te maken, ook wanneer de app gesloten of niet in gebruik is.");
            case 4: // Finnish
                // No prefix: the sentence begins with the app name itself, so plain concatenation
                // replaces MessageBuilder.concat.
                return Helpers.concat(appName,
                        " kerää sijaintitietoja, jotta matkaasi voidaan seurata vain ajon aikana myös silloin, kun sovellus on suljettu tai sitä ei käytetä.");
            case 5: // German
                return MessageBuilder.concat("Die Anwendung ", appName,
                        " sammelt Standortdaten, um die Verfolgung Ihres Weges zu ermöglichen, selbst dann, wenn die App geschlossen ist oder nicht verwendet wird.");
            case 6: // Hungarian
                return MessageBuilder.concat("Alkalmazás\n", appName,
                        " helymeghatározási adatokat gyűjt, amely csak utazás közben teszi lehetővé az útvonalad követését, akkor is, amikor az alkalmazás be van csukva vagy nincs használatban.");
            case 7: // Italian
                return MessageBuilder.concat("L'applicazione\n", appName,
                        " raccoglie i dati di localizzazione per consentire il tracking del percorso solo durante la corsa, anche quando l'app è chiusa o non è in uso.");
            case 8: // English
            case 9:
                return MessageBuilder.concat("Application \n", appName,
                        " collects location data to enable tracking your path only during the ride, even when the app is closed or not in use.");
            case 10: // Norwegian
                return MessageBuilder.concat("Application \n", appName,
                        " samler inn posisjonsdata for å gjøre det mulig å spore reisen din selv når appen er lukket eller ikke er i bruk.");
            case 11: // Portuguese
                return MessageBuilder.concat("O aplicativo\n", appName,
                        " coleta dados de localização para permitir o acompanhamento do seu caminho apenas durante a viagem, mesmo quando o aplicativo está fechado ou não está em uso.");
            case 12: // Russian
                return MessageBuilder.concat("Приложение \n", appName,
                        " cобирает данные местоположения, даже когда оно закрыто или не используется, чтобы отслеживать ваш путь (только во время поездки).");
            case 13: // Slovak
                return MessageBuilder.concat("Aplikácia ", appName,
                        " zbiera údaje o polohe, aby bolo možné sledovať vašu cestu iba počas jazdy, aj keď je aplikácia zatvorená alebo nepoužívaná.");
            case 14: // Swedish
                return MessageBuilder.concat("Applikationen \n", appName,
                        " samlar in platsdata för att spåra din väg, enbart under turen, även när appen är avstängd eller inte används.");
            default:
                return MessageBuilder.concat("Застосунок ", appName,
                        " збирає дані про розташування, щоб відстежувати ваш шлях лише під час поїздки, навіть коли його закрито або він не використовується.");

        }
    }

    /**
     * Only the connector differs per language. Each connector carries its own spacing, because
     * MessageBuilder.join is given no separate spaces here.
     */
    @Override
    public final String joinWithAnd(final String first, final String last)
    {
        switch (languageIndex)
        {
            case 0: // Arabic
                // No space after the conjunction, because in Arabic it is written attached to the
                // following word.
                return MessageBuilder.join(first, " و", last);
            case 1: // Chinese
                // No spaces around the connector, since Chinese text does not separate words with
                // spaces.
                return MessageBuilder.join(first, "和", last);
            case 2: // Croatian
                return MessageBuilder.join(first, " i ", last);
            case 3: // Dutch
                return MessageBuilder.join(first, " en ", last);
            case 4: // Finnish
                return MessageBuilder.join(first, " ja ", last);
            case 5: // German
                return MessageBuilder.join(first, " und ", last);
            case 6: // Hungarian
                return MessageBuilder.join(first, " és ", last);
            case 7: // Italian
                return MessageBuilder.join(first, " e ", last);
            case 8: // English
            case 9:
                return MessageBuilder.join(first, " and ", last);
            case 10: // Norwegian
                return MessageBuilder.join(first, " og ", last);
            case 11: // Portuguese
                return MessageBuilder.join(first, " e ", last);
            case 12: // Russian
                return MessageBuilder.join(first, " и ", last);
            case 13: // Slovak
                return MessageBuilder.join(first, " a ", last);
            case 14: // Swedish
                return MessageBuilder.join(first, " och ", last);
            default:
                return MessageBuilder.join(first, " і ", last);

        }
    }

    @Override
    public final String keyTypeLabel()
    {
        switch (languageIndex)
        {
            case 0: // Arabic
                return "نوع المفتاح";
            case 1: // Chinese
                return "鍵類型";
            case 2: // Croatian
                return "Vrsta ključa";
            case 3: // Dutch
                return "Sleuteltype";
            case 4: // Finnish
                return "Avaimen tyyppi";
            case 5: // German
                return "Schlüsseltyp";
            case 6: // Hungarian
                return "Kulcs típusa";
            case 7: // Italian
                return "Tipo chiave";
            case 8: // English
            case 9:
                return "Key type";
            case 10: // Norwegian
                return "Nøkkeltype";
            case 11: // Portuguese
                return "Tipo de chave";
            case 13: // Slovak
                return "Typ kľúča";
            case 14: // Swedish
                return "Nyckeltyp";
            default:
                return "Тип ключа";

        }
    }

    @Override
    public final String defaultTipsLabel()
    {
        switch (languageIndex)
        {
            case 0: // Arabic
                return "إكرامية";
            case 1: // Chinese
                return "預設小費";
            case 2: // Croatian
                return "Tvornički postavljeni savjeti";
            case 3: // Dutch
                return "Standaard tips";
            case 4: // Finnish
                return "Oletustipit";
            case 5: // German
                return "Standard-Trinkgeld";
            case 6: // Hungarian
                return "Alapértelmezett tippek";
            case 7: // Italian
                return "Mance predefinite";
            case 8: // English
            case 9:
                return "Default tips";
            case 10: // Norwegian
                return "Standard tips";
            case 11: // Portuguese
                return "Dicas padrão";
            case 12: // Russian
                return "Чаевые по умолчанию";
            case 13: // Slovak
                return "Predvolené tipy";
            case 14: // Swedish
                return "Standarddricks";
            default:
                return "Стандартні підказки";

        }
    }

    @Override
    public final String cardLabel()
    {
        switch (languageIndex)
        {
            case 0: // Arabic
                return "بطاقة ائتمان";
            case 1: // Chinese
                return "信用卡或簽帳金融卡";
            case 2: // Croatian
                return "Kartica";
            case 3: // Dutch
                return "Kaart";
            case 4: // Finnish
                return "Kortti";
            case 5: // German
                return "Karte";
            case 6: // Hungarian
                return "Kártya";
            case 7: // Italian
                return "Carta";
            case 8: // English
            case 9:
                return "Card";
            case 10: // Norwegian
                return "Kort";
            case 11: // Portuguese
                return "Cartão";
            case 13: // Slovak
                return "Karta";
            case 14: // Swedish
                return "Kort";
            default:
                return "Карта";

        }
    }

    @Override
    public final String plannedLabel()
    {
        switch (languageIndex)
        {
            case 0: // Arabic
                return "مجدولة";
            case 1: // Chinese
                return "已預訂";
            case 2: // Croatian
                return "Planirano";
            case 3: // Dutch
                return "Gepland";
            case 4: // Finnish
                return "Suunniteltu";
            case 5: // German
                return "Geplant";
            case 6: // Hungarian
                return "Megtervezve";
            case 7: // Italian
                return "Pianificato";
            case 8: // English
            case 9:
                return "Planned";
            case 10: // Norwegian
                return "Planlagt";
            case 11: // Portuguese
                return "Planeado";
            case 12: // Russian
                return "Запланированные";
            case 13: // Slovak
                return "Plánované";
            case 14: // Swedish
                return "Planerad";
            default:
                return "Заплановані";

        }
    }

    /**
     * Every getter has the same layout. Indices 8 and 9 share one English string, and the default
     * branch also serves as the Ukrainian entry. A new index needs its own case in every getter,
     * or it quietly shows Ukrainian text.
     */
    @Override
    public final String topUpWalletLabel()
    {
        // The switch expression ends with a default branch, so it covers every int and this getter
        // never returns null or throws for an unknown index.
        return switch (languageIndex)
        {
            case 0 -> "تعبئة رصيد المحفظة";
            case 1 -> "儲值錢包";
            case 2 -> "Nadoplatite novčanik";
            case 3 -> "Wallet opwaarderen";
            case 4 -> "Lisää saldoa lompakkoon";
            case 5 -> "Wallet aufladen";
            case 6 -> "Pénztárca feltöltése";
            case 7 -> "Ricarica portafoglio";
            case 8, 9 -> "Top up wallet";
            case 10 -> "Fyll opp lommebok";
            case 11 -> "Recarregar carteira";
            case 12 -> "Пополнить кошелёк";
            case 13 -> "Dobiť peňaženku";
            case 14 -> "Fyll på plånbok";
            default -> "Поповнити гаманець"; // UKRAINIAN
        };
    }

    @Override
    public final String changeTipAmountLabel()
    {
        return switch (languageIndex)
        {
            case 0 -> "تغيير مبلغ الإكرامية";
            case 1 -> "更改小費金額";
            case 2 -> "Promijeni iznos napojnice";
            case 3 -> "Fooi wijzigen";
            case 4 -> "Vaihda tipin suuruutta";
            case 5 -> "Trinkgeldbetrag ändern";
            case 6 -> "A borravaló mértékének módosítása";
            case 7 -> "Cambia somma della mancia";
            case 8, 9 -> "Change tip amount";
            case 10 -> "Endre tipsbeløp";
            case 11 -> "Alterar quantia da gorjeta";
            case 12 -> "Изменить сумму чаевых";
            case 13 -> "Zmeniť sprepitné";
            case 14 -> "Ändra dricksbelopp";
            default -> "Змінити суму чайових"; // UKRAINIAN
        };
    }

    @Override
    public final String pixDetailsLabel()
    {
        return switch (languageIndex)
        {
            case 0 -> "تفاصيل Pix";
            case 1 -> "Pix 詳細資料";
            case 2 -> "Pix pojedinosti";
            case 3 -> "Pix-details";
            case 4 -> "Pix-tiedot";
            case 5 -> "Pix-Details";
            case 6 -> "Pix adatai";
            case 7 -> "Dettagli Pix";
            case 8, 9 -> "Pix details";
            case 10 -> "Pix-detaljer";
            case 11 -> "Dados do Pix";
            case 12 -> "Информация о Pix";
            case 13 -> "Údaje Pix";
            case 14 -> "Pix-information";
            default -> "Дані Pix"; // UKRAINIAN
        };
    }


    /**
     * Unlike the other getters, this one gives indices 8 and 9 separate strings. Editing one of
     * them leaves the other unchanged, and folding them into a shared case would change what one
     * of the two indices shows.
     */
    @Override
    public final String canceledLabel()
    {
        return switch (languageIndex)
        {
            case 0 -> "تم إلغاؤه";
            case 1 -> "已取消";
            case 2 -> "Otkazano";
            case 3 -> "Geannuleerd";
            case 4 -> "Peruttu";
            case 5 -> "Annulliert";
            case 6 -> "Visszavonva";
            case 7 -> "Cancellato";
            case 8 -> "취소";
            case 9 -> "Отказано"; // RUSSIAN
            case 10 -> "Avbrutt";
            case 11 -> "Cancelado";
            case 12 -> "Заказ отменен";
            case 13 -> "Zrušené";
            case 14 -> "Annullerad";
            default -> "Скасовано"; // UKRAINIAN
        };
    }


    /**
     * Returns one sentence for every index, long enough that layouts showing it must allow
     * wrapping. The Portuguese entry at index 11 is the longest in the set.
     */
    @Override
    public final String goPayRedirectNotice()
    {
        return switch (languageIndex)
        {
            case 0 -> "إذا لم يكن تطبيق GoPay مثبتًا على هاتفك، فستتم إعادة توجيهك إلى متجر التطبيقات.";
            case 1 -> "如果您的手機並未安裝 GoPay 應用程式，系統會將您重新導向應用程式商店。";
            case 2 -> "Ako aplikacija GoPay nije instalirana na vašem telefonu, bit ćete preusmjereni u trgovinu aplikacija.";
            case 3 -> "Als de GoPay-app niet op je telefoon is geïnstalleerd, wordt je naar de appstore geleid.";
            case 4 -> "Jos GoPay-sovellusta ei ole asennettu puhelimeesi, sinut ohjataan sovelluskauppaan.";
            case 5 -> "Wenn die GoPay-App nicht auf Ihrem Telefon installiert ist, werden Sie zum App Store weitergeleitet.";
            case 6 -> "Ha a GoPay alkalmazás nincs telepítve a telefonjába, átirányítjuk az alkalmazásboltba.";
            case 7 -> "Se l'app GoPay non è installata sul tuo telefono, verrai reindirizzato all'app store.";
            case 8, 9 -> "If the GoPay app is not installed on your phone, you will be redirected to the app store.";
            case 10 -> "Hvis GoPay-appen ikke er installert på telefonen din, vil du bli omdirigert til App Store.";
            case 11 -> "Se o aplicativo GoPay não estiver instalado no seu telefone, você será redirecionado para a loja de aplicativos.";
            case 12 -> "Если на вашем телефоне не установлено приложение GoPay, вы будете перенаправлены в магазин приложений.";
            case 13 -> "Ak aplikácia GoPay nie je vo vašom telefóne nainštalovaná, presmerujeme vás do obchodu s aplikáciami.";
            case 14 -> "Om GoPay-appen inte installerats på telefonen, omdirigeras du till appbutiken.";
            default -> "Якщо додаток GoPay не встановлено, відкриється магазин додатків.";
        };
    }


    @Override
    public final String addStopLabel()
    {
        return switch (languageIndex)
        {
            case 0 -> "إضافة محطة";
            case 1 -> "新增站點";
            case 2 -> "Dodaj zaustavljanje";
            case 3 -> "Stop toevoegen";
            case 4 -> "Lisää pysäkki";
            case 5 -> "Haltestelle hinzufügen";
            case 6 -> "Megálló hozzáadása";
            case 7 -> "Aggiungi fermata";
            case 8, 9 -> "Add stop";
            case 10 -> "Legg til stopp";
            case 11 -> "Adicionar parada";
            case 12 -> "Добавить остановку";
            case 13 -> "Pridať zastávku";
            case 14 -> "Lägg till stopp";
            default -> "Додати зупинку"; // UKRAINIAN
        };
    }

    /**
     * This method is not final, unlike the other getters here, so a subclass can override this one
     * text and keep the rest.
     */
    @Override
    public String noAvailableProvider()
    {
        return switch (languageIndex)
        {
            case 0 -> "لا يتوف\u0651\u064eر سائقون متاحون";
            case 1 -> "無空車司機";
            case 2 -> "Nema dostupnih vozača";
            case 3 -> "Geen beschikbare chauffeurs";
            case 4 -> "Ei käytettävissä olevia kuljettajia";
            case 5 -> "Keine verfügbare Fahrer";
            case 6 -> "Nincs elérhető járművezető";
            case 7 -> "Nessun conducente disponibile";
            case 8, 9 -> "No available drivers";
            case 10 -> "Ingen tilgjengelige sjåfører";
            case 11 -> "Não existem motoristas disponíveis";
            case 12 -> "Нет свободных водителей"; // RUSSIAN
            case 13 -> "Žiadny voľný vodič";
            case 14 -> "Inga tillgängliga förare";
            default -> "Немає вільних водіїв";
        };
    }


    /**
     * Index 3 keeps the English word "wallet" where most other entries translate it.
     * Search-and-replace of a translated wallet term will not reach that entry.
     */
    @Override
    public final String aboutWalletLabel()
    {
        return switch (languageIndex)
        {
            case 0 -> "نبذة عن المحفظة";
            case 1 -> "關於錢包";
            case 2 -> "O novčaniku";
            case 3 -> "Over wallet";
            case 4 -> "Tietoa lompakosta";
            case 5 -> "Über die Wallet";
            case 6 -> "A tárcáról";
            case 7 -> "Informazioni sul portafoglio";
            case 8, 9 -> "About wallet";
            case 10 -> "Om lommebok";
            case 11 -> "Sobre a carteira";
            case 12 -> "О кошельке";
            case 13 -> "Informácie o peňaženke";
            case 14 -> "Om plånbok";
            default -> "Про гаманець"; // UKRAINIAN
        };
    }

    @Override
    public final String changeBookingTimeLabel()
    {
        return switch (languageIndex)
        {
            case 0 -> "تغيير وقت الحجز";
            case 1 -> "更改預訂時間";
            case 2 -> "Promijeni vrijeme narudžbe";
            case 3 -> "Ophaal tijd wijzigen";
            case 4 -> "Muuta tilausaikaa";
            case 5 -> "Abholzeit ändern";
            case 6 -> "Foglalási idő módosítása";
            case 7 -> "Modifica orario di prenotazione";
            case 8, 9 -> "Change booking time";
            case 10 -> "Endre hentetid";
            case 11 -> "Mudar horário de reserva";
            case 12 -> "Изменить время заказа";
            case 13 -> "Zmeňte čas objednávky";
            case 14 -> "Ändra bokningstid";
            default -> "Змінити час замовлення"; // UKRAINIAN
        };
    }

    @Override
    public final String invalidZipCodeMessage()
    {
        return switch (languageIndex)
        {
            case 0 -> "الرمز البريدي غير صالح";
            case 1 -> "無效的郵遞區號";
            case 2 -> "Neispravan poštanski broj";
            case 3 -> "Ongeldige postcode";
            case 4 -> "Väärä postinumero";
            case 5 -> "Ungültige Postleitzahl";
            case 6 -> "Érvénytelen irányítószám";
            case 7 -> "Codice postale non valido";
            case 8, 9 -> "Invalid zip code";
            case 10 -> "Ugyldig postnummer";
            case 11 -> "Código postal inválido!";
            case 12 -> "Неправильный почтовый индекс";
            case 13 -> "Neplatné PSČ!";
            case 14 -> "Felaktig postkod";
            default -> "Невірна поштова адреса"; // UKRAINIAN
        };
    }


    @Override
    public final String orderStartedMessage()
    {
        return switch (languageIndex)
        {
            case 0 -> "لقد بدأ الطلب";
            case 1 -> "訂單已開始";
            case 2 -> "Narudžba je započeta";
            case 3 -> "De bestelling is gestart";
            case 4 -> "Tilaus on alkanut";
            case 5 -> "Auftrag gestartet";
            case 6 -> "A rendelés elkezdődött";
            case 7 -> "L'ordine è iniziato.";
            case 8, 9 -> "The order has started";
            case 10 -> "Bestillingen har startet";
            case 11 -> "O pedido foi iniciado";
            case 12 -> "\u0417\u0430\u043a\u0430\u0437 \u043d\u0430\u0447\u0430\u043bc\u044f";
            case 13 -> "Objednávka bola začatá";
            case 14 -> "Beställningen har startat";
            default -> "Виконання замовлення почалося"; // UKRAINIAN
        };
    }


    @Override
    public final String selectCurrencyLabel()
    {
        return switch (languageIndex)
        {
            case 0 -> "تحديد العملة";
            case 1 -> "選擇貨幣";
            case 2 -> "Odaberite valutu";
            case 3 -> "Selecteer valuta";
            case 4 -> "Valitse valuutta";
            case 5 -> "Wählen Sie die Währung";
            case 6 -> "Pénznem kiválasztása";
            case 7 -> "Seleziona valuta";
            case 8, 9 -> "Select currency";
            case 10 -> "Velg valuta";
            case 11 -> "Selecionar moeda";
            case 12 -> "Выберите валюту";
            case 13 -> "Zvoliť menu";
            case 14 -> "Välj valuta";
            default -> "Оберіть валюту"; // UKRAINIAN
        };
    }


    /**
     * Many indices here share wording with getAddStopTitle. Indices 0, 1, 2, 4, 8/9 and 11 differ,
     * so merging the two methods would change text users see for those languages.
     */
    @Override
    public final String addAStopLabel()
    {
        return switch (languageIndex)
        {
            case 0 -> "إضافة نقطة توقف";
            case 1 -> "添加停車資料";
            case 2 -> "Nadodaj zaustavljanje";
            case 3 -> "Stop toevoegen";
            case 4 -> "Lisää pysähdyspiste";
            case 5 -> "Haltestelle hinzufügen";
            case 6 -> "Megálló hozzáadása";
            case 7 -> "Aggiungi fermata";
            case 8, 9 -> "Add a stop";
            case 10 -> "Legg til stopp";
            case 11 -> "Adicione uma paragem";
            case 12 -> "Добавить остановку";
            case 13 -> "Pridať zastávku";
            case 14 -> "Lägg till stopp";
            default -> "Додати зупинку"; // UKRAINIAN
        };
    }


    /**
     * The English entry at index 8/9 uses a typographic apostrophe (’), not ASCII ('). A text
     * search or equality check written with the ASCII apostrophe will not match it.
     */
    @Override
    public final String notPaidYetMessage()
    {
        return switch (languageIndex)
        {
            case 0 -> "لم يتم الدفع بعد";
            case 1 -> "尚未付款";
            case 2 -> "Još uvijek nije plaćeno";
            case 3 -> "De bestelling is nog niet betaald";
            case 4 -> "Tilausta ei ole vielä maksettu";
            case 5 -> "Noch nicht bezahlt";
            case 6 -> "Még nincs kifizetve";
            case 7 -> "In attesa di pagamento";
            case 8, 9 -> "It’s not paid yet";
            case 10 -> "Det er ikke betalt ennå";
            case 11 -> "Ainda não está pago";
            case 12 -> "Поездка не оплачена";
            case 13 -> "Zatiaľ to nie je zaplatené";
            case 14 -> "Inte betalad än";
            default -> "Поки не оплачено"; // UKRAINIAN
        };
    }

    // =========================================================================
    // GENERAL LABELS AND MESSAGES
    // =========================================================================

    @Override
    public final String cardNumberLabel() {
        // Each getter keeps this case order: 0 AR, 1 CH, 2 HR, 3 NL, 4 FI, 5 DE, 6 HU, 7 IT, 8 KR,
        // 9 MK, 10 NO, 11 PT, 12 RU, 13 SK, 14 SV. To add a language, add the same case number to
        // every getter. A getter left without it returns Ukrainian for that index.
        switch (languageIndex) {
            case 0: return "رقم البطاقة";               // AR
            case 1: return "卡號";                       // CH
            case 2: return "Broj kartice";               // HR
            case 3: return "Kaartnummer";                // NL
            case 4: return "Kortin numero";              // FI
            case 5: return "Kartennummer";               // DE
            case 6: return "Kártyaszám";                 // HU
            case 7: return "Numero della carta";         // IT
            case 8: return "Card number";                // KR
            case 9: return "Број на картица";            // MK
            case 10: return "Kortnummer";                // NO
            case 11: return "Número do cartão";          // PT
            case 12: return "Номер карты";               // RU
            case 13: return "Číslo karty";               // SK
            case 14: return "Kort nr";                   // SV
            // Ukrainian has no case number of its own. It is whatever falls outside 0 to 14, for
            // example 15 or -1. Giving it a case would need a new default in every getter.
            default: return "Номер картки";              // UA
        }
    }

    /**
     * All getters are final, so a subclass cannot swap a single text. It can only supply another
     * languageIndex value.
     */
    @Override
    public final String becomeDriverLabel() {
        switch (languageIndex) {
            case 0: return "الانضمام كسائق";              // AR
            case 1: return "成為司機";                     // CH
            case 2: return "Postanite vozač";             // HR
            case 3: return "Word chauffeur";              // NL
            case 4: return "Ryhdy kuljettajaksi";         // FI
            case 5: return "Fahrer werden";               // DE
            case 6: return "Válj sofőrré";                // HU
            case 7: return "Diventa un conducente";       // IT
            case 8: return "Become a driver";             // KR
            case 9: return "Become a driver";             // MK
            case 10: return "Bli en sjåfør";              // NO
            case 11: return "Torne-se um motorista";      // PT
            case 12: return "Стать водителем";            // RU
            case 13: return "Stať sa vodičom";            // SK
            case 14: return "Bli en förare";              // SV
            default: return "Стати водієм";               // UA
        }
    }

    @Override
    public final String driverAssignedStatus() {
        // As in the other getters, indexes 8 and 9 return the same English text. Changing one of
        // them affects only that index, not the other.
        switch (languageIndex) {
            case 0: return "تم تعيين السائق";                    // AR
            case 1: return "已安排駕駛";                          // CH
            case 2: return "Vozač dodijeljen";                   // HR
            case 3: return "Chauffeur toegewezen";               // NL
            case 4: return "Kuljettaja on valittu";              // FI
            case 5: return "Fahrer zugeteilt";                   // DE
            case 6: return "Járművezető hozzárendelve";          // HU
            case 7: return "Conducente assegnato";               // IT
            case 8: return "Driver assigned";                    // KR
            case 9: return "Driver assigned";                    // MK
            case 10: return "Sjåfør tildelt";                    // NO
            case 11: return "Motorista atribuído";               // PT
            case 12: return "Водитель назначен";                 // RU
            case 13: return "Vodič je pridelený";                // SK
            case 14: return "Förare är tilldelad";               // SV
            default: return "Водій призначений";                 // UA
        }
    }

    @Override
    public final String cannotDeleteDestinationMessage() {
        switch (languageIndex) {
            case 0: return "لا يمكن حذف الوجهة";                    // AR
            case 1: return "無法刪除目的地";                         // CH
            case 2: return "Nije moguće izbrisati odredište";       // HR
            case 3: return "Kan bestemming niet verwijderen";       // NL
            case 4: return "Määränpäätä ei voi poistaa";            // FI
            case 5: return "Ziel kann nicht gelöscht werden";       // DE
            case 6: return "A cél nem törölhető";                   // HU
            case 7: return "Impossibile eliminare la destinazione"; // IT
            // Indexes 8 and 9 use a typographic apostrophe (’), not the ASCII one. Edits that
            // retype the text can swap it silently and change the string.
            case 8: return "Can’t delete destination";              // KR
            case 9: return "Can’t delete destination";              // MK
            case 10: return "Kan ikke slette destinasjon";          // NO
            case 11: return "Não é possível excluir o destino";     // PT
            case 12: return "Невозможно удалить точку";             // RU
            case 13: return "Cieľ nie je možné odstrániť";          // SK
            case 14: return "Kan inte ta bort destination";         // SV
            default: return "Не можна видалити пункт призначення";  // UA
        }
    }

    @Override
    public final String preorderCreatedMessage() {
        // This getter and the ones below carry no language tags on their cases. The case numbers
        // still mean the same languages as in the tagged getters above.
        switch (languageIndex) {
            case 0: return "تم إنشاء طلب محدد مسبقًا!";
            case 1: return "預訂行程已建立";
            case 2: return "Prednarudžba spremljena!";
            case 3: return "Reservering gemaakt!";
            case 4: return "Ennakkotilaus luotu!";
            case 5: return "Vorbestellung erstellt!";
            case 6: return "Előrendelés létrehozva!";
            case 7: return "Preordine creato!";
            case 8: return "Preorder created!";
            case 9: return "Preorder created!";
            case 10: return "Forhåndsbestilling opprettet!";
            case 11: return "Pré-reserva criada!";
            case 12: return "Предзаказ создан!";
            case 13: return "Predobjednávka bola vytvorená!";
            case 14: return "Förbeställning har skapats!";
            default: return "Попереднє замовлення створено!";
        }
    }

    @Override
    public final String orderCanceledMessage() {
        // Here indexes 8 and 9 have their own Korean and Macedonian text. Most getters in this
        // class return the English text for those two indexes. Keep that in mind when copying a
        // getter as a template.
        switch (languageIndex) {
            // Every entry is two lines split by "\n": the notice first, then the question. Keep
            // exactly one "\n" in each translation so all languages break the same way.
            case 0: return "لقد تم إلغاء طلبك :(\nهل تريد بدء طلب جديد؟";
            case 1: return "您的訂單已取消 :(\n是否新增訂單？";
            case 2: return "Vaša narudžba je otkazana :(\nZapočeti novu?";
            case 3: return "Uw bestelling is geannuleerd:(\nWilt u een nieuwe plaatsen?";
            case 4: return "Tilauksesi on peruttu :(\nAloita uusi?";
            case 5: return "Ihre Bestellung wurde storniert :(\nStart ein neues?";
            case 6: return "A rendelés vissza lett vonva :(\nÚjat indítasz?";
            case 7: return "Il tuo ordine è stato cancellato :(\nVuoi aprirne un altro?";
            case 8: return "주문이 취소 되었습니다 :(\n새로 시작하시겠습니까?";
            case 9: return "Вашата нарачка е откажана:(\nКе започнете нова?";
            case 10: return "Din bestilling er avbrutt :(\nStart en ny?";
            case 11: return "Seu pedido foi cancelado :(\nIniciar um novo pedido?";
            case 12: return "Ваш заказ отменен :(\nСделать другой заказ?";
            case 13: return "Vaša objednávka bola zrušená :(\nChcete začať novú?";
            case 14: return "Din beställning har blivit annullerad :(\nStarta en ny?";
            default: return "Ваше замовлення скасовано :(\nПочати інше замовлення?";
        }
    }

    @Override
    public final String goodLabel() {
        switch (languageIndex) {
            case 0: return "جيد";
            case 1: return "優良";
            case 2: return "Dobro";
            case 3: return "Goed";
            case 4: return "Hyvä";
            case 5: return "Gut";
            case 6: return "Jó";
            case 7: return "Bene";
            case 8: return "Good";
            case 9: return "Good";
            case 10: return "Bra";
            case 11: return "Bom";
            case 12: return "Хорошо";
            case 13: return "Dobré";
            case 14: return "Bra";
            default: return "Добре";
        }
    }

    @Override
    public final String orderStatusChangeFailedMessage() {
        switch (languageIndex) {
            case 0: return "فشل تغيير حالة الطلب";
            case 1: return "無法更改訂單狀態";
            case 2: return "Neuspješna izmjena statusa vožnje";
            case 3: return "Bestelstatus wijzigen lukt niet";
            case 4: return "Tilauksen tilan muuttaminen epäonnistui";
            case 5: return "Auftragsstatus zu ändern nicht möglich";
            case 6: return "A rendelés állapotának módosítása sikertelen";
            case 7: return "Modifica dello stato dell'ordine non riuscita";
            case 8: return "주문상태변경에 실패했습니다";
            case 9: return "Не успеа да се промени статусот на нарачката";
            case 10: return "Endring av bestillingen er avvist";
            case 11: return "Não foi possível alterar o estado do pedido";
            case 12: return "Отказано в изменении статуса заказа";
            case 13: return "Zmena stavu objednávky zamietnutá";
            case 14: return "Misslyckades med att ändra beställningens status";
            default: return "Не вдалось змінити статус замовлення";
        }
    }

    @Override
    public final String setPointOnMapLabel() {
        switch (languageIndex) {
            case 0: return "تحديد الموقع على الخريطة";
            case 1: return "在地圖上設定地點";
            case 2: return "Označi mjesto na karti";
            case 3: return "Plaats een punt op de kaart";
            case 4: return "Aseta piste kartalle";
            case 5: return "Punkt auf Karte festlegen";
            case 6: return "Pont beállítása a térképen";
            case 7: return "Segna punto sulla mappa";
            case 8: return "Set point on map";
            case 9: return "Set point on map";
            case 10: return "Sett punkt på kartet";
            case 11: return "Definir ponto no mapa";
            case 12: return "Указать на карте";
            case 13: return "Nastaviť miesto na mape";
            case 14: return "Välj plats på kartan";
            default: return "Установити місце на карті";
        }
    }

    @Override
    public final String seatsLabel() {
        switch (languageIndex) {
            case 0: return "المقاعد";
            case 1: return "座位";
            case 2: return "Mjesta";
            case 3: return "Zitplaatsen";
            case 4: return "Paikat";
            case 5: return "Sitzplätze";
            case 6: return "Ülések";
            case 7: return "Posti";
            case 8: return "Seats";
            case 9: return "Seats";
            case 10: return "Plasser";
            case 11: return "Assentos";
            case 12: return "Посадочные места";
            case 13: return "Miesta na sedenie";
            case 14: return "Säten";
            default: return "Місця";
        }
    }

    @Override
    public final String addLaterLabel() {
        switch (languageIndex) {
            case 0: return "الإضافة لاحقًا";
            case 1: return "稍後添加";
            case 2: return "Dodaj kasnije";
            case 3: return "Later toevoegen";
            case 4: return "Lisää myöhemmin";
            case 5: return "Später hinzufügen";
            case 6: return "Hozzáadás később";
            case 7: return "Aggiungi in seguito";
            case 8: return "Add later";
            case 9: return "Add later";
            case 10: return "Legg til senere";
            case 11: return "Adicionar mais tarde";
            case 12: return "Добавить позже";
            case 13: return "Pridať neskôr";
            case 14: return "Lägg till senare";
            default: return "Додати пізніше";
        }
    }

    @Override
    public final String moreLabel() {
        // Indexes 12 and 13 and the default say "details" rather than "more". The other entries
        // use the word for "more". Compare meanings, not just lengths, when adding a language
        // here.
        switch (languageIndex) {
            case 0: return "المزيد";
            case 1: return "更多";
            case 2: return "Više";
            case 3: return "Meer";
            case 4: return "Lisää";
            case 5: return "Mehr";
            case 6: return "Több";
            case 7: return "Di più";
            case 8: return "More";
            case 9: return "More";
            case 10: return "Mer";
            case 11: return "Mais";
            case 12: return "Детали";
            case 13: return "Podrobnosti";
            case 14: return "Mer";
            default: return "деталі";
        }
    }

    @Override
    public final String showRouteText() {
        switch (languageIndex) {
            case 0: return "عرض الطريق";
            case 1: return "顯示路線";
            case 2: return "Prikažite rutu";
            case 3: return "Route weergeven";
            case 4: return "Näytä reitti";
            case 5: return "Route anzeigen";
            case 6: return "Útvonal megjelenítése";
            case 7: return "Mostra il tragitto";
            case 8: return "Show the route";
            case 9: return "Show the route";
            case 10: return "Vis ruten";
            case 11: return "Mostrar o percurso";
            case 12: return "Показать маршрут";
            case 13: return "Zobraziť trasu";
            case 14: return "Visa rutt";
            default: return "Показати маршрут";
        }
    }

    @Override
    public final String walletAddedText() {
        // Unlike the labels, most entries begin in lower case and carry no subject, so they read
        // as the end of a sentence. Index 5 is the one capitalized entry. Keep new translations in
        // the same lower-case, subject-less form.
        switch (languageIndex) {
            case 0: return "تمت الإضافة إلى محفظتك";
            case 1: return "已新增至錢包";
            case 2: return "dodano u Vaš novčanik";
            case 3: return "toegevoegd aan je wallet";
            case 4: return "on lisätty lompakkoosi";
            case 5: return "Ihrer Wallet hinzugefügt";
            case 6: return "betéve a pénztárcába";
            case 7: return "aggiunto al portafoglio";
            case 8: return "added to your wallet";
            case 9: return "added to your wallet";
            case 10: return "lagt til i lommeboken din";
            case 11: return "adicionado à sua carteira";
            case 12: return "зачислено на ваш кошелёк";
            case 13: return "pridané do vašej peňaženky";
            case 14: return "har lagts till i din plånbok";
            default: return "додано у ваш гаманець";
        }
    }

    /**
     * Arrow cases never fall through, so the order of cases has no meaning and entries may be
     * rearranged freely. Each index may appear only once per switch, or the class will not
     * compile.
     */
    @Override public final String walletReceivesText() {
        return switch (languageIndex) {
            case 2 -> "U svom novčaniku imate";
            case 13 -> "Získate do peňaženky";
            case 4 -> "Saat lompakkoosi";
            case 3 -> "Je ontvangt in je wallet";
            case 10 -> "Du får i lommeboken din";
            case 14 -> "Du får i plånboken";
            case 5 -> "Ihrer Wallet hinzugefügt";
            case 0 -> "ستحصل في محفظتك على";
            case 6 -> "A tárcádba kapsz";
            case 7 -> "Ricevuti nel portafoglio";
            case 12 -> "Зачислится на ваш кошелёк";
            case 11 -> "Quanto você terá na sua carteira";
            case 1 -> "您的錢包將能得到";
            case 9 -> "Your wallet receives";
            case 8 -> "Your wallet receives";
            // Indices 15 and up also get this default text. A new language index needs a case in
            // every method here, or it silently receives the default in each one.
            default -> "Надійде у ваш гаманець";
        };
    }

    /**
     * Unlike the other lookups, this method is not final, so a subclass may replace its text.
     */
    @Override
    public String cancelledByProvider() {
        return switch(languageIndex) {
            case 11 -> "Cancelado pelo motorista";
            case 4 -> "Kuljettaja perui";
            case 13 -> "Zrušené vodičom";
            case 10 -> "Avbrutt av sjåfør";
            case 14 -> "Annullerad av förare";
            case 5 -> "Abbruch durch den Fahrer";
            case 3 -> "Geannuleerd door de chauffeur";
            case 2 -> "Vozač je otkazao vožnju";
            case 0 -> "ألغاه السائق";
            case 6 -> "A járművezető által visszavonva";
            // Here indices 9 and 8 return different text, as they also do in getTryAnotherCardText
            // and getWalletReceiveText. Most other methods share one entry between them, so check
            // each method before treating the two indices as the same.
            case 9 -> "Откажано од возачот";
            case 8 -> "Canceled by driver";
            case 7 -> "Cancellato dal conducente";
            case 12 -> "Отменен водителем";
            case 1 -> "已被駕駛取消";
            default -> "Скасовано водієм";
        };
    }

    @Override public final String topUpCancelledText() {
        return switch (languageIndex) {
            case 5 -> "Code für Aufladung wurde von Firma storniert";
            case 2 -> "Šifru za nadoplatu otkazala je tvrtka";
            case 0 -> "تم إلغاء رمز تعبئة الرصيد من قِبل الشركة";
            case 13 -> "Dobíjací kód je zrušený firmou";
            case 7 -> "Codice di ricarica annullato dall'azienda";
            case 12 -> "Код пополнения аннулирован компанией";
            // This combined label gives 9 and 8 identical text. Giving them different text needs a
            // separate case for each.
            case 9, 8 -> "Top-up code is cancelled by the company";
            case 11 -> "O código de recarga foi cancelado pela empresa";
            case 10 -> "Påfyllingskoden ble avbrutt av selskapet";
            case 4 -> "Yritys on peruuttanut saldonlisäyskoodin";
            case 14 -> "Påfyllningskoden avbryts av företaget";
            case 3 -> "Aanvulcode is geannuleerd door bedrijf";
            case 6 -> "A vállalat visszavonta a feltötési kódot";
            case 1 -> "公司已取消儲值代碼";
            default -> "Компанія скасувала код поповнення";
        };
    }

    @Override public final String foodDeliveryLabel() {
        return switch (languageIndex) {
            case 5 -> "Lebensmittellieferung";
            case 2 -> "Dostava hrane";
            case 0 -> "توصيل الطعام";
            case 13 -> "Dodávka potravín";
            case 7 -> "Consegna di cibo";
            case 12 -> "Доставка еды";
            case 9, 8 -> "Food delivery";
            case 11 -> "Entrega de comida";
            case 10 -> "Matlevering";
            case 4 -> "Ruokakuljetus";
            case 14 -> "Matleverans";
            case 3 -> "Voedselbezorging";
            case 6 -> "Ételkiszállítás";
            case 1 -> "食品運送";
            default -> "Доставка їжі";
        };
    }

    @Override public final String acceptedText() {
        return switch (languageIndex) {
            case 2 -> "Prihvaćeno";
            case 13 -> "Akceptované";
            case 4 -> "Hyväksytty";
            case 3 -> "Geaccepteerd";
            case 0 -> "المقبولة";
            case 5 -> "Akzeptiert";
            case 7 -> "Accettato";
            case 10 -> "Akseptert";
            case 11 -> "Aceitos";
            case 12 -> "Принимаются";
            case 14 -> "Accepterad";
            case 6 -> "Elfogadva";
            case 1 -> "已接受";
            case 9, 8 -> "Accepted";
            default -> "Прийняті";
        };
    }

    @Override public final String highDemandText() {
        return switch (languageIndex) {
            case 5 -> "Hohe Nachfrage";
            case 2 -> "Visoka potražnja";
            case 0 -> "طلب زائد";
            case 13 -> "Vysoký dopyt";
            case 7 -> "Domanda elevata";
            case 12 -> "Повышенный спрос";
            case 9, 8 -> "High demand";
            case 11 -> "Alta demanda";
            case 10 -> "Høy etterspørsel";
            case 4 -> "Korkea kysyntä";
            case 14 -> "Hög efterfrågan";
            case 3 -> "Hoge vraag";
            case 6 -> "Nagy kereslet";
            case 1 -> "高需求";
            default -> "Високий попит";
        };
    }

    @Override public final String tryAnotherCardText() {
        return switch (languageIndex) {
            case 2 -> "Pokušajte s drugom karticom";
            case 0 -> "جرِّب بطاقة أخرى";
            case 10 -> "Prøv et annet kort";
            case 13 -> "Skúste inou kartu";
            // The escaped characters are non-breaking spaces, which keep these words together when
            // the text wraps. Replacing them with plain spaces changes where the line can break.
            case 5 -> "Versuchen\u00a0Sie eine\u00a0andere Karte";
            case 7 -> "Prova con un'altra carta";
            case 12 -> "Попробуйте другую карту";
            case 9 -> "Обидете се со друга картичка";
            case 8 -> "Try another card";
            case 11 -> "Tente outro cartão";
            case 14 -> "Försök ett annat kort";
            case 4 -> "Kokeile toista korttia";
            case 3 -> "Probeer een andere kaart";
            case 6 -> "Másik kártya kipróbálása";
            case 1 -> "嘗試另一張卡";
            default -> "Спробуйте іншу карту";
        };
    }

    @Override public final String driverCompletingOrderText() {
        return switch (languageIndex) {
            case 0 -> "يكمل السائق طلبًا قريبًا منك وسيأتي اليك في اقرب وقت";
            case 2 -> "Vozač završava prethodnu narudžbu";
            case 7 -> "Il conducente sta completando un ordine precedente";
            case 6 -> "A járművezető egy korábbi megrendelést teljesít";
            case 12 -> "Водитель завершит заказ поблизости и скоро будет у вас.";
            case 9, 8 -> "Driver is completing a nearby order and will be with you shortly.";
            case 10 -> "Sjåføren fullfører en tidligere bestilling";
            case 11 -> "O motorista está atendendo o pedido anterior";
            case 13 -> "Vodič dokončuje predchádzajúcu objednávku";
            case 14 -> "Föraren slutför en föregående beställning";
            case 4 -> "Kuljettaja viimeistelee edellistä tilausta";
            case 5 -> "Fahrer beendet die vorherige Bestellung";
            case 3 -> "Chauffeur voltooit een eerdere bestelling";
            case 1 -> "司機正在完成上一張訂單";
            default -> "Водій завершує попереднє замовлення";
        };
    }

    @Override public final String copyInstructions() {
        return switch (languageIndex) {
            // Each entry tells the user to copy a code shown below this text, so the text has to
            // be displayed above that code.
            case 3 -> "Kopieer de onderstaande code. Open nu je app met de Pix-toets, kies Betalen met Pix en plak deze code.";
            case 4 -> "Kopioi alla oleva koodi ja avaa sitten sovelluksesi Pix-avaimella. Valitse maksaminen Pixillä ja liitä tämä koodi.";
            case 5 -> "Kopieren Sie den unten stehenden Code. Öffnen Sie jetzt Ihre App mit der Pix-Taste, wählen Sie \"Bezahlen mit Pix\" und fügen Sie diesen Code ein.";
            case 6 -> "Másold be az alábbi kódot. Most nyisd meg az alkalmazást a Pix kulccsal, válaszd a Pay with Pix lehetőséget, és illeszd be ezt a kódot.";
            case 7 -> "Copia il codice qui sotto. Ora apri la tua app con la chiave Pix, scegli Paga con Pix e incolla questo codice.";
            case 10 -> "Kopier koden nedenfor. Åpne deretter appen med Pix-nøkkelen, velg Betal med Pix og lim inn denne koden.";
            case 11 -> "Copie o código abaixo. Agora abra seu aplicativo com a chave Pix, escolha Pagar com Pix e cole este código.";
            case 12 -> "Скопируйте код приведенный внизу. Откройте приложение с ключом Pix, выберите Pay with Pix и вставьте этот код.";
            case 13 -> "Skopírujte dole uvedený kód. Teraz otvorte aplikáciu s kľúčom Pix, vyberte možnosť Zaplatiť cez Pix a vložte tento kód.";
            case 14 -> "Kopiera koden nedan. Öppna nu appen med Pix-nyckeln, välj Betala med Pix och klistra in koden.";
            case 2 -> "Kopirajte kod u nastavku. Sada otvorite svoju aplikaciju Pix ključem, odaberite Plati pomoću Pix i zalijepite ovaj kod.";
            case 0 -> "انسخ الرمز أدناه. والآن افتح تطبيقك باستخدام مفتاح Pix، واختر الدفع باستخدام Pix، والصق هذا الرمز.";
            case 1 -> "請複製下方的代碼。現在，請用 Pix 鍵開啟您的應用程式，選擇用 Pix 來支付，然後貼上這個代碼。";
            case 9, 8 -> "Copy the code below. Now open your app with the Pix key, choose Pay with Pix, and paste this code.";
            // This default is longer than most entries in this method. Layouts showing these
            // instructions have to fit the longest translation, not only the indexed ones.
            default -> "Скопіюйте наведений нижче код, потім відкрийте додаток із ключем Pix, виберіть оплату за допомогою Pix і вставте цей код.";
        };
    }

    @Override public final String payerDetailsLabel() {
        return switch (languageIndex) {
            case 14 -> "Information om MTN-betalare";
            case 0 -> "تفاصيل الدافع في MTN";
            case 2 -> "Pojedinosti platitelja MTN";
            case 13 -> "Podrobnosti platcu MTN";
            case 7 -> "Dettagli del pagante MTN";
            case 11 -> "Informações do pagador MTN";
            case 6 -> "MTN-fizető adatai";
            case 5 -> "MTN Zahlerdetails";
            case 10 -> "MTN betalingsdetaljer";
            case 4 -> "MTN-maksajan tiedot";
            case 12 -> "MTN payer details";
            case 1 -> "MTN 付款人細節";
            case 9, 8 -> "MTN payer details";
            case 3 -> "MTN-betalergegevens";
            default -> "Реквізити платника MTN";
        };
    }

    /**
     * Returns a multi-sentence notice, far longer than the other strings, so the view showing it
     * must allow wrapping.
     */
    @Override
    public final String surgePricingNotice() {
        // Being a switch expression with a default branch, each accessor always returns a non-null
        // string for any index.
        return switch (languageIndex) {
            case 0 -> "أنت في منطقة طلب زائد. هذا يعني أن تكلفة الطلب قد تزيد عن المعتاد. تسمح لنا الأسعار المرتفعة في مناطق الطلب الزائد بجذب المزيد من السائقين إلى المناطق المزدحمة لتلبية الطلبات.";
            case 1 -> "您正位於高需求區域。這表示訂單的費用可能會比平常高。提高定價能夠吸引更多的司機前往繁忙地區以便滿足需求。";
            case 2 -> "U području ste visoke potražnje. To znači da narudžba može koštati više nego obično. Povećanje cijena omogućava nam privlačenje više vozača u područja s puno posla i zadovoljavanje potražnje.";
            case 3 -> "Je bevindt je in een gebied waar veel vraag is. Dit betekent dat de bestelling meer kan kosten dan normaal. Met piekprijzen kunnen we meer chauffeurs naar drukke gebieden trekken en aan de vraag voldoen.";
            case 4 -> "Olet suuren kysynnän alueella. Tämä tarkoittaa sitä, että tilaus voi maksaa tavallista enemmän. Kysynnän huippujen hinnoittelun avulla voimme houkutella enemmän kuljettajia vilkkaalle alueelle ja vastata kysyntään.";
            case 5 -> "Sie befinden sich in einem Gebiet mit hoher Nachfrage. Das bedeutet, dass die Bestellung mehr kosten kann als üblich. Die Preiserhöhung ermöglicht es uns, mehr Fahrer in stark frequentierte Gebiete zu bringen und die Nachfrage zu befriedigen.";
            case 6 -> "Egy nagy keresletű területen vagy. Ez azt jelenti, hogy a rendelés a szokásosnál többe kerülhet. A többletárazás lehetővé teszi számunkra, hogy több járművezetőt vonzzunk a forgalmas területekre, és kielégítsük a keresletet.";
            case 7 -> "Sei in una zona molto richiesta. Ciò significa che l'ordine potrebbe costare più del solito. L'aumento dei prezzi ci consente di attrarre più conducenti nelle aree trafficate e di soddisfare la domanda.";
            // Indices 8 and 9 return the same English text here and in most accessors below, so
            // changing one of them means deciding whether the other should change too.
            case 9, 8 -> "You are in a high demand area. This means the order may cost more than usual. Surge pricing allows us to attract more drivers to busy areas and meet the demand.";
            case 10 -> "Du er i et område med høy etterspørsel. Dette betyr at bestillingen kan koste mer enn vanlig. Høyprising lar oss tiltrekke flere sjåfører til travle områder og møte etterspørselen.";
            case 11 -> "Você está numa área de alta demanda. Isso significa que o pedido pode custar mais que o normal. O preço do horário de pico nos permite atrair mais motoristas para áreas movimentadas e atender a demanda.";
            case 12 -> "Вы находитесь в зоне повышенного спроса. Это означает, что заказ может стоить больше, чем обычно. Повышение цен позволяет нам привлекать больше водителей в оживленные районы и удовлетворять спрос.";
            case 13 -> "Ste v oblasti s vysokým dopytom. To znamená, že objednávka môže stáť viac ako obvykle. Kolísanie cien nám umožňuje prilákať viac vodičov do rušných oblastí a uspokojiť dopyt.";
            case 14 -> "Du är i ett område med hög efterfrågan. Det innebär att beställningen kan kosta mer än vanligt. Med prisökning kan vi locka fler förare till områden med hög aktivitet och uppfylla efterfrågan.";
            // The default branch covers every index not listed above, not only one language, so
            // any unexpected index shows this text.
            default -> "Ви в районі з високим попитом. Це означає, що вартість буде вищою, ніж зазвичай. Завдяки піковим тарифам ми залучаємо більше водіїв у райони з високим попитом на поїздки.";
        };
    }

    @Override
    public final String cancelOrderPrompt() {
        return switch (languageIndex) {
            case 0 -> "هل تريد حقًا إلغاء الطلب؟"; // Arabic
            case 1 -> "您要取消訂單嗎？"; // Chinese Traditional
            case 2 -> "Želite li zaista otkazati?"; // Croatian
            case 3 -> "Wilt u echt de bestelling annuleren?"; // Dutch
            case 4 -> "Haluatko todella perua tilauksen?"; // Finnish
            case 5 -> "Wollen Sie wirklich den Auftrag stornieren?"; // German
            case 6 -> "Valóban törölni szeretnéd a rendelést?"; // Hungarian
            case 7 -> "Vuoi davvero cancellare l'ordine?"; // Italian
            case 8 -> "Do you really want to cancel the order?"; // English
            // Written as Unicode escapes, which Java turns into the same characters as literal
            // text. Each escape must keep exactly four hex digits, or the file will not compile.
            case 9 -> "\u0414\u0430\u043b\u0438 \u043d\u0430\u0432\u0438\u0441\u0442\u0438\u043d\u0430 \u0441\u0430\u043a\u0430\u0442\u0435 \u0434\u0430 \u0458\u0430 \u043e\u0442\u043a\u0430\u0436\u0435\u0442\u0435 \u043d\u0430\u0440\u0430\u0447\u043a\u0430\u0442\u0430?"; // Macedonian
            case 10 -> "Vil du virkelig avbryte bestillingen?"; // Norwegian
            case 11 -> "Tem certeza que deseja cancelar o pedido?"; // Portuguese
            case 12 -> "Вы действительно хотите отменить заказ?"; // Russian
            case 13 -> "Chcete skutočne zrušiť objednávku?"; // Slovak
            case 14 -> "Vill du verkligen annullera beställningen?"; // Swedish
            default -> "Ви дійсно хочете скасувати замовлення?"; // Ukrainian
        };
    }

    @Override
    public final String postShiftTime() {
        return switch (languageIndex) {
            case 0 -> "الوقت بعد التغيير"; // Arabic
            case 1 -> "輪班後時間"; // Chinese Traditional
            case 2 -> "Vrijeme nakon pomicanja."; // Croatian
            case 3 -> "Tijd na werktijd"; // Dutch
            case 4 -> "Kellonaika siirtymisen jälkeen"; // Finnish
            case 5 -> "Zeit\u00a0,\u00a0nach Arbeitszeit"; // German
            case 6 -> "A műszak utáni idő"; // Hungarian
            case 7 -> "Orario dopo il cambiamento"; // Italian
            case 8, 9 -> "Time after shift"; // English
            case 10 -> "Tid etter skiftet"; // Norwegian
            case 11 -> "Horário depois do turno"; // Portuguese
            case 12 -> "Время после перевода"; // Russian
            case 13 -> "Čas po zmene"; // Slovak
            case 14 -> "Tid efter skift"; // Swedish
            default -> "Час після перекладу"; // Ukrainian
        };
    }

    @Override
    public final String transactionFeeNotice() {
        return switch (languageIndex) {
            case 0 -> "قد يتم فرض رسوم على المعاملة"; // Arabic
            case 1 -> "可能會產生交易費用"; // Chinese Traditional
            case 2 -> "Mogu se primijeniti roškovi transkacije"; // Croatian
            case 3 -> "Transactiekosten kunnen van toepassing zijn"; // Dutch
            case 4 -> "Palvelumaksua saatetaan soveltaa"; // Finnish
            case 5 -> "Es können Transaktionsgebühren anfallen"; // German
            case 6 -> "Előfordulhat, hogy tranzakciós díjak vonatkoznak rá"; // Hungarian
            case 7 -> "Possono applicarsi commissioni di transazione"; // Italian
            case 8, 9 -> "Transaction fees may apply"; // English
            case 10 -> "Transaksjonsgebyrer kan påløpe"; // Norwegian
            case 11 -> "Poderão ser aplicadas taxas de transação"; // Portuguese
            case 12 -> "Может взиматься комиссия"; // Russian
            case 13 -> "Môžu byť účtované poplatky za transakciu"; // Slovak
            case 14 -> "Transaktionsavgifter kan tillkomma"; // Swedish
            default -> "Може стягуватися комісія за транзакції"; // Ukrainian
        };
    }

    @Override
    public final String bookingUnavailableMessage() {
        // Every string here has an embedded \n, so the message always renders as at least two
        // lines. A single-line view would cut off or flatten the second part.
        return switch (languageIndex) {
            // Unicode escapes as in cancelConfirmation; the \n inside stays a real line break
            // after the escapes are processed, the same as in the literal strings.
            case 0 -> "\u064a\u0628\u062f\u0648 \u0623\u0646\u0647 \u0644\u0627 \u064a\u062a\u0648\u0641\u0651\u064e\u0631 \u0633\u0627\u0626\u0642\u0648\u0646 \u0644\u0642\u0628\u0648\u0644 \u062d\u062c\u0632\u0643 :(\n\u064a\u064f\u0631\u062c\u0649 \u0625\u0639\u0627\u062f\u0629 \u0627\u0644\u0645\u062d\u0627\u0648\u0644\u0629 \u0644\u0627\u062d\u0642\u064b\u0627"; // Arabic
            case 1 -> "似乎沒有人接受您的預訂 :(\n請稍後再試"; // Chinese Traditional
            case 2 -> "Izgleda da nitko nije mogao preuzeti vašu narudžbu :(\nMolimo pokušajte kasnije"; // Croatian
            case 3 -> "Het lijkt erop dat niemand u bestelling kon accepteren :(\nProbeer het a.u.b. later"; // Dutch
            // This string is longer than the others and holds two sentences after the line break,
            // so it needs more room than the rest.
            case 4 -> "Näyttää siltä, että olemme kaikki juuri nyt varattuina :(\nYritä hetken kuluttua uudelleen tai soita keskukseemme 0100 000000, jotta saat tilauksesi jonoon."; // Finnish
            case 5 -> "Es scheint das Niemand ihre Bestellung akzeptiert hat :(\nBitte, versuchen Sie es später"; // German
            case 6 -> "Úgy tűnik, senki sem tudta felvenni a foglalásodat. :(\nPróbáld meg később."; // Hungarian
            case 7 -> "Nessuno ha accettato la tua prenotazione :(\nRiprova più tardi"; // Italian
            case 8, 9 -> "Looks like no one could take your booking :(\nPlease try later"; // English
            case 10 -> "Det ser ut til at ingen kunne ta bestillingen din :(\nPrøv senere"; // Norwegian
            case 11 -> "Parece que ninguém pode aceitar a sua reserva :(\nPor favor, tente mais tarde"; // Portuguese
            case 12 -> "К сожалению, никто не смог принять ваш заказ :(\nПопробуйте позже"; // Russian
            case 13 -> "Zdá sa, že vašu rezerváciu nikto nemohol prijať:(\nProsím skúste neskôr"; // Slovak
            case 14 -> "Det ser ut som att ingen kunde ta din bokning :(\nVar vänlig försök igen senare"; // Swedish
            // The default branch here is also escaped. Keep the ":(\n" sequence in place so it
            // splits lines at the same point as the other languages.
            default -> "\u041d\u0430 \u0436\u0430\u043b\u044c, \u043d\u0456\u0445\u0442\u043e \u043d\u0435 \u0437\u043c\u0456\u0433 \u043f\u0440\u0438\u0439\u043d\u044f\u0442\u0438 \u0432\u0430\u0448\u0435 \u0437\u0430\u043c\u043e\u0432\u043b\u0435\u043d\u043d\u044f :(\n\u0421\u043f\u0440\u043e\u0431\u0443\u0439\u0442\u0435 \u043f\u0456\u0437\u043d\u0456\u0448\u0435"; // Ukrainian
        };
    }

    @Override
    public final String expiryDateLabel() {
        return switch (languageIndex) {
            case 0 -> "تاريخ انتهاء الصلاحية"; // Arabic
            case 1 -> "到期日"; // Chinese Traditional
            case 2 -> "Datum isteka"; // Croatian
            case 3 -> "Vervaldatum"; // Dutch
            case 4 -> "Viimeinen voimassaolopäivä"; // Finnish
            case 5 -> "Ablaufdatum"; // German
            case 6 -> "Lejárati idő"; // Hungarian
            case 7 -> "Data di scadenza"; // Italian
            case 8, 9 -> "Expiry date"; // English
            case 10 -> "Utløpsdato"; // Norwegian
            case 11 -> "Data de expiração"; // Portuguese
            case 12 -> "Срок действия"; // Russian
            case 13 -> "Dátum vypršania platnosti"; // Slovak
            case 14 -> "Förfallodatum"; // Swedish
            default -> "Термін дії"; // Ukrainian
        };
    }

    @Override
    public final String copyCodeLabel() {
        // Short button-style labels. The default branch again answers every unlisted index, not
        // just the last language.
        return switch (languageIndex) {
            case 0 -> "نسخ الرمز"; // Arabic
            case 1 -> "複製代碼"; // Chinese Traditional
            case 2 -> "Kopiraj kod"; // Croatian
            case 3 -> "Code kopiëren"; // Dutch
            case 4 -> "Kopioi koodi"; // Finnish
            case 5 -> "Code kopieren"; // German
            case 6 -> "Kód másolása"; // Hungarian
            case 7 -> "Copia codice"; // Italian
            case 8, 9 -> "Copy code"; // English
            case 10 -> "Kopier kode"; // Norwegian
            case 11 -> "Copiar código"; // Portuguese
            case 12 -> "Скопировать код"; // Russian
            case 13 -> "Kopírovať kód"; // Slovak
            case 14 -> "Kopiera kod"; // Swedish
            default -> "Скопіювати код"; // Ukrainian
        };
    }

    /**
     * Text for a booking canceled because the customer did not appear. Each case returns a full
     * sentence.
     */
    @Override
    public final String bookingCanceledNotice() {
        // Any index outside 0..14, negative ones included, takes the default branch and yields
        // Ukrainian. So no index ever makes these methods throw or return null. The same holds for
        // every method below.
        switch (languageIndex) {
            case 0:
                return "تم إلغاء الحجز لأنك لم تحضر.";
            case 1:
                return "預訂已取消，因為您未出現。";
            case 2:
                return "Narudžba je otkazana jer se niste pojavili.";
            case 3:
                return "De bestelling is geannuleerd omdat u niet verschenen bent.";
            case 4:
                return "Tilaus perutaan, koska sinua ei tavoitettu.";
            case 5:
                return "Ihre Bestellung ist storniert weil Sie nicht erschienen sind";
            case 6:
                return "A foglalás vissza lett vonva, mivel nem jelentél meg.";
            case 7:
                return "La prenotazione è stata cancellata visto che non ti sei presentato.";
            // Cases 8 and 9 are both English and return identical text in every method. No method
            // tells them apart, so an edit to one English string has to be copied to the other, or
            // the two variants drift.
            case 8:
                return "The booking is canceled since you didn't show up.";
            case 9:
                return "The booking is canceled since you didn't show up.";
            case 10:
                return "Bestillingen ble kansellert siden du ikke møtte opp.";
            case 11:
                return "A reserva foi cancelada, uma vez que você não apareceu no local.";
            case 12:
                return "Заказ отменен, т.к. вас не дождались.";
            case 13:
                return "Objednávka bola zrušená, pretože ste sa nedostavili.";
            case 14:
                return "Bokningen är annullerad efterssom du inte dök upp.";
            default:
                return "Замовлення скасовано, тому що вас не дочекалися.";
        }
    }

    /**
     * Short single-word label for a tip, with no sentence punctuation, unlike the messages. Slovak
     * (13) returns the same word as English here.
     */
    @Override
    public final String tipLabel() {
        switch (languageIndex) {
            case 0:
                return "إكرامية";
            case 1:
                return "小費";
            case 2:
                return "Napojnica";
            case 3:
                return "Fooi";
            case 4:
                return "Tippi";
            case 5:
                return "Trinkgeld";
            case 6:
                return "Borravaló";
            case 7:
                return "Mancia";
            case 8:
                return "Tip";
            case 9:
                return "Tip";
            case 10:
                return "Tips";
            case 11:
                return "Gorjeta";
            case 12:
                return "Чаевые";
            case 13:
                return "Tip";
            case 14:
                return "Dricks";
            default:
                return "Чайові";
        }
    }

    /**
     * Message that the driver was taken off the current order. No variant ends in a period, unlike
     * bookingCanceledNoShow.
     */
    @Override
    public final String driverDismissedText() {
        switch (languageIndex) {
            case 0:
                return "تم استبعاد السائق من هذا الطلب";
            case 1:
                return "已從該訂單撤銷司機";
            case 2:
                return "Vozaču nije dodijeljena ova narudžba";
            case 3:
                return "Chauffeur is verwijderd uit deze bestelling";
            case 4:
                return "Kuljettaja hylättiin tästä tilauksesta";
            case 5:
                return "Fahrer ist entfernt von dieser Bestellung";
            case 6:
                return "A járművezető törölve lett a rendelésből";
            case 7:
                return "Il conducente è stato congedato da quest'ordine";
            case 8:
                return "Driver was dismissed from this order";
            case 9:
                return "Driver was dismissed from this order";
            case 10:
                return "Sjåføren ble fjernet fra denne bestillingen";
            case 11:
                return "O motorista foi dispensado deste pedido";
            case 12:
                return "Водитель снят с заказа";
            case 13:
                return "Vodič bol z tejto objednávky odstránený";
            case 14:
                return "Föraren blev fråntagen denna beställning";
            default:
                return "Водій знятий з замовлення";
        }
    }

    /**
     * Label for the home place. Italian (7) and Portuguese (11) share the same word.
     */
    @Override
    public final String homeLabel() {
        switch (languageIndex) {
            case 0:
                return "المنزل";
            case 1:
                return "住家";
            case 2:
                return "Kuća";
            case 3:
                return "Thuis";
            case 4:
                return "Koti";
            case 5:
                return "Zuhause";
            case 6:
                return "Otthon";
            case 7:
                return "Casa";
            case 8:
                return "Home";
            case 9:
                return "Home";
            case 10:
                return "Hjem";
            case 11:
                return "Casa";
            case 12:
                return "Дом";
            case 13:
                return "Domov";
            case 14:
                return "Hemma";
            default:
                return "Дім";
        }
    }

    /**
     * Message for an order that has no driver assigned yet. Each variant is one sentence without a
     * trailing period.
     */
    @Override
    public final String driverAssignLaterText() {
        switch (languageIndex) {
            case 0:
                return "سيتم تعيين السائق لاحقًا";
            case 1:
                return "稍後將為您指派司機";
            case 2:
                return "Vaš će vozač biti dodijeljen kasnije";
            case 3:
                return "Je chauffeur wordt later toegewezen";
            case 4:
                return "Kuljettajasi määritetään myöhemmin";
            case 5:
                return "Ihr Fahrer wird später zugeteilt";
            case 6:
                return "A járművezetője később lesz hozzárendelve";
            case 7:
                return "Il conducente verrà assegnato più tardi";
            case 8:
                return "Your driver will be assigned later";
            case 9:
                return "Your driver will be assigned later";
            case 10:
                return "Sjåføren din blir tildelt senere";
            case 11:
                return "Seu motorista será atribuído mais tarde";
            case 12:
                return "Ваш водитель будет назначен позже";
            case 13:
                return "Váš vodič bude pridelený neskôr";
            case 14:
                return "Din förare tilldelas senare";
            default:
                return "Вашого водія буде призначено пізніше";
        }
    }

    /**
     * Every variant holds exactly one \n. The first line gives the reason and the second asks for
     * another code, so the result always spans two lines where line breaks are rendered.
     */
    @Override
    public final String promoExpiredMessage() {
        switch (languageIndex) {
            case 0:
                return "انتهت صلاحية الرمز الترويجي الحالي أو تجاوزت حد الاستخدام.\n"
                        + "يُرجى تجربة رمز آخر.";
            case 1:
                return "目前優惠碼已過期或超過使用限制。\n"
                        + "請嘗試其他代碼。";
            case 2:
                return "Trenutni promotivni kod je istekao ili ste prekoračili limit korištenja\n"
                        + "Molimo, pokušajte neki drugi kod.";
            case 3:
                return "Deze kortingscode is vervallen of gaat over de bestedingslimiet.\n"
                        + "Probeer a.u.b. een andere.";
            case 4:
                return "Nykyinen alennuskoodi on vanhentunut tai ylittänyt käyttörajan.\n"
                        + "Yritä toista koodia.";
            case 5:
                return "Aktuelle Gutschein Kode ist abgelaufen oder die Nutzungsbeschränkung wird überschritten.\n"
                        + "Bitte eine andere versuchen.";
            case 6:
                return "Az aktuális promóciós kód lejárt, vagy túllépte a használati határt.\n"
                        + "Próbálj meg egy másikat.";
            case 7:
                return "Il codice promo attuale è scaduto o ha superato il limite di utilizzo.\n"
                        + "Provane un altro.";
            case 8:
                return "Current promo code has expired or exceeded usage limit.\n"
                        + "Please try another one.";
            case 9:
                return "Current promo code has expired or exceeded usage limit.\n"
                        + "Please try another one.";
            case 10:
                return "Kampanjekoden er utløpt.\n"
                        + "Vennligst prøv en annen.";
            case 11:
                return "O código promocional atual expirou ou excedeu o limite de utilização.\n"
                        + "Por favor, tente outro.";
            case 12:
                return "Текущий промо код больше не действителен.\n"
                        + "Попробуйте другой код.";
            case 13:
                return "Platnosť aktuálneho promo kódu vypršala alebo alebo prekročila limit použitia.\n"
                        + "Prosím, skúste iný kód.";
            case 14:
                return "Nuvarande erbjudandenskod har utgått eller använts maximalt antal gånger.\n"
                        + "Var vänlig pröva en annan.";
            default:
                return "Поточний промо код більше не дійсний.\n"
                        + "C\u043f\u0440\u043e\u0431\u0443\u0439\u0442\u0435 інший код.";
        }
    }

    /**
     * Label for the emergency button. Norwegian (10) and Swedish (14) return the same word.
     */
    @Override
    public final String emergencyButtonLabel() {
        switch (languageIndex) {
            case 0:
                return "زر الطوارئ";
            case 1:
                return "緊急按鈕";
            case 2:
                return "Gumb za hitne slučajeve";
            case 3:
                return "Noodknop";
            case 4:
                return "Hätäpainike";
            case 5:
                return "Notruf-Taste";
            case 6:
                return "Vészhelyzeti gomb";
            case 7:
                return "Tasto di emergenza";
            case 8:
                return "Emergency button";
            case 9:
                return "Emergency button";
            case 10:
                return "Nødknapp";
            case 11:
                return "Botão de emergência";
            case 12:
                return "Кнопка экстренной помощи";
            case 13:
                return "Núdzové tlačidlo";
            case 14:
                return "Nödknapp";
            default:
                return "Екстрена кнопка";
        }
    }

    /**
     * Action label for canceling an order. It is kept separate from the cancellation messages,
     * which report a cancel that already happened.
     */
    @Override
    public final String cancelOrderLabel() {
        switch (languageIndex) {
            case 0:
                return "إلغاء الطلب";
            case 1:
                return "取消訂單";
            case 2:
                return "Otkaži narudžbu";
            case 3:
                return "Bestelling annuleren";
            case 4:
                return "Peruuta tilaus";
            case 5:
                return "Bestellung stornieren";
            case 6:
                return "Rendelés visszavonása";
            case 7:
                return "Cancella ordine";
            case 8:
                return "Cancel order";
            case 9:
                return "Cancel order";
            case 10:
                return "Avbryt bestilling";
            case 11:
                return "Cancelar pedido";
            case 12:
                return "Отменить заказ";
            case 13:
                return "Zrušiť objednávku";
            case 14:
                return "Avbryt beställning";
            default:
                return "Скасувати замовлення";
        }
    }

    /**
     * Catch-all label for a choice outside the listed ones. Each case is a single word.
     */
    @Override
    public final String otherLabel() {
        switch (languageIndex) {
            case 0:
                return "أخرى";
            case 1:
                return "其他";
            case 2:
                return "Ostalo";
            case 3:
                return "Anders";
            case 4:
                return "Muu";
            case 5:
                return "Andere";
            case 6:
                return "Egyéb";
            case 7:
                return "Altro";
            case 8:
                return "Other";
            case 9:
                return "Other";
            case 10:
                return "Annet";
            case 11:
                return "Outros";
            case 12:
                return "Другие";
            case 13:
                return "Iné";
            case 14:
                return "Annat";
            default:
                return "Інше";
        }
    }

    /**
     * Hint text for an optional referral code field. Most variants say the code is optional.
     * Russian (12) is worded as a question followed by a prompt instead.
     */
    @Override
    public final String referralCodeHint() {
        switch (languageIndex) {
            case 0:
                return "رمز الإحالة إن وجد";
            case 1:
                return "推薦代碼（如有）";
            case 2:
                return "Referentni kod, ukoliko imate";
            case 3:
                return "Doorverwijscode, als je die hebt";
            case 4:
                return "Alennuskoodi, jos sinulla on sellainen";
            case 5:
                return "Empfehlungscode, falls vorhanden";
            case 6:
                return "Ajánlási kód, ha van ilyen";
            case 7:
                return "Codice referral, se ne hai già uno";
            case 8:
                return "Referral code, if you have one";
            case 9:
                return "Referral code, if you have one";
            case 10:
                return "Henvisningskode, hvis du har en";
            case 11:
                return "Código de referência, se tiver";
            case 12:
                return "Есть скидочный код? Введите его!";
            case 13:
                return "Referenčný kód, ak ho máte";
            case 14:
                return "Hänvisningskod om du har en";
            default:
                return "Код рекомендації, якщо є";
        }
    }

    /**
     * Label for a submit action, one or two words per language.
     */
    @Override
    public final String submitLabel() {
        switch (languageIndex) {
            case 0:
                return "إرسال";
            case 1:
                return "送出";
            case 2:
                return "Potvrdi";
            case 3:
                return "Verstuur";
            case 4:
                return "Lähetä";
            case 5:
                return "Senden";
            case 6:
                return "Küldés";
            case 7:
                return "Invia";
            case 8:
                return "Submit";
            case 9:
                return "Submit";
            case 10:
                return "Send inn";
            case 11:
                return "Submeter";
            case 12:
                return "Отправить";
            case 13:
                return "Odoslať";
            case 14:
                return "Skicka";
            default:
                return "Надіслати";
        }
    }

    /**
     * Message that no service is offered in the current area. Russian (12) ends with an emoticon,
     * which must stay ASCII-only if text is edited in place.
     */
    @Override
    public final String noServiceMessage() {
        switch (languageIndex) {
            case 0:
                return "لا توجد خدمة في هذه المنطقة";
            case 1:
                return "在此區域沒有服務";
            case 2:
                return "Bez usluge u ovom području";
            case 3:
                return "Geen dienstverlening in dit gebied";
            case 4:
                return "Ei palvelua tällä alueella";
            case 5:
                return "Kein Service in dieser Gegend";
            case 6:
                return "Ezen a területen nincs szolgáltatás";
            case 7:
                return "Nessun servizio in questa area";
            case 8:
                return "No service in this area";
            case 9:
                return "No service in this area";
            case 10:
                return "Ingen tjenester i dette området";
            case 11:
                return "Sem serviços nesta área";
            case 12:
                return "Район вне зоны обслуживания :(";
            case 13:
                return "V tejto oblasti nie je k dispozícii žiadna služba";
            case 14:
                return "Ingen service i det här området";
            default:
                return "У цьому регіоні послуги не надаються";
        }
    }

    /**
     * Plural label for payments. Each case is a single word.
     */
    @Override
    public final String paymentsTitle() {
        switch (languageIndex) {
            case 0:
                return "المدفوعات";
            case 1:
                return "付款";
            case 2:
                return "Plaćanja";
            case 3:
                return "Betalingen";
            case 4:
                return "Maksut";
            case 5:
                return "Zahlungen";
            case 6:
                return "Fizetések";
            case 7:
                return "Pagamenti";
            case 8:
                return "Payments";
            case 9:
                return "Payments";
            case 10:
                return "Betalinger";
            case 11:
                return "Pagamentos";
            case 12:
                return "Платежи";
            case 13:
                return "Platby";
            case 14:
                return "Betalningar";
            default:
                return "Платежі";
        }
    }

    /**
     * Each getter here lists the same indices 0 to 14. An index added to the language set but left
     * out of one switch raises no error; that getter just returns its default-branch text.
     */
    @Override public final String regionUnavailableMessage() {
        switch (languageIndex) {
            case 0:    return "معلومات المنطقة غير متوفرة، ولا يمكن تعبئة المحفظة باستخدام البطاقات. يُرجى استخدام قسيمة تعبئة رصيد بدلًا من ذلك.";
            case 1:    return "區域資訊無法使用，無法透過刷卡來為錢包儲值。請改用儲值優惠券。";
            case 2:    return "Podaci o regiji nisu dostupni ne mogu nadoplatiti novčanik karticama. Umjesto toga koristite kupon za nadoplatu.";
            case 3:    return "Regio-informatie is niet beschikbaar, kan de wallet niet opwaarderen met kaarten. Gebruik in plaats daarvan een opwaardeercoupon.";
            case 4:    return "Aluetietoja ei ole saatavilla, eikä lompakkoa voi ladata korteilla. Käytä sen sijaan täydennyskuponkia.";
            case 5:    return "Regionale Informationen sind nicht verfügbar, die Wallet kann nicht mit Karten aufgeladen werden. Bitte verwenden Sie stattdessen einen Coupon zum Aufladen.";
            case 6:    return "A térség adatai nem elérhetők, a tárca nem tölthető fel kártyával. Használja inkább a feltöltési kupont.";
            case 7:    return "Le informazioni sull'area geografica non sono disponibili e non è possibile ricaricare il Wallet con le carte. Usa invece un coupon di ricarica.";
            // Case 8 has no return and falls through to case 9, so both indices yield the same
            // text. Any statement placed between the two labels would split them.
            case 8:
            case 9:    return "Region info is not available, cannot top up the Wallet with a card. Please use a top-up coupon instead.";
            case 10:   return "Regioninfo er ikke tilgjengelig, kan ikke fylle opp Wallet med kort. Bruk en påfyllingskupong i stedet.";
            case 11:   return "As informações da região não estão disponíveis, não é possível recarregar a Carteira com cartões. Em vez disso, use um cupom de recarga.";
            case 12:   return "Информация о регионе недоступна, нельзя пополнить кошелек картой. Пожалуйста, используйте купон для пополнения кошелька.";
            case 13:   return "Oblastné informácie nie sú k dispozícii, nie je možné dobíjať peňaženku kartami. Použite namiesto toho dobíjací kupón.";
            case 14:   return "Regionsinformation är inte tillgänglig. Det går inte att fylla på plånboken med kort. Använd en påfyllningskupong istället.";
            // Reached for 15 and for every index outside 0 to 14, negative values included. This
            // text therefore also serves as the fallback for any index no case covers.
            default:   return "Дані про регіон недоступні. Не можна поповнювати гаманець картками. Скористайтеся купоном для поповнення.";
        }
    }

    @Override public final String noLuckMessage(){
        switch (languageIndex) {
            case 0:    return "لم يحالفك الحظ اليوم";
            case 1:    return "今天運氣不佳";
            case 2:    return "Nemate sreće danas";
            case 3:    return "Geen geluk vandaag";
            case 4:    return "Ei onnea tänään";
            case 5:    return "Kein Glück heute";
            case 6:    return "Ma nincs szerencséd";
            case 7:    return "Oggi non è il tuo giorno fortunato";
            case 8:
            case 9:    return "No luck today";
            case 10:   return "Ikke hell i dag";
            case 11:   return "Falta de sorte hoje";
            case 12:   return "Ничего не вышло:(";
            case 13:   return "Dnes sa nepodarilo";
            case 14:   return "Ingen tur idag";
            default:   return "Нічого не вийшло :(";
        }
    }

    @Override public final String dropOffLabel() {
        switch (languageIndex) {
            case 0:    return "عنوان الإنزال";
            case 1:    return "下車地址";
            case 2:    return "Adresa odredišta";
            case 3:    return "Afzetadres";
            case 4:    return "Jättöosoite";
            case 5:    return "Zieladresse";
            case 6:    return "Lerakási cím";
            case 7:    return "Indirizzo di destinazione";
            case 8:
            case 9:    return "Drop-off address";
            case 10:   return "Leveringsadresse";
            case 11:   return "Endereço de destino";
            case 12:   return "Адрес назначения";
            case 13:   return "Adresa výstupu";
            case 14:   return "Avlämningsadress";
            default:   return "Адреса висадки";
        }
    }

    @Override public final String pickUpPrompt() {
        switch (languageIndex) {
            case 0:    return "تحديد نقطة الإقلال";
            case 1:    return "選擇上車點";
            case 2:    return "Odaberite mjesto preuzimanja";
            case 3:    return "Selecteer ophaalpunt";
            case 4:    return "Valitse noutopiste";
            case 5:    return "Abholpunkt auswählen";
            case 6:    return "Felvételi pont megjelölése";
            case 7:    return "Seleziona il punto di prelievo";
            case 8:
            case 9:    return "Select pick-up point";
            case 10:   return "Velg hentested";
            case 11:   return "Selecione o ponto de retirada";
            case 12:   return "Укажите место заказа";
            case 13:   return "Vyberte miesto vyzdvihnutia";
            case 14:   return "Välj upphämtningsplats";
            default:   return "Виберіть місце посадки";
        }
    }

    /**
     * The only getter not declared final, so a subclass may replace this text while the others
     * stay fixed.
     */
    @Override public String inProgressMessage() {
        switch (languageIndex) {
            case 0:    return "في رحلة";
            case 1:    return "乘車中";
            case 2:    return "Vožnja u tijeku";
            case 3:    return "Aan het rijden";
            case 4:    return "Matkalla";
            case 5:    return "Auf einer Fahrt";
            case 6:    return "Úton";
            case 7:    return "In corsa";
            // Unlike most getters in this class, indices 8 and 9 each return their own text here
            // instead of sharing one through a fall-through.
            case 8:    return "이동중";
            case 9:    return "Возење";
            case 10:   return "På en tur";
            case 11:   return "Em serviço";
            case 12:   return "Приятной поездки";
            case 13:   return "Prajeme príjemnú jazdu";
            case 14:   return "På en körning";
            default:   return "Приємної поїздки";
        }
    }

    @Override public final String orderNotCreatedMessage() {
        switch (languageIndex) {
            case 0:    return "لم يتم إنشاء الطلب";
            case 1:    return "訂單未建立";
            case 2:    return "Narudžba nije kreirana";
            case 3:    return "Bestelling is niet aangemaakt";
            case 4:    return "Tilausta ei ole luotu";
            case 5:    return "Bestellung ist nicht erstellt";
            case 6:    return "A rendelés nem jött létre.";
            case 7:    return "Ordine non creato";
            // As in inProgressMessage, indices 8 and 9 are listed separately here, so editing one
            // leaves the other unchanged.
            case 8:    return "주문이 처리되지 않았습니다.";
            case 9:    return "Нарачката не е направена";
            case 10:   return "Ordre er ikke oprettet";
            case 11:   return "O pedido não foi criado";
            case 12:   return "Заказ не создан";
            case 13:   return "Objednávka nie je vytvorená";
            case 14:   return "Beställningen är inte skapad";
            default:   return "Замовлення не було створено";
        }
    }

    @Override public final String walletCreationUnavailableMessage() {
        switch (languageIndex) {
            case 0:    return "لا يمكن إنشاء محفظة من خلال هذه الشركة في الوقت الحالي. يُرجى إعادة المحاولة لاحقًا.";
            case 1:    return "目前無法使用這家公司來建立錢包。請稍後再試。";
            case 2:    return "U ovom je trenutku otvaranje novčanika u ovoj tvrtki nemoguće. Pokušajte ponovno kasnije.";
            case 3:    return "Op het moment kan geen wallet worden aangemaakt bij dit bedrijf. Probeer het later opnieuw.";
            case 4:    return "Tällä hetkellä lompakon luominen tämän yrityksen kanssa on mahdotonta. Yritä uudelleen myöhemmin.";
            case 5:    return "Im Moment ist es nicht möglich, eine Wallet bei dieser Firma zu erstellen. Bitte versuchen Sie es später erneut.";
            case 6:    return "Pénztárca létrehozása jelenleg nem lehetséges ehhez a vállalathoz. Próbáld újra később.";
            case 7:    return "Al momento creare un portafoglio con questa azienda è impossibile. Riprova più tardi.";
            case 8:
            case 9:    return "At the moment, creating a wallet with this company is impossible. Please, try again later.";
            case 10:   return "For øyeblikket er det umulig å opprette en lommebok med dette selskapet. Prøv igjen senere.";
            case 11:   return "No momento, é impossível criar uma carteira com esta empresa. Por favor, tente novamente mais tarde.";
            case 12:   return "В настоящий момент невозможно создать кошелёк для этой компании. Пожалуйста, попробуйте позже.";
            case 13:   return "V tejto chvíli nie je možné vytvoriť peňaženku s touto spoločnosťou. Skúste to znova neskôr.";
            case 14:   return "För närvarande går det inte att skapa en plånbok med det här företaget. Försök igen senare.";
            default:   return "Зараз створити гаманець із застосуванням цієї компанії неможливо. Спробуйте ще раз пізніше.";
        }
    }

    /**
     * Returns the same label for every index. The language index is not read here, so the default
     * fallback never applies.
     */
    @Override public final String cvvLabel() {
        return "CVV/CVC";
    }

    @Override public final String badRatingLabel() {
        switch (languageIndex) {
            case 0:    return "سيئ";
            case 1:    return "差強人意";
            case 2:    return "Loše";
            case 3:    return "Slecht";
            case 4:    return "Huono";
            case 5:    return "Schlecht";
            case 6:    return "Rossz";
            case 7:    return "Male";
            case 8:
            case 9:    return "Bad";
            case 10:   return "Dårlig";
            case 11:   return "Ruim";
            case 12:   return "Плохо";
            case 13:   return "Zlé";
            case 14:   return "Dålig";
            default:   return "Погано";
        }
    }

    @Override public final String confirmStopPointText() {
        switch (languageIndex) {
            case 0:    return "تأكيد نقطة التوقف";
            case 1:    return "確認停車點";
            case 2:    return "Povrdi mjesto zaustavljanja";
            case 3:    return "Bevestig stopadres";
            case 4:    return "Vahvista pysähdyspiste";
            case 5:    return "Haltepunkt bestätigen";
            case 6:    return "A megállítási pont megerősítése";
            case 7:    return "Conferma punto di fermata";
            case 8:
            case 9:    return "Confirm stop point";
            case 10:   return "Bekreft stoppested";
            case 11:   return "Confirmar ponto de paragem";
            case 12:   return "Подтвердить остановку";
            case 13:   return "Potvrďte zastávku";
            case 14:   return "Bekräfta stopp";
            default:   return "Підтвердити місце зупинки";
        }
    }

    @Override public final String shareLabel() {
        switch (languageIndex) {
            case 0:    return "مشاركة";
            case 1:    return "分享";
            case 2:    return "Podijeli";
            case 3:    return "Deel";
            case 4:    return "Jaa";
            case 5:    return "Teilen";
            case 6:    return "Megosztás";
            case 7:    return "Condividi";
            case 8:
            case 9:    return "Share";
            case 10:   return "Del";
            case 11:   return "Partilhar";
            case 12:   return "Поделиться";
            case 13:   return "Zdieľať";
            case 14:   return "Dela";
            default:   return "Поділитися";
        }
    }

    /**
     * Each getter returns a non-empty literal on every path, so callers get a non-null string for
     * any int index. The methods are final, so a subclass cannot swap in its own text.
     */
    @Override
    public final String orderReassignedMessage() {
        switch (languageIndex) {
            case 0: return "\u062a\u0645\u062a \u0625\u0639\u0627\u062f\u0629 \u062a\u0639\u064a\u064a\u0646 \u0627\u0644\u0637\u0644\u0628 \u0644\u0633\u0627\u0626\u0642 \u0622\u062e\u0631";
            case 1: return "\u8a02\u55ae\u5df2\u88ab\u91cd\u65b0\u5206\u914d\u7d66\u53e6\u4e00\u540d\u53f8\u6a5f";
            case 2: return "Narud\u017eba je dodijeljena drugom voza\u010du";
            case 3: return "De bestelling is toegewezen aan een andere chauffeur";
            case 4: return "Tilaus siirrettiin toiselle kuljettajalle";
            case 5: return "Die Bestellung ist neu zugeteilt zu einem anderen Fahrer";
            case 6: return "A rendel\u00e9s m\u00e1sik j\u00e1rm\u0171vezet\u0151h\u00f6z lett hozz\u00e1rendelve";
            case 7: return "L'ordine \u00e8 stato riassegnato a un altro conducente";
            // Indexes 8 and 9 fall through to one shared string. The same pairing repeats in every
            // getter except cashLabel.
            case 8: case 9:
                return "The order was reassigned to another driver";
            case 10: return "Bestillingen ble overf\u00f8rt til en annen sj\u00e5f\u00f8r";
            case 11: return "O pedido foi atribu\u00eddo a outro motorista";
            case 12: return "\u0417\u0430\u043a\u0430\u0437 \u0431\u044b\u043b \u043f\u0435\u0440\u0435\u0434\u0430\u043d \u0434\u0440\u0443\u0433\u043e\u043c\u0443 \u0432\u043e\u0434\u0438\u0442\u0435\u043b\u044e";
            case 13: return "Objedn\u00e1vka bola pridelen\u00e1 in\u00e9mu vodi\u010dovi";
            case 14: return "Best\u00e4llningen blev \u00f6verf\u00f6rd till en annan f\u00f6rare";
            default: return "\u0417\u0430\u043c\u043e\u0432\u043b\u0435\u043d\u043d\u044f \u0431\u0443\u043b\u043e \u043f\u0440\u0438\u0437\u043d\u0430\u0447\u0435\u043d\u043e \u0456\u043d\u0448\u043e\u043c\u0443 \u0432\u043e\u0434\u0456\u0454\u0432\u0456";
        }
    }

    @Override
    public final String orderNowLabel() {
        switch (languageIndex) {
            case 0: return "\u0637\u0644\u0628";
            case 1: return "\u7acb\u5373\u9810\u8a02";
            case 2: return "Rezerviraj sada";
            case 3: return "Nu boeken";
            case 4: return "Varaa heti";
            case 5: return "Jetzt buchen";
            case 6: return "Foglal\u00e1s most";
            case 7: return "Prenota ora";
            case 8: case 9:
                return "Order now";
            case 10: return "Bestill n\u00e5";
            case 11: return "Ir agora";
            case 12: return "\u0417\u0430\u043a\u0430\u0437\u0430\u0442\u044c \u0441\u0435\u0439\u0447\u0430\u0441";
            case 13: return "Objedna\u0165";
            case 14: return "Boka resa";
            default: return "\u0417\u0430\u043c\u043e\u0432\u0438\u0442\u0438";
        }
    }

    @Override
    public final String addPlaceLabel() {
        switch (languageIndex) {
            case 0: return "\u0625\u0636\u0627\u0641\u0629 \u0645\u0643\u0627\u0646";
            case 1: return "\u65b0\u589e\u5730\u9ede";
            case 2: return "Dodaj mjesto";
            case 3: return "Plaats toevoegen";
            case 4: return "Lis\u00e4\u00e4 paikka";
            case 5: return "Ort hinzuf\u00fcgen";
            case 6: return "Hely hozz\u00e1ad\u00e1sa";
            case 7: return "Aggiungi luogo";
            case 8: case 9:
                return "Add a place";
            case 10: return "Legg til sted";
            case 11: return "Adicione o local";
            case 12: return "\u0414\u043e\u0431\u0430\u0432\u0438\u0442\u044c \u043c\u0435\u0441\u0442\u043e";
            case 13: return "Prida\u0165 miesto";
            case 14: return "L\u00e4gg till en plats";
            default: return "\u0414\u043e\u0434\u0430\u0442\u0438 \u043c\u0456\u0441\u0446\u0435";
        }
    }

    @Override
    public final String myLocationLabel() {
        switch (languageIndex) {
            case 0: return "\u0645\u0648\u0642\u0639\u064a";
            case 1: return "\u6211\u7684\u4f4d\u7f6e";
            case 2: return "Moja lokacija";
            case 3: return "Mijn locatie";
            case 4: return "Sijaintini";
            case 5: return "Mein Standort";
            case 6: return "Saj\u00e1t hely";
            case 7: return "La mia posizione";
            case 8: case 9:
                return "My location";
            case 10: return "Min plassering";
            case 11: return "Minha localiza\u00e7\u00e3o";
            case 12: return "\u041c\u043e\u0451 \u043c\u0435\u0441\u0442\u043e\u043d\u0430\u0445\u043e\u0436\u0434\u0435\u043d\u0438\u0435";
            case 13: return "Moja poloha";
            case 14: return "Min plats";
            default: return "\u041c\u043e\u0454 \u043c\u0456\u0441\u0446\u0435\u0437\u043d\u0430\u0445\u043e\u0434\u0436\u0435\u043d\u043d\u044f";
        }
    }


    @Override
    public final String setUpOrderLabel() {
        switch (languageIndex) {
            case 0: return "\u0625\u0639\u062f\u0627\u062f \u0637\u0644\u0628\u0643";
            case 1: return "\u8a2d\u5b9a\u60a8\u7684\u8a02\u55ae";
            case 2: return "Postavite svoju narud\u017ebu";
            case 3: return "Stel uw bestelling in";
            case 4: return "J\u00e4rjestele tilauksesi";
            case 5: return "Bestellung einrichten";
            case 6: return "A rendel\u00e9sed \u00f6ssze\u00e1ll\u00edt\u00e1sa";
            case 7: return "Imposta il tuo ordine";
            case 8: case 9:
                return "Set up your order";
            case 10: return "Sett opp bestillingen din";
            case 11: return "Configure seu pedido";
            case 12: return "\u041d\u0430\u0441\u0442\u0440\u043e\u0438\u0442\u044c \u0437\u0430\u043a\u0430\u0437";
            case 13: return "Nastavte svoju objedn\u00e1vku";
            case 14: return "Skapa din best\u00e4llning";
            default: return "\u041d\u0430\u043b\u0430\u0448\u0442\u0443\u0432\u0430\u0442\u0438 \u0437\u0430\u043c\u043e\u0432\u043b\u0435\u043d\u043d\u044f";
        }
    }

    @Override
    public final String serviceLabel() {
        switch (languageIndex) {
            case 0: return "\u0646\u0642\u062f\u064b\u0627";
            case 1: return "\u73fe\u91d1";
            case 2: return "Gotovina";
            case 3: return "Contant";
            case 4: return "K\u00e4teinen";
            case 5: return "Barzahlung";
            case 6: return "K\u00e9szp\u00e9nz";
            case 7: return "Contanti";
            // Unlike every other getter in this class, cashLabel gives index 8 and index 9
            // different strings instead of one shared case. Folding them together like the others
            // would change what index 9 shows.
            case 8: return "Cash";
            case 9: return "\u0413\u043e\u0442\u043e\u0432\u0438\u043d\u0430";
            // Indexes 10 and 14 return equal text but stay separate cases, so editing one leaves
            // the other unchanged.
            case 10: return "Kontant";
            case 11: return "Dinheiro";
            case 12: return "\u041d\u0430\u043b\u0438\u0447\u043d\u044b\u0435";
            case 13: return "Hotovos\u0165";
            case 14: return "Kontant";
            default: return "\u0413\u043e\u0442\u0456\u0432\u043a\u0430";
        }
    }

    @Override
    public final String managePreordersMessage() {
        switch (languageIndex) {
            case 0: return "\u064a\u0645\u0643\u0646\u0643 \u0639\u0631\u0636 \u0627\u0644\u0637\u0644\u0628\u0627\u062a \u0627\u0644\u0645\u062d\u062f\u062f\u0629 \u0645\u0633\u0628\u0642\u064b\u0627 \u0623\u0648 \u0625\u062f\u0627\u0631\u062a\u0647\u0627 \u0623\u0648 \u062d\u0630\u0641\u0647\u0627 \u0645\u0646 \u0631\u062d\u0644\u0627\u062a\u064a.";
            case 1: return "\u60a8\u53ef\u4ee5\u5728\u300c\u6211\u7684\u884c\u7a0b\u300d\u4e2d\u6aa2\u8996\u3001\u7ba1\u7406\u6216\u522a\u9664\u60a8\u7684\u884c\u7a0b";
            case 2: return "U odjeljku Moje narud\u017ebe mo\u017eete pregledavati, upravljati ili brisati svoje predbilje\u017ebe.";
            case 3: return "U kunt uw vooruitbestellingen bekijken, beheren en verwijderen in Mijn bestellingen.";
            case 4: return "Voit tarkastella, hallita tai poistaa ennakkotilauksia Omat tilaukseni -osiossa.";
            // The inner double quotes are escaped so the section name keeps its quotation marks
            // inside the literal.
            case 5: return "Sie k\u00f6nnen Ihre Vorbestellungen unter \"Meine Bestellungen\" anzeigen, verwalten oder l\u00f6schen.";
            case 6: return "Megtekintheted, kezelheted vagy t\u00f6r\u00f6lheted az el\u0151rendel\u00e9seidet a Rendel\u00e9seim r\u00e9szben.";
            case 7: return "Puoi visualizzare, gestire o cancellare i tuoi preordini in I miei ordini.";
            case 8: case 9:
                return "You can manage preorders in My orders.";
            case 10: return "Du kan se, administrere eller slette forh\u00e5ndsbestillinger i Mine bestillinger.";
            case 11: return "Voc\u00ea pode visualizar, gerenciar ou eliminar suas pr\u00e9-reservas em \"Meus pedidos\".";
            case 12: return "\u0412\u044b \u043c\u043e\u0436\u0435\u0442\u0435 \u0443\u043f\u0440\u0430\u0432\u043b\u044f\u0442\u044c \u043f\u0440\u0435\u0434\u0437\u0430\u043a\u0430\u0437\u0430\u043c\u0438 \u0432 \u041c\u043e\u0438\u0445 \u0437\u0430\u043a\u0430\u0437\u0430\u0445.";
            case 13: return "Svoje predobjedn\u00e1vky m\u00f4\u017eete zobrazi\u0165, spravova\u0165 alebo odstr\u00e1ni\u0165 v \u010dasti Moje objedn\u00e1vky.";
            case 14: return "Du kan hantera dina f\u00f6rbest\u00e4llningar i Mina best\u00e4llningar.";
            default: return "\u0412\u0438 \u043c\u043e\u0436\u0435\u0442\u0435 \u043f\u0435\u0440\u0435\u0433\u043b\u044f\u0434\u0430\u0442\u0438 \u0441\u0432\u043e\u0457 \u043f\u043e\u043f\u0435\u0440\u0435\u0434\u043d\u0456 \u0437\u0430\u043c\u043e\u0432\u043b\u0435\u043d\u043d\u044f \u0439 \u043a\u0435\u0440\u0443\u0432\u0430\u0442\u0438 \u043d\u0438\u043c\u0438 \u043d\u0430 \u0432\u043a\u043b\u0430\u0434\u0446\u0456 \u00ab\u041c\u043e\u0457 \u0437\u0430\u043c\u043e\u0432\u043b\u0435\u043d\u043d\u044f\u00bb.";
        }
    }
    @Override
    public final String thirdPartyOrderMessage() {
        switch (languageIndex) {
            case 0: return "\u0633\u0646\u0646\u0634\u0626 \u0637\u0644\u0628\u064b\u0627 \u0628\u0627\u0633\u062a\u062e\u062f\u0627\u0645 \u062e\u062f\u0645\u0629 \u0645\u0642\u062f\u0651\u064e\u0645\u0629 \u0645\u0646 \u0634\u0631\u0643\u0629 \u0623\u062e\u0631\u0649";
            case 1: return "\u6211\u5011\u5c07\u900f\u904e\u7b2c\u4e09\u65b9\u670d\u52d9\u5275\u5efa\u8a02\u55ae";
            case 2:  return "Kreirati \u0107emo vo\u017enju s na\u0161im partnerom.";
            case 3: return "We maken een bestelling met een service van derden";
            case 4: return "Luomme tilauksen kolmannen osapuolen palvelun kanssa";
            case 5: return "Wir erstellen eine Bestellung bei einem Drittanbieter";
            case 6: return "L\u00e9trehozunk egy megrendel\u00e9st egy harmadik f\u00e9l szolg\u00e1ltat\u00e1s\u00e1ra";
            case 7: return "Creeremo un ordine con un servizio di terza parte";
            case 8: case 9:
                // This uses the typographic apostrophe escape (U+2019), not the ASCII one. An
                // equality check against a typed string with a plain apostrophe will not match.
                return "We\u2019ll create an order with a third-party service";
            case 10: return "Vi oppretter en bestilling med en tredjepartstjeneste";
            case 11: return "???";
            case 12: return "\u0417\u0430\u043a\u0430\u0437 \u0431\u0443\u0434\u0435\u0442 \u0432\u044b\u043f\u043e\u043b\u043d\u0435\u043d \u0434\u0440\u0443\u0433\u043e\u0439 \u043a\u043e\u043c\u043f\u0430\u043d\u0438\u0435\u0439";
            case 13: return "Vytvor\u00edme objedn\u00e1vku so slu\u017ebami tretej strany";
            case 14: return "Vi skapar en best\u00e4llning med en tredjepartstj\u00e4nst";
            default: return "\u041c\u0438 \u0441\u0442\u0432\u043e\u0440\u0438\u043c\u043e \u0437\u0430\u043c\u043e\u0432\u043b\u0435\u043d\u043d\u044f \u0434\u043b\u044f \u0441\u0442\u043e\u0440\u043e\u043d\u043d\u044c\u043e\u0457 \u0441\u043b\u0443\u0436\u0431\u0438";
        }
    }



    @Override
    public final String cancelOrderLabel2() {
        switch (languageIndex) {
            case 0: return "\u0625\u0644\u063a\u0627\u0621 \u0627\u0644\u0637\u0644\u0628";
            case 1: return "\u53d6\u6d88\u8a02\u55ae";
            case 2: return "Otka\u017ei narud\u017ebu";
            case 3: return "Bestelling annuleren";
            case 4: return "Peru varaus";
            case 5: return "Bestellung stornieren";
            case 6: return "Rendel\u00e9s visszavon\u00e1sa";
            case 7: return "Cancella ordine";
            case 8: case 9:
                return "Cancel order";
            case 10: return "Kanseller bestilling";
            case 11: return "Cancelar pedido";
            case 12: return "\u041e\u0442\u043c\u0435\u043d\u0438\u0442\u044c \u0437\u0430\u043a\u0430\u0437";
            case 13: return "Zru\u0161it objedn\u00e1vku";
            case 14: return "Avbryt best\u00e4llning";
            default: return "\u0421\u043a\u0430\u0441\u0443\u0432\u0430\u0442\u0438 \u0437\u0430\u043c\u043e\u0432\u043b\u0435\u043d\u043d\u044f";
        }
    }

    /**
     * Every branch, default included, embeds a "\n", so this text always spans two lines and needs
     * a multi-line view. A new language should keep the break so the layout matches across
     * indexes.
     */
    @Override
    public final String emptyHistoryText() {
        switch (languageIndex) {
            case 0: return "\u0644\u0627 \u062a\u0648\u062c\u062f \u0645\u0639\u0627\u0645\u0644\u0627\u062a \u0628\u0639\u062f.\n\u0633\u062a\u0638\u0647\u0631 \u0627\u0644\u0645\u0639\u0627\u0645\u0644\u0627\u062a \u0627\u0644\u062a\u064a \u062a\u062c\u0631\u064a\u0647\u0627 \u0647\u0646\u0627!";
            case 1: return "\u5c1a\u7121\u4ea4\u6613\u3002\n\u4e00\u8d77\u7de0\u9020\u8a18\u9304\u5427\uff01";
            case 2: return "Jo\u0161 nema transakcija.\nPovijest treba stvarati!";
            case 3: return "Nog geen transacties.\nGeschiedenis in de maak!";
            case 4: return "Maksutapahtumia ei viel\u00e4 ole.\nAla tehd\u00e4 historiaa!";
            case 5: return "Noch keine Transaktionen.\nSchreiben Sie Geschichte!";
            case 6: return "M\u00e9g nincs tranzakci\u00f3.\nAlak\u00edtsunk t\u00f6rt\u00e9nelmet!";
            case 7: return "Ancora nessuna transazione.\nLa storia \u00e8 ancora da scrivere!";
            case 8: case 9:
                return "No transactions yet.\nHistory is to make!";
            case 10: return "Ingen transaksjoner enn\u00e5.\nHistorie er \u00e5 lage!";
            case 11: return "Ainda n\u00e3o h\u00e1 transa\u00e7\u00f5es.\nM\u00e3os \u00e0 obra!";
            case 12: return "\u041d\u0435\u0442 \u043e\u043f\u0435\u0440\u0430\u0446\u0438\u0439.\n\u0421\u0430\u043c\u043e\u0435 \u0432\u0440\u0435\u043c\u044f \u043d\u0430\u0447\u0430\u0442\u044c!";
            case 13: return "Zatia\u013e \u017eiadne transakcie.\nHist\u00f3ria sa m\u00e1 vytv\u00e1ra\u0165!";
            case 14: return "Inga transaktioner \u00e4n.\nSkapa historia!";
            default: return "\u0422\u0440\u0430\u043d\u0437\u0430\u043a\u0446\u0456\u0439 \u043f\u043e\u043a\u0438 \u043d\u0435\u043c\u0430\u0454.\n\u0407\u0445 \u0456\u0441\u0442\u043e\u0440\u0456\u044f \u0437\u2019\u044f\u0432\u0438\u0442\u044c\u0441\u044f \u0442\u0443\u0442!";
        }
    }

    @Override
    public final String setPickupPointLabel() {
        switch (languageIndex) {
            case 0: return "\u062a\u062d\u062f\u064a\u062f \u0646\u0642\u0637\u0629 \u0627\u0644\u0627\u0646\u0637\u0644\u0627\u0642";
            case 1: return "\u8a2d\u5b9a\u4e0a\u8eca\u8cc7\u8a0a";
            case 2: return "Dodaj adresu polaska";
            case 3: return "Stel ophaaladres in";
            case 4: return "Aseta noutopiste";
            case 5: return "Treffpunkt festlegen";
            case 6: return "Felv\u00e9tel be\u00e1ll\u00edt\u00e1sa";
            case 7: return "Imposta prelievo";
            case 8: case 9:
                return "Set pick-up point";
            case 10: return "Angi hentested";
            case 11: return "Definir ponto de recolha";
            case 12: return "\u0423\u0441\u0442\u0430\u043d\u043e\u0432\u0438\u0442\u044c \u0442\u043e\u0447\u043a\u0443 \u043f\u043e\u0441\u0430\u0434\u043a\u0438";
            case 13: return "Zada\u0165 vyzdvihnutie";
            case 14: return "Ange upph\u00e4mtningsplats";
            default: return "\u0412\u043a\u0430\u0437\u0430\u0442\u0438 \u043f\u043e\u0441\u0430\u0434\u043a\u0443";
        }
    }

    @Override
    public final String scanLabel() {
        switch (languageIndex) {
            case 0: return "\u0645\u0633\u062d \u0636\u0648\u0626\u064a";
            case 1: return "\u6383\u63cf";
            case 2: return "Skeniraj";
            // Index 3 and the shared 8/9 case return the same word. They are separate cases, so a
            // change to one does not carry over to the other.
            case 3: return "Scan";
            case 4: return "Skannaa";
            case 5: return "Scannen";
            case 6: return "Leolvas\u00e1s";
            case 7: return "Scannerizza";
            case 8: case 9:
                return "Scan";
            case 10: return "Skann";
            case 11: return "Digitalizar";
            case 12: return "\u0421\u043a\u0430\u043d\u0438\u0440\u043e\u0432\u0430\u0442\u044c";
            case 13: return "Skenova\u0165";
            case 14: return "Skanna";
            default: return "\u0421\u043a\u0430\u043d\u0443\u0432\u0430\u0442\u0438";
        }
    }

  /**
   * <b>Coupon Top Up</b>
   */
  @Override
  public final String topUpWithCouponLabel() {
    // Every method in this class maps languageIndex through a switch with cases 0 to 14 plus a
    // default, and no arm returns null or an empty string. Because the field is final, repeated
    // calls on one instance always pick the same arm.
    switch(languageIndex) {
        case 1:
        return "透過代碼儲值";

        case 2:
        return "Nadoplata pomoću kupona";

        case 3:
        return "Opwaarderen met coupon";

        case 4:
        return "Lisää saldoa kupongilla";

        case 5:
        return "Aufladen mit Coupon";

        case 6:
        return "Feltöltés kuponnal";

        case 7:
        return "Ricarica con coupon";

        // Case 0 sits after 7 here, but a switch matches by value, not by position. Arms can be
        // reordered freely as long as each value appears once; a repeated case label will not
        // compile.
        case 0:
        return "تعبئة الرصيد باستخدام قسيمة";

        // Case 8 has no statements of its own, so it falls through to case 9's return. Deleting
        // the 9 label would send index 9 to the default instead.
        case 8:
        case 9:
          return "Top up with coupon";

        case 10:
        return "Fyll på med kampanjekode";

        case 11:
        return "Recarga com cupom";

        case 12:
        return "Пополнить купоном";

        case 13:
        return "Dobiť kupónom";

        case 14:
        return "Fyll på med kupong";

        // Any index outside 0 to 14, negative ones included, lands here. A newly added language
        // index therefore needs a case in every method, or it quietly receives this text
        // everywhere.
        default:
        return "Поповнити купоном";
    }
  }

  /**
   * <b>Thank You!</b>
   */
  @Override
  public final String thankYouMessage() {
    // Every arm in this method ends with the same " :)" suffix, matching the doc comment's
    // exclamation less closely than the suffix pattern itself. In oopsMessage the arms likewise
    // share " :(".
    switch(languageIndex) {
        case 0:
        return "شكرًا لك :)";

        case 1:
        return "謝謝 :)";

        case 2:
        return "Hvala :)";

        case 3:
        return "Bedank :)";

        case 4:
        return "Kiitos :)";

        case 5:
        return "Danke :)";

        case 6:
        return "Köszönjük! :)";

        case 7:
        return "Grazie :)";

        case 8:
        case 9:
          return "Thank you :)";

        case 10:
        return "Takk skal du ha :)";

        case 11:
        return "Obrigado :)";

        case 12:
        return "Спасибо :)";

        case 13:
        return "Ďakujeme :)";

        case 14:
        return "Tack! :)";

        default:
        return "Дякуємо :)";
    }
  }

  /**
   * <b>Enjoy the service!</b>
   */
  @Override
  public final String enjoyServiceMessage() {
    switch(languageIndex) {
        case 0:
        return "استمتع بالخدمة!";

        case 1:
        return "請享受服務！";

        case 2:
        return "Uživajte u usluzi!";

        case 3:
        return "Geniet van de dienst!";

        case 4:
        return "Nauti palvelusta!";

        case 5:
        return "Genießen Sie den Service!";

        case 6:
        return "Váljon használára a szolgáltatás!";

        case 7:
        return "Goditi il servizio!";

        case 8:
        case 9:
          return "Enjoy the service!";

        case 10:
        return "Nyt servicen!";

        case 11:
        return "Aproveite o serviço!";

        case 12:
        return "Приятного сервиса!";

        case 13:
        return "Užite si službu!";

        case 14:
        return "Vi hoppas att du gillar tjänsten!";

        default:
        return "Приємного користування!";
    }
  }

  /**
   * <b>Pay</b>
   */
  @Override
  public final String payLabel() {
    switch(languageIndex) {
        case 0:
        return "الدفع";

        case 1:
        return "付款";

        case 2:
        return "Plati";

        case 3:
        return "Betalen";

        case 4:
        return "Maksa";

        case 5:
        return "Bezahlen";

        case 6:
        return "Fizetés";

        case 7:
        return "Paga";

        case 8:
        case 9:
          return "Pay";

        case 10:
        return "Betal";

        case 11:
        return "Pagar";

        case 12:
        return "Оплатить";

        case 13:
        return "Zaplatiť";

        case 14:
        return "Betala";

        default:
        return "Оплатити";
    }
  }

  /**
   * <b>Order Cancelled</b>
   */
  @Override
  public final String orderCanceledMessage2() {
    switch(languageIndex) {
        case 0:
        return "تم إلغاء الطلب";

        case 1:
        return "訂單已取消";

        case 2:
        return "Narudžba je otkazana";

        case 3:
        return "De bestelling is geannuleerd";

        case 4:
        return "Tilaus peruttu";

        case 5:
        return "Bestellung storniert";

        case 6:
        return "Rendelés visszavonva";

        case 7:
        return "Ordine Cancellato";

        // In this method index 8 and index 9 return different strings, while most other methods
        // give both the same text. Copying a shared 8/9 arm from another method into this one
        // would change what index 9 shows.
        case 8:
          return "주문이 취소 됐습니다.";

        case 9:
        return "Нарачката е откажана";

        case 10:
        return "Bestillingen er avbrutt";

        case 11:
        return "Pedido cancelado";

        case 12:
        return "Заказ отменен";

        case 13:
        return "Objednávka zrušená";

        case 14:
        return "Beställningen annullerad";

        default:
        return "Замовлення скасоване";
    }
  }

  /**
   * <b>Oops!</b>
   */
  @Override
  public final String oopsMessage() {
    switch(languageIndex) {
        case 0:
        return "عذرًا :(";

        case 1:
        return "糟糕 :(";

        case 2:
        return "Ups :(";

        case 3:
        return "Oeps :(";

        case 4:
        return "Hupsis :(";

        case 5:
        return "Hoppla :(";

        case 6:
        return "Hopp :(";

        case 7:
        return "Ops :(";

        case 8:
        case 9:
        // Only in this method does index 10 fall through to the same text as 8 and 9. Every other
        // method gives index 10 a string of its own.
        case 10:
          return "Oops :(";

        case 11:
        return "Opa :(";

        case 12:
        return "Упс :(";

        case 13:
        return "Ľutujeme :(";

        case 14:
        return "Hoppsan :(";

        default:
        return "Отакої :(";
    }
  }

  /**
   * <b>Activate</b>
   */
  @Override
  public final String activateLabel() {
    switch(languageIndex) {
        case 0:
        return "تفعيل";

        case 1:
        return "啟用";

        case 2:
        return "Aktiviraj";

        case 3:
        return "Activeren";

        case 4:
        return "Aktivoi";

        case 5:
        return "Aktivieren";

        case 6:
        return "Aktiválás";

        case 7:
        return "Attiva";

        case 8:
        case 9:
          return "Activate";

        case 10:
        return "Aktiver";

        case 11:
        return "Ativar";

        case 12:
        return "Активировать";

        case 13:
        return "Aktivovať";

        case 14:
        return "Aktivera";

        default:
        return "Активувати";
    }
  }

  /**
   * <b>Stop</b> (bus)
   */
  @Override
  public final String stopLabel() {
    switch(languageIndex) {
        case 0:
        return "التوقف";

        case 1:
        return "停車";

        // Indices 2 and 3 share one arm through fallthrough, and 13 returns the same text in a
        // separate case. The result is that 2, 3, 8, 9 and 13 all get this word here.
        case 2:
        case 3:
          return "Stop";

        case 4:
        return "Pysähdys";

        case 5:
        return "Haltestelle";

        case 6:
        return "Megállás";

        case 7:
        return "Fermata";

        case 8:
        case 9:
          return "Stop";

        case 10:
        return "Stopp";

        case 11:
        return "Paragem";

        case 12:
        return "Остановка";

        case 13:
        return "Stop";

        case 14:
        return "Stopp";

        default:
        return "Зупинка";
    }
  }

  /**
   * <b>Current promo code has reached usage limit.<br />Please try another one.</b>
   */
  @Override
  public final String promoCodeLimitMessage() {
    switch(languageIndex) {
        case 0:
        // Each message holds a \n where the doc comment shows <br />, and every arm keeps exactly
        // one such break. Whatever displays the result has to allow two lines for it.
        return "وصل الرمز الترويجي الحالي إلى حد الاستخدام.\nيُرجى تجربة رمز آخر.";

        case 1:
        return "目前優惠代碼已達使用上限。\n請嘗試其他代碼。";

        case 2:
        return "Trenutni promotivni kod je prekoračio limit korištenja.\nMolimo pokušajte neki drugi.";

        case 3:
        return "Deze kortingscode gaat over de bestedingslimiet.\nProbeer a.u.b. een andere.";

        case 4:
        return "Nykyinen alennuskoodi on saavuttanut käyttörajan.\nYritä toista koodia.";

        case 5:
        return "Aktuelle Gutschein Kode hat die Nutzungsbegrenzung erreicht.\nBitte eine andere versuchen.";

        case 6:
        return "Az aktuális promóciós kód elérte a használati határt.\nPróbálj meg egy másikat.";

        case 7:
        return "Il codice promo attuale ha raggiunto il limite di utilizzo.\nProvane un altro.";

        case 8:
        case 9:
          return "Current promo code has reached usage limit.\nPlease try another one.";

        case 10:
        return "Kampanjekoden har nådd max antall og kan ikke brukes mer.\nPrøv en annen.";

        case 11:
        return "Código promocional atual atingiu o limite de utilização.\nPor favor, tente outro.";

        case 12:
        return "Текущий промо код уже использован максимальное количество раз.\nПопробуйте другой код.";

        case 13:
        return "Aktuálne promo kód dosiahol limitu využitia.\nProsíme skúste iný.";

        case 14:
        return "Nuvarande erbjudandenskod har använts maximalt gånger.\nVar vänlig pröva en annan.";

        default:
        return "Поточний промо код вже використаний максимальну кількість разів.\nC\u043f\u0440\u043e\u0431\u0443\u0439\u0442\u0435 інший код.";
    }
  }

  /**
   * <b>Scheduled Order Details</b>
   */
  @Override
  public final String plannedOrderDetails() {
    switch(languageIndex) {
        case 0:
        return "تفاصيل الطلب المجدول";

        case 1:
        return "預訂行程資料";

        case 2:
        return "Detalji planiranih vožnji";

        case 3:
        return "Geplande bestelling";

        case 4:
        return "Suunnitellun tilauksen tiedot";

        case 5:
        return "Details zu geplanten Bestellungen";

        case 6:
        return "A tervezett rendelés részletei";

        case 7:
        return "Dettagli ordine pianificati";

        case 8:
        case 9:
          return "Planned order details";

        case 10:
        return "Planlagte bestillingsdetaljer";

        case 11:
        return "Detalhes do pedido agendado";

        case 12:
        return "Детали предзаказа";

        case 13:
        return "Podrobnosti naplánovanej objednávky";

        case 14:
        return "Information om planerad beställning";

        default:
        return "Деталі запланованого замовлення";
    }
  }

  /**
   * <b>Type address</b>
   */
  @Override
  public final String typeAddressHint() {
    switch(languageIndex) {
        case 0:
        return "كتابة العنوان";

        case 1:
        return "輸入地址";

        case 2:
        return "Upišite adresu";

        case 3:
        return "Type het adres";

        case 4:
        return "Kirjoita osoite";

        case 5:
        return "Adresse eingeben";

        case 6:
        return "Cím beírása";

        case 7:
        return "Tipo di indirizzo";

        case 8:
        case 9:
          return "Type address";

        case 10:
        return "Skriv inn adresse";

        case 11:
        return "Introduza a morada";

        case 12:
        return "Введите адрес";

        case 13:
        return "Zadejte adresu";

        case 14:
        return "Ange adress";

        default:
        return "Введіть адресу";
    }
  }

  /**
   * <b>Continue</b>
   */
  @Override
  public final String continueLabel() {
    switch(languageIndex) {
        case 0:
        return "المتابعة";

        case 1:
        return "繼續";

        case 2:
        return "Nastavi";

        case 3:
        return "Doorgaan";

        case 4:
        return "Jatka";

        case 5:
        return "Weiter";

        case 6:
        return "Folytatás";

        case 7:
        return "Continua";

        case 8:
        case 9:
          return "Continue";

        case 10:
        return "Fortsett";

        case 11:
        return "Continuar";

        case 12:
        return "Продолжить";

        case 13:
        return "Pokračovať";

        case 14:
        return "Fortsätt";

        default:
        return "Далі";
    }
  }

  /**
   * <b>Payment</b>
   */
  @Override
  public final String paymentLabel() {
    // Indices 0 and 1 return the same strings here as in payLabel, so changing one method's text
    // for those indices does not change the other's.
    switch(languageIndex) {
        case 0:
        return "الدفع";

        case 1:
        return "付款";

        case 2:
        return "Plaćanje";

        case 3:
        return "Betaling";

        case 4:
        return "Maksu";

        case 5:
        return "Zahlung";

        case 6:
        return "Fizetés";

        case 7:
        return "Pagamento";

        case 10:
        return "Betaling";

        case 11:
        return "Pagamento";

        case 13:
        return "Platba";

        case 14:
        return "Betalning";

        // In this method indices 8 and 9 return separate labels instead of sharing one arm, and
        // index 12 has no case of its own, so it falls to the default text. Cases here are also
        // listed out of numeric order, which has no effect on which one is chosen.
        case 8:
          return "지불";

        case 9:
          return "Плаќање";

        default:
        return "Оплата";
    }
  }

  /**
   * <b>Enter your code</b>
   */
  @Override
  public final String enterCodeHint() {
    switch(languageIndex) {
        case 0:
        return "إدخال الرمز";

        case 1:
        return "輸入代碼";

        case 2:
        return "Upišite svoj kod";

        case 3:
        return "Vul je code in";

        case 4:
        return "Syötä koodisi";

        case 5:
        return "Geben Sie Ihren Code ein";

        case 6:
        return "Kód megadása";

        case 7:
        return "Inserisci il tuo codice";

        case 8:
        case 9:
          return "Enter your code";

        case 10:
        return "Angi koden din";

        case 11:
        return "Introduza seu código";

        case 12:
        return "Введите код";

        case 13:
        return "Zadajte svoj kód";

        case 14:
        return "Ange din kod";

        default:
        return "Введіть код";
    }
  }

  /**
   * <b>Search driver</b>
   */
  @Override
  public final String searchDriverLabel() {
    switch(languageIndex) {
        case 0:
        return "البحث عن سائق";

        case 1:
        return "搜尋駕駛中";

        case 2:
        return "Pretraga vozača";

        case 3:
        return "Zoek chauffeur";

        case 4:
        return "Etsii kuljettajaa";

        case 5:
        return "Suche Fahrer";

        case 6:
        return "Járművezető keresése";

        case 7:
        return "Cerca conducente";

        case 8:
        case 9:
          return "Search driver";

        case 10:
        return "Søk etter sjåfør";

        case 11:
        return "Procurar motorista";

        case 12:
        return "Поиск водителя";

        case 13:
        return "Hľadať vodiča";

        case 14:
        return "Sök förare";

        default:
        return "Пошук водія";
    }
  }

  /**
   * <b>Driver</b>
   */
  @Override
  public final String driverLabel() {
    switch(languageIndex) {
        case 0:
        return "السائق";

        case 1:
        return "司機";

        case 2:
        return "Vozač";

        case 3:
        return "Chauffeur";

        case 4:
        return "Kuljettaja";

        case 5:
        return "Fahrer";

        case 6:
        return "Járművezető";

        case 7:
        return "Conducente";

        case 8:
          return "Driver";

        // Index 9 has its own label here rather than sharing the arm of index 8.
        case 9:
        return "Возач";

        case 10:
        return "Sjåfør";

        case 11:
        return "Motorista";

        case 12:
        return "Водитель";

        case 13:
        return "Vodič";

        case 14:
        return "Förare";

        default:
        return "Водій";
    }
  }

    /**
     * Hint shown next to an address, suggesting a different one be tried.
     */
    @Override public final String tryAnotherAddressMessage() {
        switch (languageIndex) {
            case 0:
                return "يمكنك تجربة عنوان آخر";
            case 1:
                return "您可以嘗試其他地址";
            case 2:
                return "Možete pokušati s drugom adresom";
            case 3:
                return "U kunt een ander adres proberen";
            case 4:
                return "Voit kokeilla toista osoitetta";
            case 5:
                return "Sie können eine andere Adresse ausprobieren";
            case 6:
                return "Megpróbálkozhatsz egy másik címmel";
            case 7:
                return "Puoi provare un altro indirizzo";
            // Indexes 8 and 9 share one English text here. Some later getters give them different
            // texts, so check each method before merging or splitting these cases.
            case 8:
            case 9:
                return "You can try another address";
            case 10:
                return "Du kan prøve en annen adresse";
            case 11:
                return "Você pode tentar outro endereço";
            case 12:
                return "Попробуйте другой адрес";
            case 13:
                return "Môžete vyskúšať ďalšiu adresu";
            case 14:
                return "Testa en annan adress";
            // The default branch also serves every out-of-range index, so it is never unreachable
            // and must always return a real translation.
            default:
                return "Ви можете вибрати іншу адресу";
        }
    }

    /**
     * Label for an extra sum added to a price.
     */
    @Override public final String extraAmountLabel() {
        switch (languageIndex) {
            case 0:
                return "مبلغ إضافي";
            case 1:
                return "額外金額";
            case 2:
                return "Dodatni iznos";
            case 3:
                return "Extra bedrag";
            case 4:
                return "Lisämaksu";
            case 5:
                return "Zusatzbetrag";
            case 6:
                return "Pluszösszeg";
            case 7:
                return "Somma extra";
            case 8:
            case 9:
                return "Extra amount";
            case 10:
                return "Ekstra beløp";
            case 11:
                return "Quantia extra";
            case 12:
                return "Дополнительная стоимость";
            case 13:
                return "Dodatočné náklady";
            case 14:
                return "Extra antal";
            default:
                return "Додаткова сума";
        }
    }

    /**
     * Error text shown when deleting a destination point is refused.
     */
    @Override public final String cannotDeleteDestinationMessage2() {
        switch (languageIndex) {
            case 0:
                return "لا يمكنك حذف نقطة الوجهة";
            case 1:
                return "您無法刪除目的地";
            case 2:
                return "Ne možete izbrisati odredišnu točku";
            case 3:
                return "U kunt het bestemmingspunt niet verwijderen";
            case 4:
                return "Et voi poistaa määräpäätä";
            case 5:
                return "Ein Zielort kann nicht gelöscht werden";
            case 6:
                return "A cél nem törölhető";
            case 7:
                return "Non è possibile eliminare il punto di destinazione";
            case 8:
            case 9:
                return "You can’t delete destination point";
            case 10:
                return "Du kan ikke slette destinasjonspunkt";
            case 11:
                return "Você não pode excluir o ponto de destino";
            case 12:
                return "Вы не можете удалить точку назначения";
            case 13:
                return "Cieľový bod nie je možné odstrániť";
            case 14:
                return "Du kan inte ta bort destinationsplatsen";
            default:
                return "Пункт призначення видалити не можна";
        }
    }

    /**
     * Unlike most getters here this one is not final, so a subclass may override it and return
     * other text.
     */
    @Override
    public String searchingForProvider() {
        switch (languageIndex) {
            case 0:
                return "جارٍ البحث عن سائق";
            case 1:
                return "正在尋找司機";
            case 2:
                return "Traži vozača";
            case 3:
                return "Op zoek naar een chauffeur";
            case 4:
                return "Etsitään kuljettajaa";
            case 5:
                return "Suche nach Fahrer";
            case 6:
                return "Járművezető keresése";
            case 7:
                return "In cerca di un conducente";
            case 8:
            case 9:
                return "Looking for a driver";
            case 10:
                return "Leter etter en sjåfør";
            case 11:
                return "Procurando um motorista";
            case 12:
                return "Ищем водителя";
            case 13:
                return "Hľadanie vodiča";
            case 14:
                return "Letar efter en förare";
            default:
                return "Шукаємо водія";
        }
    }

    /**
     * The app's brand name stays in Latin script in every translation, so keep it unchanged when
     * editing these strings.
     */
    @Override public final String openGoPayAppLabel() {
        switch (languageIndex) {
            case 0:
                return  "فتح تطبيق GoPay";
            case 1:
                return  "開啟 GoPay 應用程式";
            case 2:
                return  "Otvorite aplikaciju GoPay";
            case 3:
                return "GoPay-app openen";
            case 4:
                return "Avaa GoPay-sovellus";
            case 5:
                return "GoPay-App öffnen";
            case 6:
                return "GoPay alkalmazás megnyitása";
            case 7:
                return  "Apri l'app GoPay";
            case 8:
            case 9:
                return "Open GoPay app";
            case 10:
                return "ÅpneGoPay-appen";
            case 11:
                return "Abrir o aplicativo GoPay";
            case 12:
                return  "Открыть приложение GoPay";
            case 13:
                return "Otvoriť aplikáciu GoPay";
            case 14:
                return "Öppna GoPay-appen";
            default:
                return "Відкрити додаток GoPay";
        }
    }

    /**
     * Text saying a service is offered only by third parties.
     */
    @Override public final String thirdPartyOnlyMessage() {
        switch (languageIndex) {
            case 0:
                return "الخدمة متوفرة من شركات أخرى فقط";
            case 1:
                return "僅第三方服務";
            case 2:
                return "Samo usluge od treće strane";
            case 3:
                return "Alleen dienstverlening van derden";
            case 4:
                return "Vain kolmannen osapuolen palveluja";
            case 5:
                return "Nur Services von Drittanbietern";
            case 6:
                return "Csak harmadik felek szolgáltatásai";
            case 7:
                return "Solo servizi di terze parti";
            case 8:
            case 9:
                return "Only third-party services";
            case 10:
                return "Bare tredjepartstjenester";
            case 11:
                return "Apenas serviços de terceiros";
            case 12:
                return "Только партнерские сервисы";
            case 13:
                return "Iba služby tretích strán";
            case 14:
                return "Endast tredjepartstjänster";
            default:
                return "Лише сторонні служби";
        }
    }

    /**
     * Not final, like searchingForProvider, so a subclass may override it.
     */
    @Override
    public String providerArrivedAtPickup() {
        switch (languageIndex) {
            case 0:
                return "لقد وصل السائق";
            case 1:
                return "駕駛已抵達";
            case 2:
                return "Vozač je stigao";
            case 3:
                return "Chauffeur is aangekomen";
            case 4:
                return "Kuljettaja on saapunut";
            case 5:
                return "Fahrer ist angekommen";
            case 6:
                return "A járművezető megérkezett";
            case 7:
                return "Il conducente è arrivato";
            // Index 8 returns different text from index 9 here, unlike the getters where they
            // share a case.
            case 8:
                return "기사가 도착하였습니다";
            case 9:
                return "Driver has arrived";
            case 10:
                return "Sjåføren er fremme";
            case 11:
                return "O motorista chegou";
            case 12:
                return "Водитель прибыл";
            case 13:
                return "Vodič dorazil";
            case 14:
                return "Förare har anlänt";
            default:
                return "Водій прибув";
        }
    }

    /**
     * Label for paying by card. Indexes 8 and 9 each have their own text here.
     */
    @Override public final String payWithCardLabel() {
        switch (languageIndex) {
            case 0:
                return "الدفع ببطاقة";
            case 1:
                return "刷卡付款";
            case 2:
                return "Plati karticom";
            case 3:
                return "Betalen met kaart";
            case 4:
                return "Maksa kortilla";
            case 5:
                return "Bezahlen mit Karte";
            case 6:
                return "Fizetés kártyával";
            case 7:
                return "Paga con la carta";
            // Index 8 has no space between words. The text is returned exactly as written, so any
            // spacing change must be made here.
            case 8:
                return "신용카드로결제";
            case 9:
                return "Плаќање со картичка";
            case 10:
                return "Betal med kort";
            case 11:
                return "Pague com cartão";
            case 12:
                return "Оплатить картой";
            case 13:
                return "Zaplatiť kartou";
            case 14:
                return "Betala med kort";
            default:
                return "Сплатити карткою";
        }
    }

    /**
     * Warning that the chosen time falls on a daylight saving shift and should be checked.
     */
    @Override
    public final String daylightSavingNoticeText() {
        switch (languageIndex) {
            case 0:
                return "سيتم تغيير الوقت إلى التوقيت الصيفي. يُرجى اختيار الوقت الصحيح.";
            case 1:
                return "日光節約時間即將更動。請選擇正確的時間。";
            case 2:
                return "Očekujemo promjenu na ljetno/zimsko računanje vremena. Molimo izaberite ispravno vrijeme.";
            case 3:
                return "Er komt een overgang naar Zomertijd. Kies a.u.b.de juiste tijd.";
            case 4:
                return "Kesä-/talviaika vaihtuu. Valitse oikea aika.";
            case 5:
                return "Es wird eine Sommerzeitverschiebung.\u00a0Bitte wählen\u00a0Sie\u00a0die richtige Zeit.";
            case 6:
                return "Lesz műszakok, amelyet érint a nyári időszámítás. Kérjük, válaszd ki a megfelelő időt.";
            case 7:
                return "Ci sarà un cambiamento dovuto all'ora legale. Scegli l'orario corretto.";
            case 8:
            case 9:
                return "There will be a daylight saving time shift. Please pick the correct time.";
            case 10:
                return "Det vil være en sommertid skift. Vennligst oppgi den korrekte tiden.";
            case 11:
                return "Haverá uma alteração para o horário de verão. Por favor, selecione o horário correto.";
            case 12:
                return "Во время вашего заказа произойдет перевод времени. Уточните время заказа.";
            case 13:
                return "Prechádzame na letný čas. Prosím vyberte správny čas.";
            case 14:
                return "Det kommer bli ett tids-byte till sommartid. Var vänlig välj korrekt tid.";
            default:
                return "Під час вашого замовлення станеться переведення часу. Уточніть час замовлення.";
        }
    }

    /**
     * Short label for the current moment. Several indexes return the same word, but each has its
     * own case, so changing one leaves the others unchanged.
     */
    @Override public final String nowLabel() {
        switch (languageIndex) {
            case 0:
                return "الآن";
            case 1:
                return "現在";
            case 2:
                return "Sada";
            case 3:
                return "Nu";
            case 4:
                return "Nyt";
            case 5:
                return "Jetzt";
            case 6:
                return "Most";
            case 7:
                return "Ora";
            case 8:
                return "현재";
            case 9:
                return "Сега";
            case 10:
                return "Nu";
            case 11:
                return "Agora";
            case 12:
                return "Сейчас";
            case 13:
                return "Teraz";
            case 14:
                return "Nu";
            default:
                return "Зараз";
        }
    }

    /**
     * Cancellation notice followed by a prompt to start a new order. Indexes 8 and 9 differ here
     * as well.
     */
    @Override
    public final String orderCanceledMessage3() {
        switch (languageIndex) {
            // The \n splits the message into a notice line and a question line. Every translation
            // keeps that break, so the two-line layout does not depend on the language.
            case 0:
                return "لقد تم إلغاء طلبك :(\nهل تريد بدء طلب جديد؟";
            case 1:
                return "您的訂單已取消 :(\n是否新增訂單？";
            case 2:
                return "Vaša narudžba je otkazana :(\nZapočeti novu?";
            case 3:
                return "Uw bestelling is geannuleerd:(\nWilt u een nieuwe plaatsen?";
            case 4:
                return "Tilauksesi on peruttu :(\nAloita uusi?";
            case 5:
                return "Ihre Bestellung wurde storniert :(\nStart ein neues?";
            case 6:
                return "A rendelés vissza lett vonva :(\nÚjat indítasz?";
            case 7:
                return "Il tuo ordine è stato cancellato :(\nVuoi aprirne un altro?";
            case 8:
                return "주문이 취소 되었습니다 :(\n새로 시작하시겠습니까?";
            case 9:
                return "Вашата нарачка е откажана:(\nКе започнете нова?";
            case 10:
                return "Din bestilling er avbrutt :(\nStart en ny?";
            case 11:
                return "Seu pedido foi cancelado :(\nIniciar um novo pedido?";
            case 12:
                return "Ваш заказ отменен :(\nСделать другой заказ?";
            case 13:
                return "Vaša objednávka bola zrušená :(\nChcete začať novú?";
            case 14:
                return "Din beställning har blivit annullerad :(\nStarta en ny?";
            default:
                return "Ваше замовлення скасовано :(\nПочати інше замовлення?";
        }
    }

    /**
     * Short word of praise. Several indexes return identical text, but each has its own case.
     */
    @Override public final String perfectLabel() {
        switch (languageIndex) {
            case 0:
                return "مثالي";
            case 1:
                return "完美";
            case 2:
                return "Savršeno";
            case 3:
                return "Perfect";
            case 4:
                return "Täydellinen";
            case 5:
                return "Perfekt";
            case 6:
                return "Tökéletes";
            case 7:
                return "Perfetto";
            case 8:
            case 9:
                return "Perfect";
            case 10:
                return "Perfekt";
            case 11:
                return "Perfeito";
            case 12:
                return "Отлично";
            case 13:
                return "Výborné";
            case 14:
                return "Perfekt";
            default:
                return "Чудово";
        }
    }

    /**
     * The order of case labels carries no meaning, since every branch returns. Labels may be
     * reordered freely, but repeating a label in one switch is a compile error.
     */
    @Override public final String terminalLabel() {
        switch(languageIndex) {
            case 1: return "刷卡機";
            case 0: return "محطة دفع";
            case 2: return "POS terminal";
            case 3: return "Automaat";
            case 4: return "Maksupääte";
            case 5: return "Kreditkarte";
            case 6: return "Terminál";
            case 7: return "Terminale";
            // Four stacked labels share one body through fall-through. To give one of them its own
            // text, move that label out and give it its own return.
            case 8: case 9: case 10: case 11: return "Terminal";
            case 12: return "Терминал";
            case 13: return "Terminál";
            // Index 14 returns the same text as 8 to 11 but through its own label. Editing the
            // shared body above leaves 14 unchanged, and the reverse also holds.
            case 14: return "Terminal";
            default: return "Термінал";
        }
    }

    @Override public final String codeAlreadyUsedMessage() {
        switch(languageIndex) {
            case 1: return "儲值代碼已有人用過";
            case 0: return "لقد تم استخدام رمز تعبئة الرصيد هذا بالفعل";
            case 2: return "Šifra za nadoplatu već je iskorištena";
            case 3: return "Aanvulcode is al gebruikt";
            case 4: return "Lisäyskoodi on jo käytetty";
            case 5: return "Code für Aufladung wurde bereits verwendet";
            case 6: return "A feltöltési kódot már felhasználták";
            case 7: return "Codice di ricarica già utilizzato";
            // Indexes 8 and 9 share one entry here and in most methods below. A text change for
            // either one means splitting the stacked label first.
            case 8: case 9: return "Top-up code has already been used";
            case 10: return "Påfyllingskoden er allerede brukt";
            case 11: return "O código de recarga já foi usado";
            case 12: return "Код пополнения уже использован";
            case 13: return "Dobíjací kód už bol použitý";
            case 14: return "Påfyllningskoden har redan använts";
            default: return "Код поповнення вже використано";
        }
    }

    @Override public final String doneLabel() {
        switch(languageIndex) {
            case 3: return "Klaar";
            case 13: return "Hotovo";
            case 0: return "تم";
            case 1: return "完成";
            case 4: return "Valmis";
            case 2: return "Završeno";
            case 5: return "Fertig";
            case 6: return "Kész";
            case 7: return "Fatto";
            case 8: case 9: return "Done";
            case 10: return "Ferdig";
            case 11: return "Terminado";
            case 12: return "Готово";
            case 14: return "Klart";
            // The default returns the same text as index 12 through a separate branch. Changing
            // one does not change the other.
            default: return "Готово";
        }
    }

    @Override public final String calculationLabel() {
        switch(languageIndex) {
            case 3: return "Kosten";
            case 13: return "Kalkulácia";
            case 0: return "الحساب";
            case 1: return "費用計算";
            case 4: return "Laskelma";
            case 7: return "Calcolo";
            case 2: return "Izračun";
            case 5: return "Preis";
            case 6: return "Számítás";
            case 8: case 9: return "Calculation";
            case 10: return "Beregning";
            case 11: return "Cálculo";
            case 12: return "Расчет";
            case 14: return "Beräkning";
            default: return "Калькуляція";
        }
    }

    @Override public final String invalidPromoCodeMessage() {
        switch(languageIndex) {
            case 3: return "Kortingscode is niet geldig";
            case 13: return "Promo kód je neplatný";
            case 0: return "الرمز الترويجي غير صالح.";
            case 1: return "優惠碼無效。";
            case 4: return "Alennuskoodi on virheellinen.";
            case 2: return "Promotivni kod je neispravan.";
            case 5: return "Gutschein Kode ist ungültig.";
            case 6: return "Érvénytelen promóciós kód.";
            case 7: return "Codice promo non valido.";
            case 8: case 9: return "Promo code is invalid.";
            case 10: return "Kampanjekoden er ugyldig.";
            case 11: return "Código promocional inválido.";
            case 12: return "Неверный промо код";
            case 14: return "Erbjudandenskoden är inkorrekt";
            default: return "Невірний промо код";
        }
    }

    @Override public final String tipPromptLabel() {
        switch(languageIndex) {
            case 13: return "Prajete si pridať sprepitné?";
            // Unicode escapes are translated before the compiler reads tokens, so this literal is
            // the same string as its characters typed directly. When editing, keep every escape at
            // exactly four hex digits, or the file stops compiling.
            case 0: return "\u0647\u0644 \u062a\u0631\u063a\u0628 \u0641\u064a \u062f\u0641\u0639 \u0625\u0643\u0631\u0627\u0645\u064a\u0629\u061f";
            case 1: return "您想給小費？";
            case 4: return "Haluatko jättää tippiä?";
            case 2: return "Želite li dodati napojnicu?";
            case 3: return "Wil je fooi geven?";
            case 5: return "Möchten Sie ein Trinkgeld geben?";
            case 6: return "Szeretnél borravalót adni?";
            case 7: return "Vorresti dare la mancia?";
            case 8: case 9: return "Would you like to tip?";
            case 10: return "Vil du tipse?";
            case 11: return "Gostaria de deixar gorjeta?";
            case 12: return "Хотите оставить чаевые?";
            case 14: return "Vill du lämna dricks?";
            default: return "Хочете залишити чайові?";
        }
    }

    @Override public final String inviteFriendsLabel() {
        switch(languageIndex) {
            case 13: return "Pozvite priateľov";
            case 0: return "دعوة الأصدقاء";
            case 1: return "邀請好友";
            case 3: return "Nodig vrienden uit";
            case 4: return "Kutsu ystäviä";
            case 2: return "Pozovi prijatelje";
            case 5: return "Freunde einladen";
            case 6: return "Barátok meghívása";
            case 7: return "Invita gli amici";
            case 8: case 9: return "Invite friends";
            case 10: return "Invitere venner";
            case 11: return "Convidar amigos";
            case 12: return "Пригласить друзей";
            case 14: return "Bjud in vänner";
            default: return "Запросити друзів";
        }
    }

    @Override public final String tariffsLabel() {
        switch(languageIndex) {
            case 13: return "Tarify";
            case 0: return "التعريفات";
            case 1: return "計費方案";
            case 4: return "Taksat";
            case 3: return "Tarieven";
            case 5: return "Tarife";
            case 7: return "Tariffe";
            case 2: return "Tarife";
            case 6: return "Tarifák";
            case 8: case 9: return "Tariffs";
            case 10: return "Tjenesteyper";
            case 11: return "Tarifas";
            case 12: return "Тарифы";
            case 14: return "Tariffer";
            default: return "Послуги";
        }
    }

    @Override public final String successfullyAddedMessage() {
        switch(languageIndex) {
            case 3: return "Toevoegen geslaagd!";
            case 13: return "Úspešne pridané!";
            case 0: return "تمت الإضافة بنجاح!";
            case 1: return "已成功新增！";
            case 4: return "Lisätty onnistuneesti!";
            case 2: return "Uspješno dodano!";
            case 5: return "Erfolgreich hinzugefügt!";
            case 6: return "Sikeresen hozzáadva!";
            case 7: return "Aggiunta!";
            case 8: case 9: return "Successfully added!";
            case 10: return "Kortet ble lagt til!";
            case 11: return "Adicionado com sucesso!";
            case 12: return "Успешно добавлена!";
            case 14: return "Har lagts till!";
            default: return "Додано!";
        }
    }

    @Override public final String cardholderNameLabel() {
        switch(languageIndex) {
            case 13: return "Meno držiteľa karty";
            case 0: return "اسم حامل البطاقة";
            case 1: return "持卡人姓名";
            case 3: return "Naam op de creditcard";
            case 4: return "Kortinhaltijan nimi";
            case 2: return "Ime vlasnika kartice";
            case 5: return "Name auf der Kreditkarte";
            case 6: return "Kártyatulajdonos neve";
            case 7: return "Nome del titolare della carta";
            case 8: case 9: return "Cardholder name";
            case 10: return "Kortholders navn";
            case 11: return "Nome do titular do cartão";
            case 12: return "Имя держателя карты";
            case 14: return "Kortägarens namn";
            default: return "Ім'я власника карти";
        }
    }

    @Override public final String rateOrderLabel() {
        switch(languageIndex) {
            case 13: return "Ohodnoťte túto objednávku";
            case 0: return "تقييم هذا الطلب";
            case 1: return "給本次行程評分";
            case 3: return "Beoordeel deze bestelling";
            case 4: return "Arvioi tämä tilaus";
            case 2: return "Ocijenite ovu narudžbu";
            case 5: return "Diese Bestellung bewerten";
            case 6: return "Értékeld ezt a rendelést";
            case 7: return "Valuta questo ordine";
            case 8: case 9: return "Rate this order";
            case 10: return "Vurder denne bestillingen";
            case 11: return "Avalie este pedido";
            case 12: return "Пожалуйста, оцените поездку";
            case 14: return "Betygsätt den här beställningen";
            default: return "Оцініть це замовлення";
        }
    }

    @Override public final String invalidCvvMessage() {
        switch(languageIndex) {
            case 3: return "Ongeldige CVV!";
            case 13: return "Neplatné CVV!";
            case 0: return "CVV غير صالح";
            case 1: return "無效的CVV";
            case 4: return "Virheellinen CVV";
            case 2: return "Neispravan CVV broj";
            case 5: return "Ungültige CVV!";
            case 6: return "Érvénytelen CVV-kód";
            case 7: return "CVV non valido!";
            // Indexes 8 and 9 have separate labels and different texts in this method, unlike most
            // others. Merging them back into one label would change what index 9 returns.
            case 8: return "유효하지 않은 CVV!";
            case 9: return "Невалиден CVV!";
            case 10: return "Ugyldig CVV";
            case 11: return "CVV Inválido!";
            case 12: return "Неправильный CVV";
            case 14: return "Felaktigt CVV";
            default: return "Невірний CVV";
        }
    }

    /**
     * Indexes 8 and 9 return identical text here but through separate labels. Updating one leaves
     * the other as it was.
     */
    @Override public final String followStepsLabel() {
        switch(languageIndex) {
            case 13: return "Postupujte nasledovne";
            // This string is written as escapes too. The same four-digit rule applies, and
            // combining marks must stay in their escape order.
            case 0: return "\u0627\u062a\u0651\u064e\u0628\u0639 \u0627\u0644\u062e\u0637\u0648\u0627\u062a \u0623\u062f\u0646\u0627\u0647";
            case 1: return "請按照以下步驟操作";
            case 3: return "Volg de stappen hieronder";
            case 4: return "Noudata seuraavia ohjeita";
            case 9: return "Follow the steps below";
            case 2: return "Pratite korake u nastavku";
            case 5: return "Befolgen Sie die unten aufgeführten Schritte";
            case 6: return "Kövesd az alábbi lépéseket";
            case 7: return "Segui questi passaggi";
            case 8: return "Follow the steps below";
            case 10: return "Følg trinnene nedenfor";
            case 11: return "Siga as etapas abaixo";
            case 12: return "Follow the steps below";
            case 14: return "Följ stegen nedan";
            default: return "Виконайте наведені далі кроки";
        }
    }

    /**
     * Unlike the other entries, every cased variant here begins in lowercase.
     */
    @Override public final String withTopUpCodeLabel() {
        switch(languageIndex) {
            case 13: return "dobíjacím kódom";
            case 0: return "باستخدام رمز تعبئة الرصيد";
            case 1: return "使用儲值代碼";
            case 3: return "met opwaardeercode";
            case 4: return "saldonlisäyskoodilla";
            case 2: return "šifrom za nadoplatu";
            case 5: return "mit Code für Aufladung";
            case 6: return "feltöltési kóddal";
            case 7: return "con codice di ricarica";
            case 8: case 9: return "with top-up code";
            case 10: return "med påfyllingskode";
            case 11: return "com código de recarga";
            case 12: return "по коду пополнения";
            case 14: return "med påfyllningskod";
            default: return "кодом поповнення";
        }
    }

    @Override public final String ratingPraise() {
        switch(languageIndex) {
            case 13: return "Super!";
            case 0: return "رائع!";
            // The escaped form compiles to the same two characters as typing them directly. The
            // second escape is a full-width punctuation mark, so the string is not plain ASCII
            // even for these two code points.
            case 1: return "\u9177\uff01";
            case 4: return "Hienoa!";
            case 2: return "Odlično!";
            case 5: return "Cool!";
            case 6: return "Szuper!";
            case 7: return "Figo!";
            case 8: case 9: return "Cool!";
            case 10: return "Kult!";
            case 11: return "Legal!";
            case 12: return "Супер!";
            // Index 3 appears late in this switch. Position has no effect, since lookup goes by
            // value and not by order.
            case 3: return "Vet!";
            case 14: return "Coolt!";
            default: return "Чудово!";
        }
    }

    @Override public final String maxFareLabel() {
        switch(languageIndex) {
            case 3: return "Maximaal bedrag";
            case 13: return "Maximálne náklady";
            case 0: return "الحد الأقصى للأجرة";
            case 1: return "最高費用";
            case 4: return "Enimmäishinta";
            case 2: return "Maksimalna naknada";
            case 5: return "Höchstpreis";
            case 6: return "Maximális viteldíj";
            case 7: return "Tariffa massima";
            case 8: case 9: return "Maximum fare";
            case 10: return "Makspris";
            case 11: return "Taxa máxima";
            case 12: return "Максимальная стоимость";
            case 14: return "Maximal avgift";
            default: return "Максимальна вартість";
        }
    }

    /**
     * As in every method, each index 0 to 14 has exactly one label, and missing coverage would
     * only show through the default text. A new language index needs a label in every method, or
     * it silently gets the default text.
     */
    @Override public final String flagDownFeeLabel() {
        switch(languageIndex) {
            case 13: return "Cena nástupu";
            case 0: return "رسوم طلب سيارة أجرة";
            case 1: return "起跳費用";
            case 4: return "Aloitusmaksu";
            case 2: return "Dodatna naknada";
            case 3: return "Startarief";
            case 5: return "Startgebühr";
            case 6: return "Leintési díj";
            case 7: return "Tariffa di base";
            case 8: case 9: return "Flag-down fee";
            case 10: return "Grunnpris";
            case 11: return "Bandeirada";
            case 12: return "Цена посадки";
            case 14: return "Invinknings avgift";
            default: return "Ціна посадки";
        }
    }

    /**
     * This title and cancelOrderAction below are separate methods with separate tables, so
     * rewording one leaves the other unchanged.
     */
    @Override
    public final String cancelOrderLabel3() {
        // Every method in this class keeps the same index order. A new language needs a case with
        // the same number in every method, or that index gets the default string in any method
        // that lacks it.
        switch (languageIndex) {
            case 0: return "إلغاء الطلب";
            case 1: return "取消訂單";
            case 2: return "Otkaži narudžbu";
            case 3: return "Bestelling annuleren";
            case 4: return "Peruuta tilaus";
            case 5: return "Bestellung stornieren";
            case 6: return "Rendelés visszavonása";
            case 7: return "Cancella ordine";
            // Case 8 has no return and falls through to case 9, so both indexes show the same
            // text. Adding a return here would split them for this string only.
            case 8:
            case 9: return "Cancel order";
            case 10: return "Avbryt bestilling";
            case 11: return "Cancelar pedido";
            case 12: return "Отменить заказ";
            case 13: return "Zrušiť objednávku";
            case 14: return "Avbryt beställning";
            // The default is both the entry for the last language and the fallback for any
            // unmatched index. Changing it changes what every out-of-range index displays.
            default: return "Скасувати замовлення";
        }
    }

    @Override
    public final String cancelReasonHint() {
        switch (languageIndex) {
            case 0: return "اكتب سببًا للإلغاء";
            case 1: return "輸入取消原因";
            case 2: return "Upišite razlog otkazivanja";
            case 3: return "Vul een annuleringsreden in";
            case 4: return "Anna peruutuksen syy";
            case 5: return "Geben Sie einen Grund für die Stornierung ein";
            case 6: return "Írd be a visszavonás okát.";
            case 7: return "Digita un motivo per la cancellazione";
            case 8:
            case 9: return "Type a reason for cancelation";
            case 10: return "Skriv inn en årsak til kanselleringen";
            case 11: return "Digite uma razão para o cancelamento";
            case 12: return "Укажите причину отмены";
            case 13: return "Uveďte dôvod zrušenia";
            case 14: return "Ange orsak till avbokning";
            default: return "Введіть причину скасування";
        }
    }

    /**
     * Not final, unlike most getters here, so a subclass may replace this text.
     */
    @Override
    public String providerEnRoute() {
        switch (languageIndex) {
            case 0: return "السائق في طريقه إليك";
            case 1: return "駕駛已在路上";
            case 2: return "Vozač je na putu";
            case 3: return "Chauffeur is onderweg";
            case 4: return "Kuljettaja on tulossa";
            case 5: return "Fahrer ist auf dem Weg";
            case 6: return "A járművezető úton van";
            case 7: return "Il conducente sta arrivando";
            // Unlike most methods in this class, case 8 has its own return here instead of falling
            // through to case 9. The two indexes show different text for this string.
            case 8: return "기사가 오는 중입니다";
            case 9: return "Driver is on the way";
            case 10: return "Sjåføren er på vei";
            case 11: return "Motorista a caminho";
            case 12: return "Водитель в пути";
            case 13: return "Vodič je na ceste";
            case 14: return "Förare är på väg";
            default: return "Водій в дорозі";
        }
    }

    /**
     * Also not final, so a subclass can replace the shared text for 8 and 9 along with the rest.
     */
    @Override
    public String providerOnSite() {
        switch (languageIndex) {
            case 0: return "وصل السائق";
            case 1: return "您的駕駛已抵達";
            case 2: return "Vaš vozač je stigao";
            case 3: return "Je chauffeur is er";
            case 4: return "Kuljettajasi on täällä";
            case 5: return "Ihr Fahrer ist hier";
            case 6: return "A járművezető itt van";
            case 7: return "Il tuo conducente è qui";
            case 8:
            case 9: return "Your driver is here";
            case 10: return "Sjåføren din er her";
            case 11: return "Seu motorista chegou";
            case 12: return "Ваш водитель на месте";
            case 13: return "Váš vodič dorazil";
            case 14: return "Din förare är här";
            default: return "Водій на місці";
        }
    }

    @Override
    public final String myDocumentsLabel() {
        switch (languageIndex) {
            case 0: return "مستنداتي";
            case 1: return "我的文件";
            case 2: return "Moji dokumenti";
            case 3: return "Mijn documenten";
            case 4: return "Minun tietoni";
            case 5: return "Meine Dokumente";
            case 6: return "Saját dokumentumok";
            case 7: return "I miei documenti";
            case 8:
            case 9: return "My documents";
            case 10: return "Mine dokumenter";
            case 11: return "Os meus documentos";
            case 12: return "Мои документы";
            case 13: return "Moje dokumenty";
            case 14: return "Mina dokument";
            default: return "Мої документи";
        }
    }

    @Override
    public final String chooseCompanyLabel() {
        switch (languageIndex) {
            case 0: return "اختيار شركة";
            case 1: return "選擇一家公司";
            case 2: return "Odaberite tvrtku";
            case 3: return "Kies een bedrijf";
            case 4: return "Valitse yritys";
            case 5: return "Wählen Sie eine Firma aus";
            case 6: return "Válasszon egy vállalatot";
            case 7: return "Scegli un'azienda";
            case 8:
            case 9: return "Choose company";
            case 10: return "Velg et selskap";
            case 11: return "Escolha uma empresa";
            case 12: return "Выберите компанию";
            case 13: return "Vyberte spoločnosť";
            case 14: return "Välj företag";
            default: return "Виберіть компанію";
        }
    }

    @Override
    public final String deselectAllLabel() {
        switch (languageIndex) {
            case 0: return "إلغاء اختيار الكل";
            case 1: return "取消全選";
            case 2: return "Odznači sve";
            case 3: return "Alles deselecteren";
            case 4: return "Poista kaikki valinnat";
            case 5: return "Alle abwählen";
            case 6: return "Összes kijelölés megszüntetése";
            case 7: return "Deseleziona tutto";
            case 8:
            case 9: return "Deselect all";
            case 10: return "Opphev alle";
            case 11: return "Desmarcar tudo";
            case 12: return "Сбосить все";
            case 13: return "Zrušiť všetko";
            case 14: return "Avmarkera alla";
            default: return "Скасувати вибране";
        }
    }

    @Override
    public final String addCreditCardLabel() {
        switch (languageIndex) {
            case 0: return "إضافة بطاقة ائتمان";
            case 1: return "新增卡片";
            case 2: return "Dodajte kreditnu karticu";
            case 3: return "Creditcard toevoegen";
            case 4: return "Lisää luottokortti";
            case 5: return "Kreditkarte hinzufügen";
            case 6: return "Hitelkártya hozzáadása";
            case 7: return "Aggiungi carta di credito";
            case 8:
            case 9: return "Add credit card";
            case 10: return "Legg til kredittkort";
            case 11: return "Adicionar cartão de crédito";
            case 12: return "Добавить банковскую карту";
            case 13: return "Pridať kreditnú kartu";
            case 14: return "Lägg till kreditkort";
            default: return "Додати кредитну картку";
        }
    }

    @Override
    public final String topUpByCardLabel() {
        switch (languageIndex) {
            case 0: return "تعبئة الرصيد باستخدام بطاقة";
            case 1: return "以卡片儲值";
            case 2: return "Nadoplatite karticom";
            case 3: return "Opwaarderen met kaart";
            case 4: return "Saldonlisäys kortilla";
            case 5: return "Aufladen mit Karte";
            case 6: return "Feltöltés kártyával";
            case 7: return "Ricarica con carta";
            case 8:
            case 9: return "Top up by card";
            case 10: return "Fyll på med kort";
            case 11: return "Recarga com cartão";
            case 12: return "Пополнение картой";
            case 13: return "Dobitie kartou";
            // Indexes 10 and 14 return identical text, but each keeps its own case. Editing one
            // does not change the other.
            case 14: return "Fyll på med kort";
            default: return "Поповнити карткою";
        }
    }

    @Override
    public final String paymentMethodsLabel() {
        switch (languageIndex) {
            case 0: return "طرق الدفع";
            case 1: return "支付方式";
            case 2: return "Načini plaćanja";
            case 3: return "Betalingsmethoden";
            case 4: return "Maksutavat";
            case 5: return "Zahlungsmethoden";
            case 6: return "Fizetési módok";
            case 7: return "Metodi di pagamento";
            case 8:
            case 9: return "Payment methods";
            case 10: return "Betalingsmåter";
            case 11: return "Métodos de pagamento";
            case 12: return "Способы оплаты";
            case 13: return "Spôsob platby";
            case 14: return "Betalningsmetoder";
            default: return "Способи оплати";
        }
    }

    @Override
    public final String topUpCodeLabel2() {
        switch (languageIndex) {
            case 0: return "قسيمة رصيد";
            case 1: return "儲值代碼";
            case 2: return "Šifra za nadoplatu";
            case 3: return "Opwaardeercode";
            case 4: return "Saldonlisäyskoodi";
            case 5: return "Code für Aufladung";
            case 6: return "Feltöltési kód";
            case 7: return "Codice di ricarica";
            case 8:
            case 9: return "Top-up code";
            case 10: return "Påfyllingskode";
            case 11: return "Código de recarga";
            case 12: return "Код купона";
            case 13: return "Dobíjací kód";
            case 14: return "Påfyllningskod";
            default: return "Код поповнення";
        }
    }

    /**
     * Several indexes return the same word here (5, 8 and 9; 7 and 11). Only 8 and 9 share a
     * branch, so only they change together.
     */
    @Override
    public final String nameLabel() {
        switch (languageIndex) {
            case 0: return "الاسم";
            case 1: return "名字";
            case 2: return "Ime";
            case 3: return "Naam";
            case 4: return "Nimi";
            case 5: return "Name";
            case 6: return "Név";
            case 7: return "Nome";
            case 8:
            case 9: return "Name";
            case 10: return "Navn";
            case 11: return "Nome";
            case 12: return "Имя";
            case 13: return "Meno";
            case 14: return "Namn";
            default: return "Ім’я";
        }
    }

    @Override
    public final String deletingOrderText() {
        switch (languageIndex) {
            case 0: return "جارٍ حذف الطلب. يُرجى الانتظار";
            case 1: return "正在刪除訂單。請稍候";
            case 2: return "Brisanje narudžbe. Molimo pričekajte";
            case 3: return "Bestelling verwijderen. Een moment geduld";
            case 4: return "Tilausta poistetaan. Odota";
            case 5: return "Bestellung wird gelöscht. Bitte warten";
            case 6: return "Rendelés törlése. Kis türelmet kérünk";
            case 7: return "Eliminazione dell'ordine. Attendere prego";
            case 8:
            case 9: return "Deleting order. Please, wait";
            case 10: return "Sletter bestillingen. Vennligst vent";
            case 11: return "Excluindo pedido. Por favor, aguarde";
            case 12: return "Удаляем заказ. Пожалуйста, подождите";
            case 13: return "Odstraňuje sa objednávka. Prosím čakajte";
            case 14: return "Tar bort beställning. Vänta";
            default: return "Видалення замовлення. Зачекайте";
        }
    }

    @Override
    public final String makePreorderText() {
        switch (languageIndex) {
            case 0: return "إجراء طلب مسبق";
            case 1: return "進行預訂";
            case 2: return "Napravi prednarudžbu";
            case 3: return "Preorder plaatsen";
            case 4: return "Tee ennakkotilaus";
            case 5: return "Vorbestellen";
            case 6: return "Előrendelés készítése";
            case 7: return "Effettua pre-ordine";
            case 8:
            case 9: return "Make preorder";
            case 10: return "Gjør forhåndsbestilling";
            case 11: return "Fazer pré-reserva";
            case 12: return "Создать предзаказ";
            case 13: return "Urobiť predobjednávku";
            case 14: return "Gör förbeställning";
            default: return "Попереднє замовлення";
        }
    }

    /**
     * Every index here, 8 and 9 included, has its own return. Editing the text for one index never
     * changes another.
     */
    @Override
    public final String cancelOrderLabel4() {
        switch (languageIndex) {
            case 0: return "إلغاء الطلب";
            case 1: return "取消訂單";
            case 2: return "Otkaži narudžbu";
            case 3: return "Bestelling annuleren";
            case 4: return "Peru tilaus";
            case 5: return "Bestellung stornieren";
            case 6: return "Rendelés visszavonása";
            case 7: return "Cancellare l'ordine?";
            case 8: return "Cancel order";
            case 9: return "Откажи нарачка";
            case 10: return "Avbryt bestilling";
            case 11: return "Cancelar pedido";
            case 12: return "Отмена заказа";
            case 13: return "Zrušené objednávky";
            case 14: return "Annullera beställning";
            // This fallback text differs from the default in cancelOrderTitle. Unmatched indexes
            // therefore get different wording for the two cancel strings.
            default: return "Відміна замовлення";
        }
    }

    /**
     * Follows the same layout as the other getters: 8 falls through to 9, and anything outside 0
     * to 14 gets the default.
     */
    @Override
    public final String insufficientFundsText() {
        switch (languageIndex) {
            case 0: return "لا يتوفّر رصيد";
            case 1: return "資金不足";
            case 2: return "Sredstva nisu dostatna";
            case 3: return "Onvoldoende tegoed";
            case 4: return "Riittämättömät varat";
            case 5: return "Kein Guthaben";
            case 6: return "Nincs elegendő fedezet";
            case 7: return "Fondi insufficienti";
            case 8:
            case 9: return "Not enough funds";
            case 10: return "Ikke nok midler";
            case 11: return "Fundos insuficientes";
            case 12: return "Недостаточно средств";
            case 13: return "Nedostatok prostriedkov";
            case 14: return "Inte tillräckligt med pengar";
            default: return "Недостатньо коштів";
        }
    }

    /**
     * A new language needs a case in every accessor here. Leaving one out does not fail; that
     * method silently returns its fallback text for the new index.
     */
    @Override
    public final String topUpsText() {
        // Every case returns, so none falls through. Case 0 sits last, but the order of labels
        // does not affect which one matches.
        switch (languageIndex) {
            case 1: return "儲值";
            case 2: return "Nadoplate";
            case 3: return "Opwaarderingen";
            case 4: return "Saldon lisäykset";
            case 5: return "Aufladungen";
            case 6: return "Feltöltések";
            case 7: return "Ricariche";
            // Indices 8 and 9 return identical English text in every accessor, so editing only one
            // of them makes the two indices diverge.
            case 8: return "Top-ups";
            case 9: return "Top-ups";
            case 10: return "Påfyllinger";
            case 11: return "Recargas";
            case 12: return "Пополнения";
            case 13: return "Dobitia";
            case 14: return "Påfyllningar";
            case 0: return "عمليات تعبئة الرصيد";
        }
        // Reached for any index without a case, so the method never returns null. This fallback is
        // what out-of-range indices show in every accessor.
        return "Поповнення";
    }

    @Override
    public final String invalidCardNumberText() {
        switch (languageIndex) {
            case 1: return "無效的信用卡號";
            case 2: return "Neispravan broj kartice";
            case 3: return "Ongeldige Creditcard nummer!";
            case 4: return "Virheellinen luottokortin numero";
            case 5: return "Ungültige Kreditkartennummer!";
            case 6: return "Érvénytelen hitelkártyaszám";
            case 7: return "Numero carta di credito non valido!";
            case 8: return "카드번호를 확인하세요!";
            case 9: return "Невалиден број на картичката!";
            case 10: return "udyldig kort nummer";
            case 11: return "Número de cartão de crédito inválido!";
            case 12: return "Неправильный номер карты";
            case 13: return "Neplatné číslo karty";
            case 14: return "Felaktigt kreditkortsnr";
            case 0: return "رقم بطاقة الائتمان غير صالح";
        }
        return "Невірний номер картки";
    }

    @Override
    public final String minimumFareLabel() {
        switch (languageIndex) {
            case 1: return "最低費用";
            case 2: return "Minimalna naknada";
            case 3: return "Minimum bedrag";
            case 4: return "Minimihinta";
            case 5: return "Mindestpreis";
            case 6: return "Minimális viteldíj";
            case 7: return "Tariffa minima";
            case 8: return "Minimum fare";
            case 9: return "Minimum fare";
            case 10: return "Minstepris";
            case 11: return "Taxa mínima";
            case 12: return "Минимальная стоимость";
            case 13: return "Minimálne náklady";
            case 14: return "Minsta avgift";
            case 0: return "الحد الأدنى للأجرة";
        }
        return "Мінімальна вартість";
    }

    @Override
    public final String errorMessage() {
        switch (languageIndex) {
            case 1: return "出了點問題。請重試。";
            case 2: return "Dogodila se nekakva pogreška. Molimo, pokušajte ponovo.";
            case 3: return "Iets ging er fout. Probeer opnieuw s.v.p.";
            case 4: return "Jotain meni pieleen. Yritä uudelleen.";
            case 5: return "Etwas hat fehlgeschlagen. Bitte versuche es erneut.";
            case 6: return "Valamilyen hiba történt. Kérjük, próbáld meg újra.";
            case 7: return "Qualcosa è andato storto. Ti preghiamo di riprovare.";
            case 8: return "Something went wrong. Please try again.";
            case 9: return "Something went wrong. Please try again.";
            case 10: return "Noe gikk galt. Prøv på nytt.";
            case 11: return "Ocorreu um erro. Por favor, tente de novo.";
            case 12: return "Что-то пошло не так. Попробуйте еще раз.";
            case 13: return "Niečo sa pokazilo. Prosím, skúste to znova.";
            case 14: return "Nåt gick fel. Var vänlig försök igen.";
            case 0: return "حدث خطأ ما. يُرجى إعادة المحاولة لاحقًا.";
        }
        return "Щось пішло не так. Спробуйте ще раз.";
    }

    /**
     * Unlike the other accessors this one is not final, so a subclass may override it and replace
     * the text for every index, including the fallback.
     */
    @Override
    public String providerAlmostArrived() {
        switch (languageIndex) {
            case 1: return "駕駛即將抵達...";
            case 2: return "Još malo…";
            case 3: return "Bijna klaar";
            case 4: return "Melkein perillä";
            case 5: return "Fast angekommen";
            case 6: return "Majdnem ott!";
            case 7: return "Ci sei quasi";
            case 8: return "Driver almost here";
            case 9: return "Driver almost here";
            case 10: return "Nesten fremme";
            case 11: return "Chegando";
            case 12: return "Почти на месте!";
            case 13: return "Takmer na mieste";
            case 14: return "Föraren är nästan här";
            case 0: return "السائق على وشك الوصول";
        }
        return "Майже на місці";
    }

    @Override
    public final String walletSafetyMessage() {
        switch (languageIndex) {
            case 1: return "使用錢包意味著 100% 安全";
            case 2: return "Korištenje novčanika znači potpunu sigurnost";
            case 3: return "Het gebruik van een wallet betekent 100% veiligheid";
            case 4: return "Lompakon käyttäminen tuo 100 %:sta turvaa";
            case 5: return "Die Verwendung einer Wallet sorgt für 100 % Sicherheit";
            case 6: return "A pénztárca használata 100%-os biztonságot jelent";
            case 7: return "Usare un portafoglio significa sicurezza al 100%";
            case 8: return "Using wallet means 100% safety";
            case 9: return "Using wallet means 100% safety";
            case 10: return "Å bruke lommebok betyr 100 % sikkerhet";
            case 11: return "Usar carteira significa 100% de segurança";
            case 12: return "Кошелёк - это на 100% безопасно";
            case 13: return "Používanie peňaženky znamená 100 %-nú bezpečnosť";
            case 14: return "Användning av plånbok innebär 100 % säkerhet";
            case 0: return "استخدام المحفظة يعني السلامة بنسبة 100%";
        }
        return "Використання гаманця гарантує безпеку";
    }

    @Override
    public final String statusLabel() {
        switch (languageIndex) {
            case 1: return "已完成";
            case 2: return "Izvršeno";
            case 3: return "Voltooid";
            case 4: return "Suoritettu";
            case 5: return "Abgeschlossen";
            case 6: return "Befejezve";
            case 7: return "Completato";
            case 8: return "Completed";
            case 9: return "Completed";
            case 10: return "Ferdig";
            case 11: return "Concluído";
            case 12: return "Завершённые";
            case 13: return "Dokončený";
            case 14: return "Slutförd";
            case 0: return "مكتملة";
        }
        return "Завершені";
    }

    @Override
    public final String myOrdersLabel() {
        switch (languageIndex) {
            case 1: return "我的行程";
            case 2: return "Moje narudžbe";
            case 3: return "Mijn bestellingen";
            case 4: return "Omat tilaukseni";
            case 5: return "Meine Bestellungen";
            case 6: return "Rendeléseim";
            case 7: return "I miei ordini";
            case 8: return "My orders";
            case 9: return "My orders";
            case 10: return "Mine bestillinger";
            case 11: return "Meus pedidos";
            case 12: return "Мои заказы";
            case 13: return "Moje objednávky";
            case 14: return "Mina resor";
            case 0: return "طلباتي";
        }
        return "Мої замовлення";
    }

    @Override
    public final String confirmPickupPointLabel() {
        switch (languageIndex) {
            case 1: return "確認上車點";
            case 2: return "Potvrdi mjesto polaska";
            case 3: return "Bevestig ophaaladres";
            case 4: return "Vahvista noutopiste";
            case 5: return "Abholpunkt bestätigen";
            case 6: return "Felvételi pont megerősítése";
            case 7: return "Conferma punto di prelievo";
            case 8: return "Confirm pick-up point";
            case 9: return "Confirm pick-up point";
            case 10: return "Bekreft hentested";
            case 11: return "Confirmar ponto de recolha";
            case 12: return "Подтвердить точку посадки";
            case 13: return "Potvrďte miesto vyzdvihnutia";
            case 14: return "Bekräfta upphämtningsplats";
            case 0: return "تأكيد نقطة الإقلال";
        }
        return "Підтвердити місце посадки";
    }

    @Override
    public final String workLabel() {
        switch (languageIndex) {
            case 1: return "工作";
            case 2: return "Posao";
            case 3: return "Werk";
            case 4: return "Työpaikka";
            case 5: return "Arbeit";
            case 6: return "Munkahely";
            case 7: return "Lavoro";
            case 8: return "Work";
            case 9: return "Work";
            case 10: return "Jobb";
            case 11: return "Trabalho";
            case 12: return "Работа";
            case 13: return "Práca";
            case 14: return "Arbete";
            case 0: return "العمل";
        }
        return "Робота";
    }

    @Override
    public final String destinationPromptText() {
        switch (languageIndex) {
            case 1: return "您要去哪裡？";
            case 2: return "Gdje idete?";
            case 3: return "Waar ga je naartoe?";
            case 4: return "Minne menet?";
            case 5: return "Wohin möchten Sie?";
            case 6: return "Hová mész?";
            case 7: return "Dove stai andando?";
            case 8: return "Where are you going?";
            case 9: return "Where are you going?";
            case 10: return "Hvor skal du?";
            case 11: return "Para onde vai?";
            case 12: return "Куда вы едете?";
            case 13: return "Kam cestujete?";
            case 14: return "Vart är du på väg?";
            case 0: return "إلى أين أنت ذاهب؟";
        }
        return "Куди ви прямуєте?";
    }

    @Override
    public final String paymentSourceText() {
        switch (languageIndex) {
            case 1: return "付款來源";
            case 2: return "Izvor plaćanja";
            case 3: return "Betalingsbron";
            case 4: return "Maksulähde";
            case 5: return "Zahlungsquelle";
            case 6: return "Fizetés forrása";
            case 7: return "Fonte di pagamento";
            case 8: return "Payment source";
            case 9: return "Payment source";
            case 10: return "Betalingskilde";
            case 11: return "Fonte de pagamento";
            case 12: return "Источник пополнения";
            case 13: return "Zdroj platby";
            case 14: return "Betalningskälla";
            case 0: return "مصدر الدفع";
        }
        return "Джерело оплати";
    }

    @Override
    public final String activateCouponText() {
        switch (languageIndex) {
            case 1: return "可用的優惠券";
            case 2: return "Aktivirajte kupon";
            case 3: return "Coupon activeren";
            case 4: return "Aktivoi kuponki";
            case 5: return "Coupon aktivieren";
            case 6: return "Kupon aktiválása";
            case 7: return "Attiva coupon";
            case 8: return "Activate coupon";
            case 9: return "Activate coupon";
            case 10: return "Aktiver kampanjekode";
            case 11: return "Ativar cupom";
            case 12: return "Активировать купон";
            case 13: return "Aktivovať kupón";
            case 14: return "Aktivera kupong";
            case 0: return "تنشيط القسيمة";
        }
        return "Активувати купон";
    }

    /**
     * The payment app's name stays unchanged in every translation, including the fallback; only
     * the sentence around it is localized.
     */
    @Override
    public final String goPayRedirectText() {
        switch (languageIndex) {
            case 1: return "系統會將您重新導向 GoPay app 以便確認交易。";
            case 2: return "Bit ćete preusmjereni na aplikaciju GoPay za potvrdu transakcije.";
            case 3: return "Je wordt naar de GoPay-app geleid om de transactie te bevestigen.";
            case 4: return "Sinut ohjataan GoPay-sovellukseen vahvistamaan maksutapahtuma.";
            case 5: return "Sie werden dann zur GoPay-App weitergeleitet, um die Transaktion zu bestätigen.";
            case 6: return "Átirányítjuk a GoPay alkalmazásba, hogy megerősíthesse a tranzakciót.";
            case 7: return "Verrai reindirizzato all'app GoPay per confermare la transazione.";
            case 8: return "You will be redirected to the GoPay app to confirm the transaction.";
            case 9: return "You will be redirected to the GoPay app to confirm the transaction.";
            case 10: return "Du vil bli omdirigert til GoPay-appen for å bekrefte transaksjonen.";
            case 11: return "Você será redirecionado para o aplicativo GoPay para confirmar a transação.";
            case 12: return "Вы будете перенаправлены в приложение GoPay для подтверждения транзакции.";
            case 13: return "Presmerujeme vás do aplikácie GoPay, kde potvrdíte transakciu.";
            case 14: return "Du omdirigeras till GoPay-appen för att bekräfta transaktionen.";
            case 0: return "ستتم إعادة توجيهك إلى تطبيق GoPay لتأكيد المعاملة.";
        }
        return "Для підтвердження транзакції відкриється додаток GoPay.";
    }

    /**
     * Like every getter here, this one returns a string literal for every possible index, so it
     * never returns null and never throws.
     */
    @Override
    public final String fullNameLabel()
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
    public final String savedPlacesLabel()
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
    public final String transactionFailedMessage()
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
    public final String walletTitle()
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
    public final String updatingPaymentMessage()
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
    public final String menuLabel()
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
    public final String shareAppPrompt()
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
    public final String orderDetailsLabel()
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
    public final String errorTitle()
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
    public final String dropOffLocationLabel()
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
    public final String paymentRejectedMessage()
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
    public final String changeCouponLabel()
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
    public final String invalidTopUpCodeMessage()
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

    @Override public final String noFixedRatesLabel() {
        // The default label sits between cases 1 and 3, but Java matches labels by value, not by
        // position, so moving it changes nothing. Every branch returns, so nothing falls through.
        // The default branch is also what lets the method end without a return after the switch.
        // Removing it is a compile error for missing return.
        switch (languageIndex) {
            case 0: return "\u0644\u0627 \u062a\u062a\u0648\u0641\u0651\u064e\u0631 \u062a\u0639\u0631\u064a\u0641\u0627\u062a \u062b\u0627\u0628\u062a\u0629";
            case 1: return "無固定費率";
            default: return "Немає фіксованих тарифів";
            case 3: return "Geen vaste kosten";
            case 4: return "Ei kiinteää hintaa";
            case 5: return "Keine feste Preise";
            case 6: return "Nincs rögzített díj";
            case 2: return "Bez fiksnih tarifa";
            case 7: return "Nessuna tariffa fissa";
            // Case 8 has no statement of its own and falls through to this return, so indices 8
            // and 9 always share the same text in this getter.
            case 8: case 9: return "No fixed rates";
            case 10: return "Ingen fastpriser";
            case 11: return "Nenhuma taxa fixa";
            case 12: return "Нет фиксированных тарифов";
            case 13: return "Žiadne fixné sadzby";
            case 14: return "Inga fasta avgifter";
        }
    }

    @Override public final String setDropOffAddressLabel() {
        switch (languageIndex) {
            case 0: return "تحديد عنوان النزول";
            case 1: return "設定下車地址";
            default: return "Укажіть адресу висадки";
            case 3: return "Afzetadres instellen";
            case 4: return "Määritä palautusosoite";
            case 5: return "Zieladresse festlegen";
            case 6: return "Lerakási cím beállítása";
            case 2: return "Postavite adresu dostave";
            case 7: return "Imposta portafoglio di destinazione";
            // Indices 8 and 9 share one return here too, so changing this text changes it for
            // both.
            case 8: case 9: return "Set drop-off address";
            case 10: return "Velg leveringsadresse";
            case 11: return "Determine o endereço de destino";
            case 12: return "Укажите адрес назначения";
            case 13: return "Nastaviť adresu výstupu";
            case 14: return "Ställ in avlämningsadress";
        }
    }

    @Override public final String updateAvailable() {
        switch (languageIndex) {
            // The escaped form gives the same string at runtime as typed characters would. Either
            // form can be edited without changing behavior.
            case 0: return "\u064a\u062a\u0648\u0641\u0651\u064e\u0631 \u062a\u062d\u062f\u064a\u062b \u062c\u062f\u064a\u062f";
            case 1: return "有可用更新";
            default: return "Доступне оновлення";
            case 3: return "Update beschikbaar";
            case 4: return "Päivitys saatavilla";
            case 5: return "Update verfügbar";
            case 6: return "Elérhető frissítés";
            case 2: return "Dostupno ažuriranje";
            case 7: return "Aggiornamento disponibile";
            case 8: case 9: return "Update available";
            case 10: return "Oppdatering tilgjengelig";
            case 11: return "Atualização disponível";
            case 12: return "Доступно обновление приложения";
            case 13: return "Aktualizácia je dostupná";
            case 14: return "Uppdatering tillgänglig";
        }
    }

    @Override public final String walletLabel() {
        switch (languageIndex) {
            case 0: return "المحفظة";
            case 1: return "錢包";
            default: return "Гаманець";
            case 3: return "Wallet";
            case 4: return "Lompakko";
            case 5: return "Wallet";
            case 6: return "Pénztárca";
            case 2: return "Novčanik";
            case 7: return "Portafoglio";
            case 8: case 9: return "Wallet";
            case 10: return "Lommebok";
            case 11: return "Carteira";
            case 12: return "Кошелёк";
            case 13: return "Peňaženka";
            case 14: return "Plånbok";
        }
    }

    @Override public final String topUpAmount() {
        switch (languageIndex) {
            case 0: return "مبلغ تعبئة الرصيد";
            case 1: return "儲值金額";
            default: return "Сума поповнення";
            case 3: return "Opwaardeerbedrag";
            case 4: return "Lisäyssumma";
            case 5: return "Anfüllbetrag";
            case 6: return "Feltöltési összeg";
            case 2: return "Iznos nadoplate";
            case 7: return "Importo di ricarica";
            case 8: case 9: return "Top-up amount";
            case 10: return "Påfyllingsbeløp";
            case 11: return "Valor da recarga";
            case 12: return "Сумма пополнения";
            case 13: return "Suma dobitia";
            case 14: return "Påfyllningsbelopp";
        }
    }

    @Override public final String driverComment() {
        switch (languageIndex) {
            case 0: return "كتابة تعليق للسائق";
            case 1: return "給駕駛的備註";
            default: return "Коментар для водія";
            case 3: return "Commentaar voor een chauffeur";
            case 4: return "Huomautus kuljettajalle";
            case 5: return "Nachricht an den Fahrer";
            case 6: return "Megjegyzés járművezetőnek";
            case 2: return "Dodaj komentar za vozača";
            case 7: return "Commento per un conducente";
            case 8: case 9: return "Comment for a driver";
            case 10: return "Kommentar til en sjåfør";
            case 11: return "Comentário para o motorista";
            case 12: return "Примечания для водителя";
            case 13: return "Poznámka pre vodiča";
            case 14: return "Kommentar för en förare";
        }
    }

    @Override public final String addPaymentHint() {
        switch (languageIndex) {
            case 0: return "إضافة طريقة الدفع لتكون فرصتك أكبر في الحصول على أفضل العروض";
            case 1: return "增加付款方式，以獲得最佳優惠";
            default: return "Додайте новий спосіб оплати, щоб мати більше шансів отримати кращу пропозицію";
            case 3: return "Voeg een betalingsmethode toe om een betere kans te hebben op de beste deal";
            case 4: return "Lisää maksutapa, jotta saat paremmat mahdollisuudet poimia parhaat tarjoukset";
            case 5: return "F\u00fcgen\u00a0Sie\u00a0die Zahlungsmethode, um\u00a0eine bessere Chance zu haben,\u00a0das beste Angebot von den\u00a0Fahrer zu bekommen";
            case 6: return "Add hozzá a fizetési módot, hogy jobb esélyed legyen a legjobb ajánlatra.";
            case 2: return "Dodajte način plaćanja";
            case 7: return "Aggiungi il metodo di pagamento per avere una maggior opportunità di trovare l'affare migliore.";
            // Unlike every other getter in this class, 8 and 9 have separate cases here, so the
            // two indices return different text. Merging them into one label would make index 9
            // show this line.
            case 8: return "Add the payment method to have a better chance to get the best deal";
            case 9: return "Додадете го начинот на плаќање за да имате шанса да добиете подобра понуда од возачите";
            case 10: return "Legg til betalingsmetode for å øke sjansen for å få det beste tilbudet";
            case 11: return "Adicione o método de pagamento para ter oportunidade de obter a melhor oferta";
            case 12: return "Добавьте новый способ оплаты, чтобы иметь больше шансов получить лучшее предложение";
            case 13: return "Pridajte nový spôsob platby, aby ste mali lepší výber cien";
            case 14: return "Lägg till betalningsmetoden för att få en bättre chans till den bästa dealen";
        }
    }

    @Override public final String couponDiscount() {
        switch (languageIndex) {
            case 0: return "خصم القسيمة";
            case 1: return "優惠券折扣";
            default: return "Знижка";
            case 3: return "Coupon korting";
            case 4: return "Alennuskuponki";
            case 5: return "Coupon Rabatt";
            case 6: return "Engedménykupon";
            case 2: return "Popust kupon";
            case 7: return "Buono sconto";
            case 8: case 9: return "Coupon discount";
            case 10: return "Kampanjekode rabatt";
            case 11: return "Cupom de desconto";
            case 12: return "Скидка";
            case 13: return "Zľavový kupón";
            case 14: return "Rabatt kupong";
        }
    }

    @Override public final String name() {
        switch (languageIndex) {
            case 0: return "الاسم";
            case 1: return "名稱";
            // This is the default text, not the entry for a listed index. It is shown only for
            // indices outside 0 to 14.
            default: return "Ім’я";
            case 3: return "Voornaam";
            case 4: return "Nimi";
            case 5: return "Name";
            case 6: return "Név";
            case 2: return "Ime";
            case 7: return "Nome";
            case 8: case 9: return "Name";
            case 10: return "Navn";
            case 11: return "Nome";
            case 12: return "Name";
            case 13: return "Meno";
            case 14: return "Namn";
        }
    }

    @Override public final String proceedMessage() {
        switch (languageIndex) {
            case 0: return "للمتابعة، يُرجى تعبئة الرصيد أو اختيار وسيلة دفع أخرى.";
            case 1: return "若要繼續，請先儲值，或者選擇其他付款方式。";
            default: return "Щоб продовжити, поповніть свій баланс або виберіть інший спосіб оплати.";
            case 3: return "Vul je saldo aan of kies een andere betalingsmethode om door te gaan.";
            case 4: return "Lisää saldoasi jatkaaksesi tai valitse toinen maksutapa.";
            case 5: return "Laden Sie Ihr Guthaben auf, um fortzufahren, oder wählen Sie eine andere Zahlungsmethode.";
            case 6: return "A folytatáshoz töltsd fel az egyenlegedet, vagy válassz más fizetési módot.";
            case 2: return "Za nastavak, nadoplatite račun ili odaberite drugi način plaćanja.";
            case 7: return "Per procedere, ricarica il saldo o scegli un altro metodo di pagamento.";
            case 8: case 9: return "To proceed, top up your balance or choose another payment method";
            case 10: return "For å fortsette, fyll opp saldoen eller velg en annen betalingsmåte.";
            case 11: return "Para prosseguir, recarregue seu saldo ou escolha outra forma de pagamento.";
            case 12: return "Чтобы продолжить, пополните баланс или выберите другой способ оплаты";
            case 13: return "Ak chcete pokračovať, doplňte zostatok, prípadne vyberte iný spôsob platby.";
            case 14: return "Fyll på ditt saldo eller välj en annan betalningsmetod för att fortsätta";
        }
    }

    @Override public final String phoneNumber() {
        switch (languageIndex) {
            case 0: return "رقم الهاتف";
            case 1: return "電話號碼";
            default: return "Номер телефону";
            case 3: return "Telefoonnummer";
            case 4: return "Puhelinnumero";
            case 5: return "Telefonnummer";
            case 6: return "Telefonszám";
            case 2: return "Broj telefona";
            case 7: return "Numero di telefono";
            case 8: case 9: return "Phone number";
            case 10: return "Telefonnummer";
            case 11: return "Número de telefone";
            case 12: return "Номер телефона";
            case 13: return "Telefónne číslo";
            case 14: return "Telefonnummer";
        }
    }

    @Override public final String confirmDropOffPoint() {
        switch (languageIndex) {
            case 0: return "تأكيد نقطة الإنزال";
            case 1: return "確認下車點";
            default: return "Підтвердити місце висадки";
            case 3: return "Bevestig afzetadres";
            case 4: return "Vahvista määränpää";
            case 5: return "Zieladresse bestätigen";
            case 6: return "Lerakási pont megerősítése";
            case 2: return "Potvrdi mjesto odredišta";
            case 7: return "Conferma punto di scarico";
            case 8: case 9: return "Confirm drop-off point";
            case 10: return "Bekreft leveringssted";
            case 11: return "Confirmar ponto de destino";
            case 12: return "Подтвердить точку высадки";
            case 13: return "Potvrďte miesto vysadenia";
            case 14: return "Bekräfta avlämningsplats";
        }
    }

    @Override public final String destinationLabel() {
        switch (languageIndex) {
            case 0: return "الوجهة";
            case 1: return "目的地";
            // Editing a default string changes the output for every out-of-range index, not for
            // any single listed language.
            default: return "Збираюся";
            case 3: return "Naar";
            case 4: return "Määränpää:";
            case 5: return "Wechseln zu";
            case 6: return "Úticél";
            case 2: return "Ide do";
            case 7: return "Destinazione";
            case 8: case 9: return "Going to";
            case 10: return "Skal til";
            case 11: return "Destinação";
            case 12: return "Едем до";
            case 13: return "Chystáte sa do";
            case 14: return "På väg till";
        }
    }

    /**
     * Every method below follows the same switch over languageIndex with the same case numbering.
     * Compare any edit against the neighbouring methods to keep each index on the same language.
     */
    @Override
    public final String pickUpAddressLabel() {
        switch (languageIndex) {
            case 0: return "عنوان الإقلال";
            case 1: return "上車地址";
            case 2: return "Adresa preuzimanja";
            case 3: return "Ophaaladres";
            case 4: return "Nouto-osoite";
            case 5: return "Abholadresse";
            case 6: return "Felvételi cím";
            case 7: return "Indirizzo di partenza";
            // Index 8 has no statement and falls through, so indexes 8 and 9 both return this
            // English text. Putting a `return` under case 8 splits them, and each method would
            // then need a separate string for index 9.
            case 8:
            case 9: return "Pick-up address";
            case 10: return "Henteadresse";
            case 11: return "Endereço de retirada";
            case 12: return "Адрес подачи";
            case 13: return "Adresa na vyzdvihnutie";
            case 14: return "Upphämtningsadress";
            // Besides the last listed language, default also catches every index outside 0–14,
            // including negative values, so no lookup throws or returns null. A new language
            // therefore needs a new case in every method here. Any method left without it silently
            // shows this default text instead.
            default: return "Адреса посадки";
        }
    }

    @Override
    public final String finesLabel() {
        switch (languageIndex) {
            case 0: return "الغرامات";
            case 1: return "罰款";
            case 2: return "Kazne";
            case 3: return "Boetes";
            case 4: return "Virhemaksut";
            case 5: return "Strafen";
            case 6: return "Bírságok";
            case 7: return "Tariffe";
            case 8:
            case 9: return "Fines";
            case 10: return "Bøter";
            case 11: return "Multas";
            case 12: return "Штрафы";
            case 13: return "Pokuty";
            case 14: return "Böter";
            default: return "Штрафи";
        }
    }

    @Override
    public final String priceLabel() {
        switch (languageIndex) {
            case 0: return "السعر";
            case 1: return "價格";
            case 2: return "Cijena";
            case 3: return "Prijs";
            case 4: return "Hinta";
            case 5: return "Preis";
            case 6: return "Ár";
            case 7: return "Prezzo";
            case 8:
            case 9: return "Price";
            case 10: return "Pris";
            case 11: return "Preço";
            case 12: return "Стоимость";
            case 13: return "Cena";
            // Indexes 10 and 14 return the same word here. Identical strings for different indexes
            // are allowed, and each case must still be kept separately.
            case 14: return "Pris";
            default: return "Ціна";
        }
    }

    @Override
    public final String shareOrderStatusLabel() {
        switch (languageIndex) {
            case 0: return "شارك مسار رحلتك";
            case 1: return "分享訂單狀態";
            case 2: return "Podijelite status narudžbe";
            case 3: return "Bestelstatus delen";
            case 4: return "Jaa tilauksen tila";
            case 5: return "Auftragsstatus teilen";
            case 6: return "A rendelés állapotának megosztása";
            case 7: return "Condividi lo stato dell'ordine";
            case 8:
            case 9: return "Share order status";
            case 10: return "Del ordrestatus";
            case 11: return "Compartilhar status do pedido";
            case 12: return "Поделиться статусом заказа";
            case 13: return "Zdieľať stav objednávky";
            case 14: return "Dela beställningsstatus";
            default: return "Спільний доступ до стану замовлення";
        }
    }

    @Override
    public final String confirmPointLabel() {
        switch (languageIndex) {
            case 0: return "تأكيد";
            case 1: return "確認點";
            case 2: return "Potvrdi";
            case 3: return "Bevestig adres";
            case 4: return "Vahvista piste";
            case 5: return "Ort bestätigen";
            case 6: return "Pont megerősítése";
            case 7: return "Conferma punto";
            case 8:
            case 9: return "Confirm point";
            case 10: return "Bekreft sted";
            case 11: return "Confirmar ponto";
            case 12: return "Подтвердить точку";
            case 13: return "Potvrďte miesto";
            case 14: return "Bekräfta plats";
            default: return "Підтвердити місце";
        }
    }

    @Override
    public final String cancelOrderLabel5() {
        switch (languageIndex) {
            case 0: return "إلغاء الطلب";
            case 1: return "取消訂單";
            case 2: return "Otkaži narudžbu";
            case 3: return "Bestelling annuleren";
            case 4: return "Peru tilaus";
            case 5: return "Bestellung stornieren";
            case 6: return "Rendelés visszavonása";
            case 7: return "Cancellare l'ordine?";
            case 8: return "Cancel order";
            // Only in this method does index 9 get its own string instead of sharing the English
            // text with index 8. Adding a `case 9:` fall-through above it would change what index
            // 9 shows here.
            case 9: return "Откажи нарачка";
            case 10: return "Avbryt bestilling";
            case 11: return "Cancelar pedido";
            case 12: return "Отмена заказа";
            case 13: return "Zrušenie objednávky";
            case 14: return "Annullera beställning";
            default: return "\u0412\u0456\u0434\u043c\u0456\u043d\u0430 \u0437\u0430\u043c\u043e\u0432\u043b\u0435\u043d\u043d\u044f";
        }
    }

    @Override
    public final String topUpCodeLabel() {
        switch (languageIndex) {
            case 0: return "رمز تعبئة الرصيد الخاص بك";
            case 1: return "您的儲值代碼";
            case 2: return "Vaš kod za nadoplatu";
            case 3: return "Je opwaardeercode";
            case 4: return "Saldonlisäyskoodisi";
            case 5: return "Ihr Aufladungscode";
            case 6: return "A feltöltési kódod";
            case 7: return "Il tuo codice di ricarica";
            case 8:
            case 9: return "Your top-up code";
            case 10: return "Påfyllingskoden din";
            case 11: return "Seu código de recarga";
            case 12: return "Ваш код пополнения";
            case 13: return "Váš dobíjací kód";
            case 14: return "Din påfyllningskod";
            default: return "Ваш код поповнення";
        }
    }

    @Override
    public final String confirmOrderLabel() {
        switch (languageIndex) {
            case 0: return "تأكيد الطلب";
            case 1: return "確認訂單";
            case 2: return "Potvrdi narudžbu";
            case 3: return "Bestelling bevestigen";
            case 4: return "Vahvista tilaus";
            case 5: return "Bestellung bestätigen";
            case 6: return "Rendelés megerősítése";
            case 7: return "Conferma ordine";
            case 8:
            case 9: return "Confirm order";
            case 10: return "Bekreft bestilling";
            case 11: return "Confirmar pedido";
            case 12: return "Подтвердить заказ";
            case 13: return "Potvrdiť objednávku";
            case 14: return "Bekräfta beställning";
            default: return "Підтвердити замовлення";
        }
    }

    @Override
    public final String confirmationRequiredLabel() {
        switch (languageIndex) {
            case 0: return "التأكيد مطلوب";
            case 1: return "需要確認";
            case 2: return "Potrebna je potvrda";
            case 3: return "Bevestiging vereist";
            case 4: return "Vahvistus vaaditaan";
            case 5: return "Bestätigung erforderlich";
            case 6: return "Megerősítés szükséges";
            case 7: return "Conferma richiesta";
            case 8:
            case 9: return "Confirmation required";
            case 10: return "Bekreftelse kreves";
            case 11: return "Necessária confirmação";
            case 12: return "Требуется подтверждение";
            case 13: return "Vyžaduje sa potvrdenie";
            case 14: return "Bekräftelse krävs";
            default: return "Потрібне підтвердження";
        }
    }

    @Override
    public final String nationalIdLabel() {
        switch (languageIndex) {
            case 0: return "بطاقة الهوية";
            case 1: return "國家 ID";
            // For some indexes this label is a country-specific identifier abbreviation rather
            // than a translated phrase. Case 8 and the default instead use a general wording.
            case 2: return "OIB";
            case 3: return "BSN";
            case 4: return "Henkilötunnus";
            case 5: return "Personalausweisnummer";
            case 6: return "Nemzeti azonosító";
            case 7: return "ID Nazionale";
            case 8:
            case 9: return "National ID";
            case 10: return "Nasjonal ID";
            case 11: return "CPF";
            case 12: return "Идентификационный номер";
            case 13: return "OP";
            case 14: return "Nationellt ID";
            default: return "Ідентифікаційний номер";
        }
    }

    @Override
    public final String pickUpPointHint() {
        switch (languageIndex) {
            // The escaped form produces the same characters as a plain literal. It keeps
            // right-to-left text out of the source line, and an edit must keep the escapes valid.
            case 0: return "\u064a\u064f\u0631\u062c\u0649 \u062a\u062d\u062f\u064a\u062f \u0646\u0642\u0637\u0629 \u0627\u0644\u0625\u0642\u0644\u0627\u0644 \u0627\u0644\u0645\u0633\u0645\u0648\u062d \u0628\u0647\u0627 \u0644\u0644\u0637\u0644\u0628 \u0645\u0646 \u0627\u0644\u0642\u0627\u0626\u0645\u0629 \u0623\u062f\u0646\u0627\u0647";
            case 1: return "請從下方清單中選擇訂單允許的上車點";
            case 2: return "S donjeg popisa odaberite dopušteno mjesto preuzimanja za narudžbu";
            case 3: return "Selecteer een ophaalpunt dat is toegestaan voor de bestelling uit de onderstaande lijst";
            case 4: return "Valitse tilaukselle sallittu noutopiste alla olevasta luettelosta";
            case 5: return "Bitte wählen Sie aus der folgenden Liste einen für die Bestellung zulässigen Abholpunkt aus";
            case 6: return "Az alábbi listából válaszd ki a rendeléshez megengedett felvételi pontot";
            case 7: return "Seleziona un punto di prelievo consentito per l'ordine dall'elenco sottostante";
            case 8:
            case 9: return "Please select a pick-up point allowed for the order from the list below";
            case 10: return "Velg et hentested som er tillatt for bestillingen fra listen nedenfor";
            case 11: return "Selecione na lista abaixo um ponto de retirada permitido para o pedido";
            case 12: return "Выберите одно из доступных мест заказа из списка ниже";
            case 13: return "V zozname uvedenom nižšie vyberte miesto vyzdvihnutia povolené pre objednávku";
            case 14: return "Välj en tillåten upphämtningsplats för beställningen från listan nedan";
            default: return "Виберіть можливе місце посадки за цим замовленням зі списку нижче";
        }
    }

    @Override
    public final String noTariffMessage() {
        switch (languageIndex) {
            // Written with Unicode escapes, like the other escaped literals in this class. The
            // resulting String is the same as typing the characters directly.
            case 0: return "\u0639\u0630\u0631\u064b\u0627\u060c \u0644\u0627 \u062a\u062a\u0648\u0641\u0651\u064e\u0631 \u062a\u0639\u0631\u064a\u0641\u0629 \u0644\u0637\u0644\u0628\u0643.";
            case 1: return "糟糕，沒有符合您要求的計費方案。";
            case 2: return "Ups, nema dostupne tarife za Vaš zahtjev.";
            case 3: return "Oeps, er is geen beschikbaar tarief voor u verzoek.";
            case 4: return "Hups, taksoja ei ole saatavilla.";
            case 5: return "Upps, es gibt keinen verfügbaren Tarif für Ihre Anfrage.";
            case 6: return "Hopp! Nincs elérhető szolgáltatás a kérésedhez.";
            case 7: return "Ops, non ci sono tariffe disponibili per la tua richiesta.";
            case 8:
            case 9: return "Oops, there is no available tariff for your request.";
            case 10: return "Beklager, det er ikke noen tilgjengelig tariff for din forespørsel.";
            case 11: return "Opa, não há tarifa disponível para o seu pedido.";
            case 12: return "Извините, нет подходящего сервиса.";
            case 13: return "Ospravedlňujeme sa, ale pre vašu žiadosť nemáme vhodnú tarifu.";
            case 14: return "Hoppsan, det finns ingen tillgänglig tariff för din förfrågan.";
            default: return "На жаль, за вашим запитом немає доступних послуг.";
        }
    }

    /**
     * Each getter switches on the index by itself, so a number must mean the same language in
     * every method. A new language needs a case added to each getter, or its index quietly gets
     * the default text.
     */
    @Override
    public final String canceledMessage() {
        switch (languageIndex) {
            case 0: return "\u0644\u0644\u0623\u0633\u0641\u060c \u062a\u0645 \u0625\u0644\u063a\u0627\u0621 \u0627\u0644\u062d\u062c\u0632 \u0628\u0633\u0628\u0628 \u0645\u0634\u0627\u0643\u0644 \u0641\u0646\u064a\u0629 :( \u0646\u0639\u062a\u0630\u0631 \u0639\u0646 \u0630\u0644\u0643!";
            case 1: return "很不幸，預訂由於技術問題已被取消 :(";
            case 2: return "Nažalost, narudžba je otkazana zbog tehničkih problema :( Ispričavamo se!";
            case 3: return "De bestelling is geannuleerd vanwege technische problemen :(";
            case 4: return "Valitettavasti tilaus on peruttu teknisten ongelmien vuoksi :( Pahoittelut!";
            case 5: return "Ihre Bestellung ist storniert aus technischen Problemen :{";
            case 6: return "Sajnos a foglalás technikai problémák miatt vissza lett vonva. :( Sajnáljuk!";
            case 7: return "Purtroppo la prenotazione è stata cancellata per problemi tecnici :(";
            // Case 8 has no return and falls through, so indexes 8 and 9 share one string here.
            // Putting a return under case 8 would give them separate texts.
            case 8:
            case 9: return "Unfortunately the booking is canceled due to technical problems :( Sorry!";
            case 10: return "Dessverre ble bestillingen kansellert på grunn av tekniske problemer :( Beklager!";
            case 11: return "Infelizmente, a reserva foi cancelada devido a problemas técnicos :(";
            case 12: return "К сожалению, заказ отменен по техническим причинам. Приносим наши извинения.";
            case 13: return "Rezervácia je bohužiaľ zrušená z dôvodu technických problémov :( Prepačte!";
            case 14: return "Olyckligtvis är bokningen annullerad pga tekniska problem :( Ledsen för detta!";
            // Default covers every index not listed above, so the text written here is also what
            // any unknown index shows.
            default: return "На жаль, замовлення відмінено з технічних причин. Приносимо наші вибачення.";
        }
    }

    /**
     * Like every getter here, this one is final, so a subclass cannot swap in its own text for one
     * language; changes have to go into these switches.
     */
    @Override
    public final String invalidTimeMessage() {
        switch (languageIndex) {
            case 0: return "\u0639\u0630\u0631\u064b\u0627\u060c \u0644\u0642\u062f \u062d\u062f\u0651\u064e\u062f\u062a \u0648\u0642\u062a \u062d\u062c\u0632 \u063a\u064a\u0631 \u0645\u0648\u062c\u0648\u062f. \u0631\u0628\u0645\u0627 \u062d\u062f\u062b \u0630\u0644\u0643 \u0628\u0633\u0628\u0628 \u0627\u0644\u062a\u063a\u064a\u064a\u0631 \u0625\u0644\u0649 \u0627\u0644\u062a\u0648\u0642\u064a\u062a \u0627\u0644\u0635\u064a\u0641\u064a.";
            case 1: return "\u7cdf\u7cd5\uff0c\u60a8\u9078\u64c7\u4e86\u4e0d\u5b58\u5728\u7684\u9810\u8a02\u6642\u9593\u3002\u9019\u53ef\u80fd\u662f\u7531\u65bc\u65e5\u5149\u7bc0\u7d04\u6642\u9593\u7684\u4ea4\u66ff\u3002";
            case 2: return "Odabrali ste neispravno vrijeme narudžbe. Vjerojatno se dogodilo zbog pomicanja sata prilikom ljetnjeg/zimskog računanja vremena.";
            case 3: return "Oeps, u heeft een niet bestaande ophaaltijd gekozen. Waarschijnlijk ten gevolgde van een overgang naar Zomertijd.";
            case 4: return "Hups, valitsit olemattoman tilausajan. Luultavasti kyseessä on muutos kesä-/talviajassa.";
            case 5: return "Hoppla, Sie haben eine nicht gültige Abholzeit gewählt. Wahrscheinlich zufolge der Sommerzeitverschiebung.";
            case 6: return "Hoppá! Egy nem létező foglalási időt választottál ki. Valószínűleg ez egy, a nyári időszámítás miatt módosult műszak miatt történt.";
            case 7: return "Ops, hai selezionato un orario di prenotazione inesistente. Probabilmente questo è successo a causa dell'ora legale.";
            case 8:
            case 9: return "Oops, you selected a non-existent booking time. Probably that happened due to a daylight saving time shift.";
            case 10: return "Oisann, du har valgt en ikke-eksisterende hentetid. Sannynligvis skjedde det på grunn av sommertid skift.";
            case 11: return "Ups! Selecionou um horário de reserva inexistente. É provável que se deva a uma mudança de turno.";
            case 12: return "Вы задали несуществующее время заказа. Скорей всего, это произошло из-за перевода часов в точке заказа.";
            case 13: return "Oops. Vybrali ste neexistujúci čas vyzdvihnutia. Pravdepodobne sa to stalo kvôli časovému posunu letného času.";
            case 14: return "Hoppsan, du valde en icke-existerande bokningstid. Troligtvis hände detta pga ett tids-byte till sommartid.";
            default: return "Ви задали неіснуючий час замовлення. Швидше за все, це сталося через переведення годинників в точці замовлення.";
        }
    }

    @Override
    public final String cancelWarningText() {
        switch (languageIndex) {
            case 0: return "\u0644\u0627\u062d\u0638\u0646\u0627 \u0623\u0646\u0643 \u062a\u0644\u063a\u064a \u0627\u0644\u0643\u062b\u064a\u0631 \u0645\u0646 \u0627\u0644\u0637\u0644\u0628\u0627\u062a. \u064a\u064f\u0631\u062c\u0649 \u0627\u0644\u062a\u0648\u0627\u0635\u0644 \u0645\u0639\u0646\u0627 \u0639\u0628\u0631 \u0627\u0644\u0647\u0627\u062a\u0641 \u0623\u0648 \u0627\u0644\u0628\u0631\u064a\u062f \u0627\u0644\u0625\u0644\u0643\u062a\u0631\u0648\u0646\u064a \u0648\u0633\u0646\u0633\u0627\u0639\u062f\u0643 \u0628\u0643\u0644 \u0633\u0631\u0648\u0631. \u0625\u0630\u0627 \u0648\u0627\u0635\u0644\u062a \u0625\u0644\u063a\u0627\u0621 \u0627\u0644\u0637\u0644\u0628\u0627\u062a\u060c \u0641\u0633\u0646\u0636\u0637\u0631 \u0625\u0644\u0649 \u062a\u0639\u0644\u064a\u0642 \u062d\u0633\u0627\u0628\u0643 \u0645\u0624\u0642\u062a\u064b\u0627.";
            case 1: return "\u6211\u5011\u6ce8\u610f\u5230\u60a8\u53d6\u6d88\u4e86\u5f88\u591a\u8a02\u55ae\u3002\u656c\u8acb\u900f\u904e\u96fb\u8a71\u6216\u96fb\u5b50\u90f5\u4ef6\u8207\u6211\u5011\u806f\u7e6b\uff0c\u6211\u5011\u5c07\u7aed\u8aa0\u70ba\u60a8\u670d\u52d9\u3002\u5982\u679c\u60a8\u7e7c\u7e8c\u53d6\u6d88\u8a02\u55ae\uff0c\u6211\u5011\u5c07\u4e0d\u5f97\u4e0d\u66ab\u505c\u60a8\u7684\u5e33\u6236\u3002";
            case 2: return "Primijetili smo da otkazujete puno narudžbi. Molimo kontaktirajte nas putem telefona ili e-pošte i rado ćemo vam pomoći. Ako nastavite otkazivati narudžbe, morat ćemo privremeno suspendirati vaš račun.";
            case 3: return "We hebben gemerkt dat u veel bestellingen annuleert. Neem telefonisch of via e-mail contact met ons op, dan helpen wij u graag. Als u bestellingen blijft annuleren, moeten we uw account tijdelijk schorsen.";
            case 4: return "Huomasimme, että peruutat paljon tilauksia. Ota meihin yhteyttä puhelimitse tai sähköpostitse, niin autamme mielellämme. Jos jatkat tilausten peruuttamista, meidän on jäädytettävä tilisi tilapäisesti.";
            case 5: return "Wir haben festgestellt, dass Sie viele Bestellungen stornieren. Bitte kontaktieren Sie uns per Telefon oder E-Mail und wir helfen Ihnen gerne weiter. Wenn Sie weiterhin Bestellungen stornieren, müssen wir Ihr Konto vorübergehend deaktivieren.";
            case 6: return "Észrevettük, hogy sok rendelést vonsz vissza. Kérjük, lépj velünk kapcsolatba telefonon vagy e-mailben, és szívesen segítünk. Ha továbbra is visszavonod a rendeléseket, kénytelenek leszünk ideiglenesen felfüggeszteni a fiókodat.";
            case 7: return "Abbiamo notato che stai cancellando molti ordini. Contattaci telefonicamente o via e-mail e saremo lieti di aiutarti. Se continui a cancellare gli ordini, dovremo sospendere temporaneamente il tuo account.";
            case 8:
            case 9: return "We noticed you’re canceling lots of orders. Please, contact us via phone or email, and we will gladly assist you. If you continue cancelling orders, we’ll have to temporarily suspend your account.";
            case 10: return "Vi la merke til at du kansellerer mange bestillinger. Ta kontakt med oss via telefon eller e-post, så hjelper vi deg gjerne. Hvis du fortsetter å kansellere bestillinger, må vi midlertidig suspendere kontoen din.";
            case 11: return "Percebemos que você está cancelando muitos pedidos. Por favor, entre em contato conosco por telefone ou e-mail e teremos prazer em ajudar. Se você continuar cancelando pedidos, teremos que suspender temporariamente sua conta.";
            case 12: return "Мы заметили, что вы часто отменяете заказы. Пожалуйста, свяжитесь с нами по телефону или электронной почте, и мы с радостью поможем вам. Если вы продолжите отменять заказы, мы будем вынуждены временно приостановить действие вашего аккаунта.";
            case 13: return "Všimli sme si, že rušíte veľa objednávok. Obráťte sa na nás telefonicky alebo e-mailom a radi vám pomôžeme. Ak budete pokračovať v rušení objednávok, budeme musieť dočasne pozastaviť vaše konto.";
            case 14: return "Vi har märkt att du gör många avbokningar. Kontakta oss via telefon eller e-post så hjälper vi gärna till. Om du fortsätter att göra avbokningar måste vi stänga av ditt konto tillfälligt.";
            default: return "Ми помітили, що ви скасовуєте багато замовлень. Зв’яжіться з нами за телефоном або електронною поштою і ми із задоволенням допоможемо вам. Якщо ви продовжите скасовувати замовлення, то ми тимчасово призупинемо ваш обліковий запис.";
        }
    }

    @Override
    public final String invalidExpiryText() {
        // Unlike the other getters, indexes 8 and 9 each have their own case here. Copying the
        // switch layout from another method would merge them and drop one of the two strings.
        switch (languageIndex) {
            case 0: return "\u062a\u0627\u0631\u064a\u062e \u0627\u0646\u062a\u0647\u0627\u0621 \u0627\u0644\u0635\u0644\u0627\u062d\u064a\u0629 \u063a\u064a\u0631 \u0635\u0627\u0644\u062d";
            case 1: return "無效的到期日";
            case 2: return "Datum isteka je neispravan";
            case 3: return "Ongeldige vervaldatum!";
            case 4: return "Virheellinen viimeinen voimassaolopäivä";
            case 5: return "Ungültiges Ablaufdatum!";
            case 6: return "Érvénytelen lejárati dátum";
            case 7: return "Data di scadenza non valida!";
            case 8: return "만료일을 확인하세요!";
            case 9: return "Невалиден датум на истекување!";
            case 10: return "Udgyldigt udløbsdato";
            case 11: return "Data de validade inválida!";
            case 12: return "Неправильная дата";
            case 13: return "Doba platnosti karty vypršala";
            case 14: return "Felaktigt utgångsdatum";
            default: return "Невірна дата закінчення";
        }
    }

    /**
     * Indexes 10 and 14 return the same word from separate cases, so changing one leaves the other
     * as it is.
     */
    @Override
    public final String callLabel() {
        switch (languageIndex) {
            case 0: return "\u0627\u062a\u0635\u0627\u0644";
            case 1: return "致電";
            case 2: return "Nazovite";
            case 3: return "Bellen";
            case 4: return "Soita";
            case 5: return "Anrufen";
            case 6: return "Hívás";
            case 7: return "Chiama";
            case 8:
            case 9: return "Call";
            case 10: return "Ring";
            case 11: return "Ligar";
            case 12: return "Позвонить";
            case 13: return "Volať";
            case 14: return "Ring";
            default: return "Зателефонувати";
        }
    }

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
    public final String codeActiveText() {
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
    public final String creatingOrderLabel() {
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
    public final String finishingTripLabel() {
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
    public final String tollsNotIncludedLabel() {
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
    public final String nonExistentBookingLabel() {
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
    public final String walletDropOffHint() {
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

    /**
     * All getters share one index order, so a new language needs a case in every method. Any
     * getter without that case silently returns the Ukrainian default. The methods are final, so a
     * subclass cannot replace single labels; a variant has to be a new index here.
     */
    @Override public final String generateCodeLabel() {
        switch (languageIndex) {
            case 0: return "إنشاء رمز جديد"; // ar
            case 1: return "產生新代碼"; // cn
            case 2: return "Generirajte novi kod"; // hr
            case 3: return "Nieuwe code genereren"; // nl
            case 4: return "Luo uusi koodi"; // fi
            case 5: return "Erstellen Sie einen neuen Code"; // de
            case 6: return "Generálj új kódot"; // hu
            case 7: return "Genera un nuovo codice."; // it
            case 8: return "Generate a new code"; // en
            // Indexes 8 and 9 both carry English text. They are kept as separate cases so either
            // can change without affecting the other.
            case 9: return "Generate a new code"; // us
            case 10: return "Generer en ny kode"; // no
            case 11: return "Criar um novo código"; // pt
            case 12: return "Сгенерировать новый код"; // ru
            case 13: return "Vygenerovať nový kód"; // sk
            case 14: return "Generera ny kod"; // sv
            // The default is both the uk entry and the fallback for unknown indexes, so editing it
            // changes the text for both.
            default: return "Створити новий код"; // uk
        }
    }

    @Override public final String sendEmailLabel() {
        switch (languageIndex) {
            case 0: return "إرسال بريد إلكتروني"; // ar
            case 1: return "傳送電子郵件"; // cn
            case 2: return "Pošalji e-poruku"; // hr
            case 3: return "E-mail verzenden"; // nl
            case 4: return "Lähetä sähköpostia"; // fi
            case 5: return "E-Mail senden"; // de
            case 6: return "E-mail küldése"; // hu
            case 7: return "Invia e-mail"; // it
            case 8: return "Send email"; // en
            case 9: return "Send email"; // us
            case 10: return "Send e-post"; // no
            case 11: return "Enviar e-mail"; // pt
            case 12: return "Отправить email"; // ru
            case 13: return "Poslať email"; // sk
            case 14: return "Skicka e-post"; // sv
            default: return "Надіслати лист"; // uk
        }
    }

    @Override public final String canceledByOperatorText() {
        switch (languageIndex) {
            case 0: return "\u0623\u0644\u063a\u0627\u0647 \u0627\u0644\u0645\u0634\u063a\u0651\u0650\u0644"; // ar
            case 1: return "已被系統客服取消"; // cn
            case 2: return "Operater je otkazao vožnju"; // hr
            case 3: return "Geannuleerd door de agent"; // nl
            case 4: return "Operaattori perui"; // fi
            case 5: return "Abbruch durch den Operator"; // de
            case 6: return "A kezelő által visszavonva"; // hu
            case 7: return "Cancellato dall'operatore"; // it
            case 8: return "Canceled by operator"; // en
            case 9: return "Отказано од диспечерот";
            case 10: return "Avbrutt av operatør"; // no
            case 11: return "Cancelado pela central"; // pt
            case 12: return "Отменен оператором"; // ru
            case 13: return "Zrušené dispečerom"; // sk
            case 14: return "Annullerad av operatör"; // sv
            default: return "Скасовано оператором"; // uk
        }
    }

    @Override public final String topUpCodeLabel3() {
        switch (languageIndex) {
            case 0: return "قسيمة رصيد"; // ar
            case 1: return "儲值代碼"; // cn
            case 2: return "Šifra za nadoplatu"; // hr
            case 3: return "Opwaardeercode"; // nl
            case 4: return "Saldonlisäyskoodi"; // fi
            case 5: return "Code für Aufladung"; // de
            case 6: return "Feltöltési kód"; // hu
            case 7: return "Codice di ricarica"; // it
            case 8: return "Top-up code"; // en
            case 9: return "Top-up code"; // us
            case 10: return "Påfyllingskode"; // no
            case 11: return "Código de recarga"; // pt
            case 12: return "Код купона"; // ru
            case 13: return "Dobíjací kód"; // sk
            case 14: return "Påfyllningskod"; // sv
            default: return "Код поповнення"; // uk
        }
    }

    @Override public final String changePaymentMethodLabel() {
        switch (languageIndex) {
            case 0: return "تغيير طريقة الدفع"; // ar
            case 1: return "變更付款方式"; // cn
            case 2: return "Promijenite način plaćanja"; // hr
            case 3: return "Betaalmethode wijzigen"; // nl
            case 4: return "Muuta maksutapaa"; // fi
            case 5: return "Zahlungsmethode ändern"; // de
            case 6: return "Fizetési mód megváltozatása"; // hu
            case 7: return "Cambia metodo di pagamento"; // it
            case 8: return "Change payment method"; // en
            case 9: return "Change payment method"; // us
            case 10: return "Endre betalingsmåte"; // no
            case 11: return "Alterar forma de pagamento"; // pt
            case 12: return "Изменить способ оплаты"; // ru
            case 13: return "Zmeniť platobnú metódu"; // sk
            case 14: return "Ändra betalningsmetod"; // sv
            default: return "Змінити спосіб оплати"; // uk
        }
    }

    @Override public final String promoCodeLabel() {
        switch (languageIndex) {
            case 0: return "رمز ترويجي"; // ar
            case 1: return "促銷代碼"; // cn
            case 2: return "Promotivni kod"; // hr
            case 3: return "Kortingscode"; // nl
            case 4: return "Alennuskoodi"; // fi
            case 5: return "Gutscheincode"; // de
            case 6: return "Promóciós kód"; // hu
            case 7: return "Codice promo"; // it
            case 8: return "Promo code"; // en
            case 9: return "Promo code"; // us
            case 10: return "Kampanjekode"; // no
            case 11: return "Código promocional"; // pt
            case 13: return "Promo code"; // sk
            case 14: return "Erbjudandens kod"; // sv
            // This switch has no case 12, so ru also reaches this default and shares the uk
            // wording. Giving ru its own text needs a case 12 added above; editing this line alone
            // changes both languages.
            default: return "Промо код"; // ru, uk
        }
    }

    @Override public final String writeMessageLabel() {
        switch (languageIndex) {
            case 0: return "كتابة رسالة"; // ar
            case 1: return "撰寫訊息"; // cn
            case 2: return "Napišite poruku"; // hr
            case 3: return "Schrijf een bericht"; // nl
            case 4: return "Kirjoita viesti"; // fi
            case 5: return "Nachricht schreiben"; // de
            case 6: return "Írjon üzenetet"; // hu
            case 7: return "Scrivi un messaggio"; // it
            case 8: return "Write a message"; // en
            case 9: return "Write a message"; // us
            case 10: return "Skriv en melding"; // no
            case 11: return "Escreva uma mensagem"; // pt
            case 12: return "Написать сообщение"; // ru
            case 13: return "Napísať správu"; // sk
            case 14: return "Skriv ett meddelande"; // sv
            default: return "Написати повідомлення"; // uk
        }
    }

    @Override public final String allLabel() {
        switch (languageIndex) {
            case 0: return "الكل"; // ar
            case 1: return "全部"; // cn
            case 2: return "Sve"; // hr
            case 3: return "Alles"; // nl
            case 4: return "Kaikki"; // fi
            case 5: return "Alle"; // de
            case 6: return "Mind"; // hu
            case 7: return "Tutto"; // it
            case 8: return "All"; // en
            case 9: return "All"; // us
            case 10: return "Alle"; // no
            case 11: return "Tudo"; // pt
            case 12: return "Все"; // ru
            case 13: return "Všetko"; // sk
            case 14: return "Alla"; // sv
            default: return "Усе"; // uk
        }
    }

    @Override public final String walletBalanceValidationError() {
        switch (languageIndex) {
            case 0: return "خطأ في التحقق من رصيد المحفظة"; // ar
            case 1: return "錢包餘額驗證錯誤"; // cn
            case 2: return "Pogreška provjere valjanosti novčanika"; // hr
            case 3: return "Fout in validatie van walletsaldo"; // nl
            case 4: return "Lompakon saldon validointivirhe"; // fi
            case 5: return "Validierungsfehler mit Guthaben in Wallet"; // de
            case 6: return "Tárcaegyenleg-érvényesítés hibája"; // hu
            case 7: return "Errore di convalida del saldo del portafoglio"; // it
            case 8: return "Wallet balance validation error"; // en
            case 9: return "Wallet balance validation error"; // us
            case 10: return "Valideringsfeil for lommebokbalanse"; // no
            case 11: return "Erro de validação do saldo da carteira"; // pt
            case 12: return "Ошибка валидации кошелька"; // ru
            case 13: return "Chyba overenia zostatku v peňaženke"; // sk
            case 14: return "Verifieringsfel med plånbokssaldo"; // sv
            default: return "Помилка валідації балансу гаманця"; // uk
        }
    }

    /**
     * Each translation is two lines split by "\n": the cancellation notice, then a question
     * offering a new order. Keeping exactly one break in every entry keeps that two-part layout
     * the same in all languages.
     */
    @Override public final String orderCanceledMessage4() {
        switch (languageIndex) {
            case 0: return "لقد تم إلغاء طلبك :(\nهل تريد بدء طلب جديد؟"; // ar
            case 1: return "您的訂單已取消 :(\n是否新增訂單？"; // cn
            case 2: return "Vaša narudžba je otkazana :(\nZapočeti novu?"; // hr
            case 3: return "Uw bestelling is geannuleerd:(\nWilt u een nieuwe plaatsen?"; // nl
            case 4: return "Tilauksesi on peruttu :(\nAloita uusi?"; // fi
            case 5: return "Ihre Bestellung wurde storniert:(\nStart ein neues?"; // de
            case 6: return "A rendelés vissza lett vonva :(\nÚjat indítasz?"; // hu
            case 7: return "Il tuo ordine è stato cancellato :(\nVuoi aprirne un altro?"; // it
            case 8: return "Your order has been canceled :(\nStart a new one?"; // en
            case 9: return "Your order has been canceled :(\nStart a new one?"; // us
            case 10: return "Din bestilling er avbrutt :(\nStart en ny?"; // no
            case 11: return "Seu pedido foi cancelado :(\nIniciar um novo pedido?"; // pt
            case 12: return "Ваш заказ отменен :(\nСделать другой заказ?"; // ru
            case 13: return "Vaša objednávka bola zrušená :(\nChcete začať novú?"; // sk
            case 14: return "Din beställning har blivit annullerad :(\nStarta en ny?"; // sv
            default: return "Ваше замовлення скасовано :(\nПочати інше замовлення?"; // uk
        }
    }

    @Override public final String orderLabel() {
        switch (languageIndex) {
            case 0: return "طلب"; // ar
            case 1: return "訂車"; // cn
            case 2: return "Narudžba"; // hr
            case 3: return "Bestelling"; // nl
            case 4: return "Tilaa"; // fi
            case 5: return "Bestellung"; // de
            case 6: return "Rendelés"; // hu
            case 7: return "Ordina"; // it
            case 8: return "Order"; // en
            case 9: return "Order"; // us
            case 10: return "Bestilling"; // no
            case 11: return "Fazer pedido"; // pt
            case 12: return "Заказать"; // ru
            case 13: return "Objednávka"; // sk
            case 14: return "Beställning"; // sv
            default: return "Створити замовлення"; // uk
        }
    }

    @Override public final String corporateAccountUnavailableText() {
        switch (languageIndex) {
            case 0: return "حساب الشركة غير متاح"; // ar
            case 1: return "公司帳戶無法使用"; // cn
            case 2: return "Poslovni račun nije dostupan"; // hr
            case 3: return "Bedrijfsaccount niet beschikbaar"; // nl
            case 4: return "Yritystili ei ole käytettävissä"; // fi
            case 5: return "Firmenkonto ist nicht verfügbar"; // de
            case 6: return "Vállalati fiók nem áll rendelkezésre"; // hu
            case 7: return "Account aziendale non disponibile"; // it
            case 8: return "Corporate account is not available"; // en
            case 9: return "Corporate account is not available"; // us
            case 10: return "Bedriftskonto er ikke tilgjengelig"; // no
            case 11: return "A conta corporativa não está disponível"; // pt
            case 12: return "Корпоративный аккаунт недоступен"; // ru
            case 13: return "Firemný účet nie je k dispozícii"; // sk
            case 14: return "Företagskonto är inte tillgängligt"; // sv
            default: return "Корпоративний обліковий запис недоступний"; // uk
        }
    }

    /**
     * Returns the whole FAQ as a single string. Every branch returns a literal, so the result is
     * never null and no index value makes the method throw. The text depends on \n for line breaks
     * and \n\n for paragraph breaks, so whatever displays it has to keep line breaks. The method
     * is final, so a subclass cannot replace this lookup.
     */
    @Override
    public final String walletBalanceFaq()
    {
        // The case numbers are the contract with whatever assigns languageIndex. Renumbering a
        // language, or inserting one in the middle, quietly changes the text that existing indexes
        // show. Nothing fails when that happens.
        switch (languageIndex)
        {
            /* Arabic */
            case 0:
                return "\u0645\u0627 \u0647\u0648 \u0631\u0635\u064a\u062f \u0627\u0644\u0645\u062d\u0641\u0638\u0629\u061f\n\u0631\u0635\u064a\u062f \u0627\u0644\u0645\u062d\u0641\u0638\u0629 \u0647\u0648 \u0645\u0635\u062f\u0631 \u0627\u0644\u062f\u0641\u0639 \u0644\u0637\u0644\u0628\u0627\u062a\u0643. \u0627\u0634\u062d\u0646 \u0631\u0635\u064a\u062f \u0627\u0644\u0645\u062d\u0641\u0638\u0629 \u0642\u0628\u0644 \u0627\u0644\u0631\u062d\u0644\u0629 \u0648\u0627\u0633\u062a\u062e\u062f\u0645\u0647 \u0644\u062f\u0641\u0639 \u062b\u0645\u0646 \u0627\u0644\u0631\u062d\u0644\u0629 \u0628\u0639\u062f \u0627\u0644\u0627\u0646\u062a\u0647\u0627\u0621 \u0645\u0646\u0647\u0627.\n\n\u0644\u0645\u0627\u0630\u0627 \u064a\u0638\u0647\u0631 \u0631\u0635\u064a\u062f \u0645\u062d\u0641\u0638\u062a\u064a \u0628\u0627\u0644\u0633\u0627\u0644\u0628\u061f\n\u0625\u0630\u0627 \u0641\u0634\u0644\u062a \u0639\u0645\u0644\u064a\u0629 \u0627\u0644\u062f\u0641\u0639 \u0627\u0644\u0633\u0627\u0628\u0642\u0629 \u0644\u0644\u0637\u0644\u0628 \u0639\u0628\u0631 \u0627\u0644\u0628\u0637\u0627\u0642\u0629 \u0623\u0648 \u0631\u0635\u064a\u062f \u0627\u0644\u0645\u062d\u0641\u0638\u0629 \u0623\u0648 \u0646\u062c\u062d\u062a \u062c\u0632\u0626\u064a\u064b\u0627\u060c \u0641\u0633\u064a\u062a\u0645 \u062e\u0635\u0645 \u0627\u0644\u0645\u0628\u0644\u063a \u0627\u0644\u0645\u062a\u0628\u0642\u064a \u0645\u0646 \u0631\u0635\u064a\u062f \u0627\u0644\u0645\u062d\u0641\u0638\u0629. \u0631\u0628\u0645\u0627 \u062a\u0643\u0648\u0646 \u0642\u062f \u0623\u062c\u0631\u064a\u062a \u0623\u064a\u0636\u064b\u0627 \u0627\u0644\u0639\u062f\u064a\u062f \u0645\u0646 \u0639\u0645\u0644\u064a\u0627\u062a \u0625\u0644\u063a\u0627\u0621 \u0627\u0644\u0637\u0644\u0628\u0627\u062a \u0645\u0646 \u062d\u0633\u0627\u0628\u0643 \u0648\u062a\u0645 \u062a\u062d\u0635\u064a\u0644 \u0631\u0633\u0648\u0645 \u0639\u0646\u0647\u0627.\n\n\u0643\u064a\u0641 \u064a\u0645\u0643\u0646\u0646\u064a \u0634\u062d\u0646 \u0631\u0635\u064a\u062f \u0645\u062d\u0641\u0638\u062a\u064a\u061f\n\u064a\u0645\u0643\u0646\u0643 \u0634\u062d\u0646 \u0631\u0635\u064a\u062f\u0643 \u0628\u0627\u0633\u062a\u062e\u062f\u0627\u0645 \u0631\u0645\u0648\u0632 \u0627\u0644\u0634\u062d\u0646. \u0633\u062a\u062a\u0648\u0641\u0651\u064e\u0631 \u0627\u0644\u0645\u0632\u064a\u062f \u0645\u0646 \u0637\u0631\u0642 \u0627\u0644\u0634\u062d\u0646 \u0642\u0631\u064a\u0628\u064b\u0627.\n\n\u0647\u0644 \u062a\u0646\u062a\u0647\u064a \u0635\u0644\u0627\u062d\u064a\u0629 \u0631\u0635\u064a\u062f \u0645\u062d\u0641\u0638\u062a\u064a\u061f\n\u0644\u0627\u060c \u0644\u0627 \u064a\u0645\u0643\u0646 \u0623\u0646 \u062a\u0646\u062a\u0647\u064a \u0635\u0644\u0627\u062d\u064a\u062a\u0647 \u0623\u0628\u062f\u064b\u0627.\n\n\u0647\u0644 \u064a\u0645\u0643\u0646\u0646\u064a \u0633\u062d\u0628 \u0631\u0635\u064a\u062f \u0645\u062d\u0641\u0638\u062a\u064a\u061f\n\u0644\u0627\u060c \u064a\u0645\u0643\u0646\u0643 \u0641\u0642\u0637 \u0627\u0633\u062a\u062e\u062f\u0627\u0645\u0647 \u0641\u064a \u0627\u0644\u062f\u0641\u0639 \u0645\u0642\u0627\u0628\u0644 \u0627\u0644\u0637\u0644\u0628\u0627\u062a.";
            /* Chinese */
            case 1:
                return "\u4ec0\u9ebc\u662f\u9322\u5305\u9918\u984d\uff1f\n\u9322\u5305\u9918\u984d\u5c31\u662f\u60a8\u7528\u4f86\u652f\u4ed8\u8a02\u55ae\u7684\u4f86\u6e90\u3002\u8acb\u5728\u51fa\u767c\u524d\u70ba\u5176\u5132\u503c\uff0c\u4e58\u8eca\u7d50\u675f\u6642\u624d\u80fd\u7528\u4f86\u652f\u4ed8\u4ea4\u901a\u8cbb\u7528\u3002\n\n\u70ba\u4ec0\u9ebc\u6211\u7684\u9322\u5305\u9918\u984d\u662f\u8ca0\u7684\uff1f\n\u5982\u679c\u4e4b\u524d\u66fe\u900f\u904e\u91d1\u878d\u5361\u3001\u4fe1\u7528\u5361\u6216\u9322\u5305\u9918\u984d\u652f\u4ed8\u8a02\u55ae\uff0c\u90a3\u9ebc\u4e0d\u7ba1\u652f\u4ed8\u5931\u6557\u6216\u50c5\u6709\u90e8\u5206\u6210\u529f\uff0c\u5269\u4e0b\u7684\u6b3e\u9805\u90fd\u5c07\u5f9e\u60a8\u7684\u9322\u5305\u9918\u984d\u4e2d\u6263\u9664\u3002\u53e6\u5916\uff0c\u60a8\u7684\u5e33\u6236\u4e5f\u53ef\u80fd\u56e0\u70ba\u53d6\u6d88\u4e86\u592a\u591a\u7684\u8a02\u55ae\u800c\u4ed8\u51fa\u4e86\u8cbb\u7528\u3002\n\n\u6211\u8981\u600e\u9ebc\u70ba\u9322\u5305\u5132\u503c\uff1f\n\u60a8\u53ef\u4ee5\u4f7f\u7528\u5132\u503c\u4ee3\u78bc\u6216\u652f\u4ed8\u5361\u7247\u4f86\u70ba\u60a8\u7684\u9918\u984d\u5132\u503c\u3002\u9084\u6709\u66f4\u591a\u7684\u5132\u503c\u65b9\u5f0f\u5373\u5c07\u63a8\u51fa\u3002\n\n\u6211\u7684\u9322\u5305\u9918\u984d\u6703\u904e\u671f\u55ce\uff1f\n\u4e0d\u6703\uff0c\u9322\u5305\u9918\u984d\u6c38\u9060\u4e0d\u6703\u904e\u671f\u3002\n\n\u6211\u53ef\u4ee5\u63d0\u9818\u9322\u5305\u4e2d\u7684\u9918\u984d\u55ce\uff1f\n\u4e0d\u80fd\uff0c\u9019\u4e9b\u9918\u984d\u53ea\u80fd\u7528\u4f86\u652f\u4ed8\u8a02\u55ae\u3002";
            /* Croatian */
            case 2:
                return "\u0160to je stanje u nov\u010daniku? Stanje u nov\u010daniku je izvor pla\u0107anja Va\u0161ih narud\u017ebi. Nadoplatite ga prije putovanja i koristite za pla\u0107anje putovanja nakon povratka. \n\nZa\u0161to je stanje mog nov\u010daniku negativno?\nAko je prethodno pla\u0107anje karticom ili stanjem nov\u010danika bilo neuspje\u0161no ili djelomi\u010dno uspje\u0161no, ostatak pla\u0107anja je tere\u0107en na stanje Va\u0161eg nov\u010danika. Isto tako, mo\u017eda ste otkazali previ\u0161e narud\u017ebi na svom ra\u010dunu i one su Vam mo\u017eda bile napla\u0107ene.\n\nKako mogu nadoplatiti stanje svog nov\u010danika?\nMo\u017eete nadoplatiti svoj nov\u010danik \u0161iframa za doplatu ili karticama za pla\u0107anje. Uskoro sti\u017ee vi\u0161e na\u010dina doplate.\n\nHo\u0107e li stanje mog nov\u010danika iste\u0107i?\nNe, ono nikada ne mo\u017ee iste\u0107i.\n\nMogu li tra\u017eiti isplatu stanja svog nov\u010danika?\nNe, iznos u nov\u010daniku mo\u017eete koristiti samo za pla\u0107anje narud\u017ebi.";
            /* Dutch */
            case 3:
                return "What is Walletsaldo?\nWalletsaldo is de betalingsbron voor je bestellingen. Waardeer op voorafgaand aan de rit en gebruik het om na afloop te betalen voor de reis.\n\nWaarom is mijn Walletsaldo negatief?\nAls de vorige betaling voor een bestelling via kaart of Walletsaldo is mislukt of niet voldoende was, hebben we de rest van je Walletsaldo moeten afboeken. Ook kan het een soort betaling zijn voor te veel annuleringen van bestellingen via jouw account.\n\nHoe kan ik mijn Walletsaldo opwaarderen?\nJe kunt je saldo opwaarderen met opwaardeercodes. Meer manieren om op te waarderen komen binnenkort.\n\nVerloopt mijn Walletsaldo?\nNee, het kan nooit verlopen.\n\nKan ik mijn Walletsaldo opnemen?\nNee, je kunt het alleen gebruik om te betalen voor bestellingen.";
            /* Finnish */
            case 4:
                return "Mik\u00e4 on lompakon kate/saldo?\nLompakon kate tai saldo on tilaustesi maksul\u00e4hde. T\u00e4yt\u00e4 saldo ennen matkaa ja k\u00e4yt\u00e4 sit\u00e4 matkan maksamiseen matkan p\u00e4\u00e4tytty\u00e4.\n\nMiksi saldoni on negatiivinen?\nJos edellinen tilausmaksu kortilla tai lompakon saldolla ep\u00e4onnistui tai onnistui osittain, loppuosa maksusta veloitettiin lompakkosi saldosta. Olet my\u00f6s saattanut peruuttaa tililt\u00e4si liian monta tilausta ja sinua on veloitettu niist\u00e4.\n\nKuinka voin t\u00e4ydent\u00e4\u00e4 katteen?\nVoit t\u00e4ydent\u00e4\u00e4 saldoasi saldonlis\u00e4yskoodeilla. Lis\u00e4\u00e4 tapoja on tulossa k\u00e4ytt\u00f6\u00f6n pian.\n\nVanheneeko lompakkoni saldo?\nEi, se ei voi koskaan vanheta.\n\nVoinko nostaa lompakkoni saldon?\nEt. Voit k\u00e4ytt\u00e4\u00e4 sit\u00e4 vain tilausten maksamiseen.";
            /* German */
            case 5:
                return "Was ist das Wallet-Guthaben?\nDas Wallet-Guthaben ist die Zahlungsquelle f\u00fcr Ihre Bestellungen. Laden Sie es vor der Reise auf und verwenden Sie es, um die Fahrt nach Abschluss der Fahrt zu bezahlen.\n\nWarum ist mein Wallet-Guthaben negativ?\nWenn die vorherige Zahlung einer Bestellung per Karte oder Wallet-Guthaben fehlgeschlagen ist oder nur teilweise erfolgreich war, wurde der Restbetrag von Ihrem Wallet-Guthaben abgebucht. M\u00f6glicherweise haben Sie auch zu viele Bestellungen von Ihrem Konto aus storniert und wurden daf\u00fcr belastet.\n\nWie kann ich mein Wallet-Guthaben aufladen?\nSie k\u00f6nnen Ihr Guthaben mit Codes f\u00fcr die Aufladung oder mit einer Zahlungskarte aufladen. Weitere M\u00f6glichkeiten f\u00fcr das Aufladen werden in K\u00fcrze verf\u00fcgbar sein.\n\nVerf\u00e4llt mein Wallet-Guthaben?\nNein, es verf\u00e4llt nie.\n\nKann ich mein Wallet-Guthaben auszahlen?\nNein, das Guthaben kann nur f\u00fcr die Bezahlung von Bestellungen verwendet werden.";
            /* Hungarian */
            case 6:
                return "Mi a t\u00e1rcaegyenleg?\nA t\u00e1rcaegyenleg a megrendel\u00e9sei fizet\u00e9si forr\u00e1sa. T\u00f6ltse fel az utaz\u00e1s el\u0151tt, \u00e9s az utaz\u00e1s befejez\u00e9se ut\u00e1n haszn\u00e1lja az utaz\u00e1s kifizet\u00e9s\u00e9re.\n\nMi\u00e9rt negat\u00edv a t\u00e1rcaegyenlegem?\nHa az el\u0151z\u0151 megrendel\u00e9s k\u00e1rty\u00e1val vagy t\u00e1rcaegyenleggel t\u00f6rt\u00e9n\u0151 kifizet\u00e9se sikertelen vagy r\u00e9szben sikeres volt, a fizet\u00e9s fennmarad\u00f3 r\u00e9sz\u00e9t a t\u00e1rcaegyenlegb\u0151l terhelt\u00fck le. Az is el\u0151fordulhat, hogy t\u00fal sok megrendel\u00e9st t\u00f6r\u00f6lt a fi\u00f3kj\u00e1b\u00f3l, \u00e9s ezeket megterhelt\u00e9k.\n\nHogyan t\u00f6lthetem fel a t\u00e1rcaegyenlegemet?\nEgyenleg\u00e9t felt\u00f6lt\u0151k\u00f3dokkal vagy bankk\u00e1rty\u00e1val t\u00f6ltheti fel. Hamarosan tov\u00e1bbi felt\u00f6lt\u00e9si m\u00f3dok is megjelennek.\n\nLej\u00e1r a p\u00e9nzt\u00e1rc\u00e1m egyenlege?\nNem, soha nem j\u00e1r le.\n\nFelvehetem a t\u00e1rcaegyenlegemet?\nNem, csak megrendel\u00e9sek kifizet\u00e9s\u00e9re haszn\u00e1lhatja.";
            /* Italian */
            case 7:
                return "Cos'\u00e8 il saldo del portafoglio?\nIl saldo del portafoglio \u00e8 la fonte di pagamento per i tuoi ordini. Ricaricalo prima del viaggio e usalo per pagare il viaggio dopo averlo terminato.\n\nPerch\u00e9 il mio saldo del portafoglio \u00e8 negativo?\nSe il pagamento dell'ordine precedente tramite carta o saldo del portafoglio non \u00e8 andato a buon fine, il resto del pagamento \u00e8 stato addebitato sul tuo saldo del portafoglio. Inoltre, potresti aver effettuato troppi annullamenti di ordini dal tuo account, che ti sono stati addebitati.\n\nCome posso ricaricare il mio saldo del portafoglio?\nPuoi ricaricare il tuo saldo con i codici Ricarica. Presto arriveranno altri modi per ricaricare.\n\nIl mio saldo del portafoglio scadr\u00e0?\nNo, non pu\u00f2 mai scadere.\n\nPosso prelevare il mio saldo del portafoglio?\nNo, puoi usarlo solo per pagare gli ordini.";
            /* English text */
            case 8:
            // Case 8 has no statement of its own and falls through, so 8 and 9 return the
            // identical English text. Putting a return under case 8 would split them into separate
            // entries.
            case 9:
                return "What is Wallet Balance?\nWallet Balance is the payment source for your orders. Top it up before the trip and use it to pay for the trip after the trip is finished.\n\nWhy is my Wallet Balance negative?\nIf the previous order payment via card or Wallet Balance failed or was partly successful, the rest of the payment was charged from your Wallet Balance. Also, you might have made too many order cancellations from your account and were charged for them.\n\nHow can I top up my Wallet Balance?\nYou can top up your balance with Top-up codes or payment card. More ways to top up are coming soon.\n\nWill my Wallet Balance expire?\nNo, it can never expire.\n\nCan I withdraw my Wallet Balance?\nNo, you can only use it to pay for orders.";
            /* Norwegian */
            case 10:
                return "Hva er lommeboksaldo?\nLommeboksaldo er betalingskilden for bestillinger. Fyll p\u00e5 f\u00f8r reisen og bruk den til \u00e5 betale for reisen etter at du er ferdig.\n\nHvorfor er lommeboksaldoen min negativ?\nHvis den forrige bestillingsbetalingen via kort eller lommeboksaldo mislyktes eller ikke var tilstrekkelig, m\u00e5tte vi belaste resten fra lommeboksaldoen din. Det kan ogs\u00e5 v\u00e6re en slags betaling for for mange ordrekanselleringer gjort fra kontoen din.\n\nHvordan kan jeg fylle p\u00e5 lommeboksaldoen min?\nDu kan fylle p\u00e5 saldoen med p\u00e5fyllingskoder. Flere p\u00e5fyllingsmetoder kommer snart.\n\nVil lommeboksaldoen min utl\u00f8pe?\nNei, den kan aldri utl\u00f8pe.\n\nKan jeg ta ut lommeboksaldoen min?\nNei, du kan bare bruke den til bestillingsbetalinger.";
            /* Portuguese */
            case 11:
                return "O que \u00e9 o Saldo da Carteira?\nO Saldo da Carteira \u00e9 a fonte de pagamento dos seus pedidos. Recarregue antes da viagem e use-o para pagar a viagem depois que ela for conclu\u00edda.\n\nPor que o meu Saldo da Carteira est\u00e1 negativo?\nSe houve falha no pagamento do pedido anterior usando cart\u00e3o ou Saldo da Carteira ou se o pagamento foi parcialmente bem-sucedido, o restante do pagamento foi cobrado do seu Saldo da Carteira. Al\u00e9m disso, voc\u00ea pode ter feito muitos cancelamentos de pedidos pela sua conta e foi cobrado por eles.\n\nComo posso recarregar o meu Saldo da Carteira?\nVoc\u00ea pode recarregar o seu saldo com c\u00f3digos de carregamento. Mais formas de carregamento estar\u00e3o dispon\u00edveis em breve.\n\nMeu Saldo da Carteira vai expirar?\nN\u00e3o, ele nunca pode expirar.\n\nPosso sacar do meu Saldo da Carteira?\nN\u00e3o, voc\u00ea s\u00f3 pode us\u00e1-lo para pagar pedidos.";
            /* Russian */
            case 12:
                return "\u0427\u0442\u043e \u0442\u0430\u043a\u043e\u0435 \u0411\u0430\u043b\u0430\u043d\u0441 \u041a\u043e\u0448\u0435\u043b\u044c\u043a\u0430?\n\u0411\u0430\u043b\u0430\u043d\u0441 \u041a\u043e\u0448\u0435\u043b\u044c\u043a\u0430 \u2014 \u044d\u0442\u043e \u0438\u0441\u0442\u043e\u0447\u043d\u0438\u043a \u043e\u043f\u043b\u0430\u0442\u044b \u0432\u0430\u0448\u0438\u0445 \u0437\u0430\u043a\u0430\u0437\u043e\u0432. \u041f\u043e\u043f\u043e\u043b\u043d\u0438\u0442\u0435 \u0435\u0433\u043e \u043f\u0435\u0440\u0435\u0434 \u043f\u043e\u0435\u0437\u0434\u043a\u043e\u0439 \u0438 \u0438\u0441\u043f\u043e\u043b\u044c\u0437\u0443\u0439\u0442\u0435 \u0434\u043b\u044f \u043e\u043f\u043b\u0430\u0442\u044b \u043f\u043e\u0435\u0437\u0434\u043a\u0438 \u043f\u043e\u0441\u043b\u0435 \u0435\u0435 \u043e\u043a\u043e\u043d\u0447\u0430\u043d\u0438\u044f.\n\n\u041f\u043e\u0447\u0435\u043c\u0443 \u0431\u0430\u043b\u0430\u043d\u0441 \u043c\u043e\u0435\u0433\u043e \u041a\u043e\u0448\u0435\u043b\u044c\u043a\u0430 \u043e\u0442\u0440\u0438\u0446\u0430\u0442\u0435\u043b\u044c\u043d\u044b\u0439?\n\u0415\u0441\u043b\u0438 \u043f\u0440\u0435\u0434\u044b\u0434\u0443\u0449\u0430\u044f \u043e\u043f\u043b\u0430\u0442\u0430 \u0437\u0430\u043a\u0430\u0437\u0430 \u0441 \u043f\u043e\u043c\u043e\u0449\u044c\u044e \u043a\u0430\u0440\u0442\u044b \u0438\u043b\u0438 \u041a\u043e\u0448\u0435\u043b\u044c\u043a\u0430 \u043d\u0435 \u0443\u0434\u0430\u043b\u0430\u0441\u044c \u0438\u043b\u0438 \u043f\u0440\u043e\u0448\u043b\u0430 \u0447\u0430\u0441\u0442\u0438\u0447\u043d\u043e, \u043e\u0441\u0442\u0430\u0432\u0448\u0430\u044f\u0441\u044f \u0447\u0430\u0441\u0442\u044c \u043f\u043b\u0430\u0442\u0435\u0436\u0430 \u0431\u0443\u0434\u0435\u0442 \u0441\u043f\u0438\u0441\u0430\u043d\u0430 \u0441 \u0432\u0430\u0448\u0435\u0433\u043e \u041a\u043e\u0448\u0435\u043b\u044c\u043a\u0430. \u041a\u0440\u043e\u043c\u0435 \u0442\u043e\u0433\u043e, \u0435\u0441\u043b\u0438 \u0432\u044b \u0441\u043b\u0438\u0448\u043a\u043e\u043c \u0447\u0430\u0441\u0442\u043e \u043e\u0442\u043c\u0435\u043d\u044f\u043b\u0438 \u0437\u0430\u043a\u0430\u0437\u044b, \u0437\u0430 \u043d\u0438\u0445 \u0432\u0437\u0438\u043c\u0430\u043b\u0430\u0441\u044c \u043f\u043b\u0430\u0442\u0430.\n\n\u041a\u0430\u043a \u043f\u043e\u043f\u043e\u043b\u043d\u0438\u0442\u044c \u0431\u0430\u043b\u0430\u043d\u0441 \u041a\u043e\u0448\u0435\u043b\u044c\u043a\u0430?\n\u0412\u044b \u043c\u043e\u0436\u0435\u0442\u0435 \u043f\u043e\u043f\u043e\u043b\u043d\u0438\u0442\u044c \u0441\u0432\u043e\u0439 \u0431\u0430\u043b\u0430\u043d\u0441 \u0441 \u043f\u043e\u043c\u043e\u0449\u044c\u044e \u043a\u043e\u0434\u043e\u0432 \u043f\u043e\u043f\u043e\u043b\u043d\u0435\u043d\u0438\u044f \u0438\u043b\u0438 \u043f\u043b\u0430\u0442\u0435\u0436\u043d\u043e\u0439 \u043a\u0430\u0440\u0442\u044b. \u0414\u0440\u0443\u0433\u0438\u0435 \u0441\u043f\u043e\u0441\u043e\u0431\u044b \u043f\u043e\u043f\u043e\u043b\u043d\u0435\u043d\u0438\u044f \u043f\u043e\u044f\u0432\u044f\u0442\u0441\u044f \u0432 \u0431\u043b\u0438\u0436\u0430\u0439\u0448\u0435\u0435 \u0432\u0440\u0435\u043c\u044f.\n\n\u0418\u0441\u0442\u0435\u0447\u0435\u0442 \u043b\u0438 \u0441\u0440\u043e\u043a \u0434\u0435\u0439\u0441\u0442\u0432\u0438\u044f \u043c\u043e\u0435\u0433\u043e \u0431\u0430\u043b\u0430\u043d\u0441\u0430 \u041a\u043e\u0448\u0435\u043b\u044c\u043a\u0430?\n\u041d\u0435\u0442, \u043e\u043d \u043d\u0435 \u043c\u043e\u0436\u0435\u0442 \u0438\u0441\u0442\u0435\u0447\u044c.";
            /* Slovak */
            case 13:
                return "\u010co je zostatok v Pe\u0148a\u017eenke?\nZostatok v Pe\u0148a\u017eenke je zdroj platieb za va\u0161e objedn\u00e1vky. Dobite si ju pred cestou a po jej skon\u010den\u00ed \u0148ou zaplat\u00edte za cestu.\n\nPre\u010do je m\u00f4j zostatok v Pe\u0148a\u017eenke z\u00e1porn\u00fd?\nAk predch\u00e1dzaj\u00faca platba za objedn\u00e1vku prostredn\u00edctvom karty alebo zostatku v Pe\u0148a\u017eenke zlyhala alebo bola \u010diasto\u010dne \u00faspe\u0161n\u00e1, zvy\u0161ok platby bol na\u00fa\u010dtovan\u00fd z v\u00e1\u0161ho zostatku v Pe\u0148a\u017eenke. Mo\u017eno ste tie\u017e vykonali pr\u00edli\u0161 ve\u013ea zru\u0161en\u00ed objedn\u00e1vok zo svojho \u00fa\u010dtu a bolo v\u00e1m za ne \u00fa\u010dtovan\u00e9.\n\nAko m\u00f4\u017eem doplni\u0165 zostatok v Pe\u0148a\u017eenke?\nSvoj zostatok si m\u00f4\u017eete doplni\u0165 dob\u00edjac\u00edmi k\u00f3dmi. \u010coskoro pribudn\u00fa \u010fal\u0161ie sp\u00f4soby dob\u00edjania.\n\nVypr\u0161\u00ed m\u00f4j zostatok v Pe\u0148a\u017eenke?\nNie, nikdy nem\u00f4\u017ee vypr\u0161a\u0165.\n\nM\u00f4\u017eem si vybra\u0165 zostatok v Pe\u0148a\u017eenke?\nNie, m\u00f4\u017eete ho pou\u017ei\u0165 iba na platbu za objedn\u00e1vky.";
            /* Swedish */
            case 14:
                return "Vad \u00e4r pl\u00e5nbokssaldo?\nPl\u00e5nbokssaldo \u00e4r k\u00e4llan f\u00f6r att betala f\u00f6r dina best\u00e4llningar. Fyll p\u00e5 det f\u00f6re resan och anv\u00e4nd n\u00e4r du betalar f\u00f6r resan efter att den slutf\u00f6rts.\n\nVarf\u00f6r \u00e4r mitt pl\u00e5nbokssaldo negativt?\nOm det inte gick att betala f\u00f6reg\u00e5ende best\u00e4llning med kort eller pl\u00e5nbok, eller om den betalades delvis, kommer resten av betalningen att debiteras fr\u00e5n ditt pl\u00e5nbokssaldo. Du kanske \u00e4ven gjort f\u00f6r m\u00e5nga avbokningar fr\u00e5n ditt konto och debiterades f\u00f6r dem.\n\nHur fyller jag p\u00e5 mitt pl\u00e5nbokssaldo?\nDu kan fylla p\u00e5 ditt saldo med p\u00e5fyllningskoder eller betalningskort. Fler s\u00e4tt att fylla p\u00e5 kommer snart.\n\nSlutar mitt pl\u00e5nbokssaldo g\u00e4lla?\nNej, det slutar aldrig att g\u00e4lla.\n\nKan jag ta ut mitt pl\u00e5nbokssaldo?\nNej, du kan bara anv\u00e4nda det f\u00f6r att betala f\u00f6r best\u00e4llningar.";
            /* Ukrainian */
            default:
                // This branch is reached for 15 and for any index outside 0 to 14, negative values
                // included. An unexpected index therefore shows this text instead of throwing. The
                // default branch is also what lets the switch end the method. Without it, some
                // paths would return nothing and the method would fail to compile with a missing
                // return.
                return "\u0429\u043e \u0442\u0430\u043a\u0435 \u0431\u0430\u043b\u0430\u043d\u0441 \u0433\u0430\u043c\u0430\u043d\u0446\u044f?\n\u0411\u0430\u043b\u0430\u043d\u0441 \u0433\u0430\u043c\u0430\u043d\u0446\u044f \u2013 \u0446\u0435 \u0434\u0436\u0435\u0440\u0435\u043b\u043e \u043e\u043f\u043b\u0430\u0442\u0438 \u0432\u0430\u0448\u0438\u0445 \u0437\u0430\u043c\u043e\u0432\u043b\u0435\u043d\u044c. \u041f\u043e\u043f\u043e\u0432\u043d\u044e\u0439\u0442\u0435 \u0439\u043e\u0433\u043e \u0434\u043e \u043f\u043e\u0457\u0437\u0434\u043a\u0438 \u0442\u0430 \u0432\u0438\u043a\u043e\u0440\u0438\u0441\u0442\u043e\u0432\u0443\u0439\u0442\u0435 \u0439\u043e\u0433\u043e \u0434\u043b\u044f \u043e\u043f\u043b\u0430\u0442\u0438 \u043f\u0456\u0441\u043b\u044f \u0437\u0430\u0432\u0435\u0440\u0448\u0435\u043d\u043d\u044f \u043f\u043e\u0457\u0437\u0434\u043a\u0438.\n\n\u0427\u043e\u043c\u0443 \u043c\u0456\u0439 \u0431\u0430\u043b\u0430\u043d\u0441 \u0433\u0430\u043c\u0430\u043d\u0446\u044f \u0432\u0456\u0434\u2019\u0454\u043c\u043d\u0438\u0439?\n\u041e\u043f\u043b\u0430\u0442\u0430 \u043f\u043e\u043f\u0435\u0440\u0435\u0434\u043d\u044c\u043e\u0433\u043e \u0437\u0430\u043c\u043e\u0432\u043b\u0435\u043d\u043d\u044f \u043a\u0430\u0440\u0442\u043a\u043e\u044e \u0430\u0431\u043e \u0437 \u0433\u0430\u043c\u0430\u043d\u0446\u044f \u043d\u0435 \u0432\u0434\u0430\u043b\u0430\u0441\u044f \u0447\u0430\u0441\u0442\u043a\u043e\u0432\u043e \u0430\u0431\u043e \u043f\u043e\u0432\u043d\u0456\u0441\u0442\u044e. \u0422\u0430\u043a\u043e\u0436 \u043c\u043e\u0436\u043b\u0438\u0432\u043e, \u0449\u043e \u0432\u0438 \u0437\u0430\u043d\u0430\u0434\u0442\u043e \u0447\u0430\u0441\u0442\u043e \u0441\u043a\u0430\u0441\u043e\u0432\u0443\u0432\u0430\u043b\u0438 \u0437\u0430\u043c\u043e\u0432\u043b\u0435\u043d\u043d\u044f, \u0437\u0430 \u0449\u043e \u0442\u0430\u043a\u043e\u0436 \u0441\u0442\u044f\u0433\u0443\u0432\u0430\u043b\u0430\u0441\u044f \u043f\u043b\u0430\u0442\u043d\u044f.\n\n\u042f\u043a \u043f\u043e\u043f\u043e\u0432\u043d\u044e\u0432\u0430\u0442\u0438 \u0431\u0430\u043b\u0430\u043d\u0441 \u0433\u0430\u043c\u0430\u043d\u0446\u044f?\n\u041f\u043e\u043f\u043e\u0432\u043d\u044e\u0432\u0430\u0442\u0438 \u0431\u0430\u043b\u0430\u043d\u0441 \u043c\u043e\u0436\u043d\u0430 \u0437\u0430 \u0434\u043e\u043f\u043e\u043c\u043e\u0433\u043e\u044e \u0441\u043f\u0435\u0446\u0456\u0430\u043b\u044c\u043d\u0438\u0445 \u043a\u043e\u0434\u0456\u0432 \u0430\u0431\u043e \u043f\u043b\u0430\u0442\u0456\u0436\u043d\u043e\u0457 \u043a\u0430\u0440\u0442\u043a\u0438. \u041d\u0435\u0437\u0430\u0431\u0430\u0440\u043e\u043c \u043c\u0438 \u0434\u043e\u0434\u0430\u043c\u043e \u0439 \u0456\u043d\u0448\u0456 \u0441\u043f\u043e\u0441\u043e\u0431\u0438 \u043f\u043e\u043f\u043e\u0432\u043d\u0435\u043d\u043d\u044f.\n\n\u0427\u0438 \u043e\u0431\u043c\u0435\u0436\u0435\u043d\u043e \u0442\u0435\u0440\u043c\u0456\u043d \u0434\u0456\u0457 \u0431\u0430\u043b\u0430\u043d\u0441\u0443 \u043c\u043e\u0433\u043e \u0433\u0430\u043c\u0430\u043d\u0446\u044f?\n\u041d\u0456, \u0431\u0430\u043b\u0430\u043d\u0441 \u043d\u0435 \u043c\u0430\u0454 \u0442\u0435\u0440\u043c\u0456\u043d\u0443 \u0434\u0456\u0457.\n\n\u0427\u0438 \u043c\u043e\u0436\u043d\u0430 \u0432\u0438\u0432\u043e\u0434\u0438\u0442\u0438 \u0437 \u0431\u0430\u043b\u0430\u043d\u0441\u0443 \u0433\u0430\u043c\u0430\u043d\u0446\u044f \u043a\u043e\u0448\u0442\u0438?\n\u041d\u0456, \u0457\u0445 \u043c\u043e\u0436\u043d\u0430 \u0432\u0438\u043a\u043e\u0440\u0438\u0441\u0442\u043e\u0432\u0443\u0432\u0430\u0442\u0438 \u043b\u0438\u0448\u0435 \u0434\u043b\u044f \u043e\u043f\u043b\u0430\u0442\u0438 \u0437\u0430\u043c\u043e\u0432\u043b\u0435\u043d\u044c.";
        }
    }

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
    @Override public final String contactLabel() { switch (languageIndex) {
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

    @Override public final String firstStopHint() { switch (languageIndex) {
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

    @Override public final String newMessageLabel() { switch (languageIndex) {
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

    @Override public final String orderPriceLabel() { switch (languageIndex) {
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
    @Override public final String addCreditCardHint2() { switch (languageIndex) {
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

    @Override public final String orderNowLabel2() { switch (languageIndex) {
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

    @Override public final String keyValueLabel() { switch (languageIndex) {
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

    @Override public final String shiftTimeLabel() { switch (languageIndex) {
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

    @Override public final String topUpLabel2() { switch (languageIndex) {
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
    @Override public final String cancelOrderHint() { switch (languageIndex) {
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

    @Override
    public final String addCouponLabel() {
        // Every method uses the same index-to-language order. Case 0 is always the Arabic text, 1
        // the Chinese and so on. A new language needs a matching case in every method here, or
        // that method returns the default text for it.
        switch (this.languageIndex) {
            case 0:
                return "إضافة قسيمة";
            case 1:
                return "新增優惠券";
            case 2:
                return "Dodajte kupon";
            case 3:
                return "Coupon toevoegen";
            case 4:
                return "Lisää kuponki";
            case 5:
                return "Gutschein hinzufügen";
            case 6:
                return "Kupon hozzáadása";
            case 7:
                return "Aggiungi coupon";
            case 8:
                return "Add coupon";
            // Indexes 8 and 9 return the same English text in every method of this class, so
            // choosing either one gives identical labels.
            case 9:
                return "Add coupon";
            case 10:
                return "Legg til kampanjekode";
            case 11:
                return "Adicionar cupom";
            case 12:
                return "Добавить купон";
            case 13:
                return "Pridať kupón";
            case 14:
                return "Lägg till kupong";
            // The default branch returns Ukrainian text for any index without its own case, so an
            // out-of-range index yields a Ukrainian label instead of an error.
            default:
                return "Додати купон";
        }
    }

    @Override
    public final String promoCodeUsedMessage() {
        // Some translations end with a period (indexes 6, 7, 10, 13, 14) and the rest have none.
        // Any caller that adds punctuation has to allow for both forms.
        switch (this.languageIndex) {
            case 0:
                return "لقد استخدمت بالفعل هذا الرمز الترويجي";
            case 1:
                return "您已使用此優惠碼";
            case 2:
                return "Već ste iskoristili ovaj promotivni kod";
            case 3:
                return "U heeft deze kortingscode al gebruikt";
            case 4:
                return "Olet jo käyttänyt tämän alennuskoodin";
            case 5:
                return "Sie haben bereits diesen Gutschein Kode verwendet";
            case 6:
                return "Már használtad ezt a promóciós kódot.";
            case 7:
                return "Hai già utilizzato questo codice promo.";
            case 8:
                return "You have already used this promo code";
            case 9:
                return "You have already used this promo code";
            case 10:
                return "Du har allerede brukt denne kampanjekoden.";
            case 11:
                return "Já utilizou este código promocional";
            case 12:
                return "Вы уже использовали этот промо код";
            case 13:
                return "Už ste použili tento promo kód.";
            case 14:
                return "Du har redan använt denna erbjudandenskoden.";
            default:
                return "Ви вже використали цей промо код";
        }
    }

    @Override
    public final String entranceLabel() {
        switch (this.languageIndex) {
            case 0:
                return "المدخل";
            case 1:
                return "出入口";
            case 2:
                return "Ulaz";
            case 3:
                return "Ingang";
            case 4:
                return "Sisäänkäynti";
            case 5:
                return "Hauseingang";
            case 6:
                return "Bejárat";
            case 7:
                return "Entrata";
            case 8:
                return "Entrance";
            case 9:
                return "Entrance";
            case 10:
                return "Inngang";
            case 11:
                return "Entrada";
            case 12:
                return "Подъезд";
            case 13:
                return "Vchod";
            case 14:
                return "Ingång";
            default:
                return "Вхід";
        }
    }

    @Override
    public final String deleteOrderLabel() {
        // Index 7 returns "Cancella ordine" here, which is the same label the user sees for
        // deleting an order.
        switch (this.languageIndex) {
            case 0:
                return "حذف الطلب";
            case 1:
                return "刪除訂單";
            case 2:
                return "Izbriši narudžbu";
            case 3:
                return "Bestelling verwijderen";
            case 4:
                return "Poista tilaus";
            case 5:
                return "Bestellung löschen";
            case 6:
                return "Rendelés törlése";
            case 7:
                return "Cancella ordine";
            case 8:
                return "Delete order";
            case 9:
                return "Delete order";
            case 10:
                return "Slett bestilling";
            case 11:
                return "Eliminar pedido";
            case 12:
                return "Удалить заказ";
            case 13:
                return "Zmazať objednávku";
            case 14:
                return "Ta bort beställning";
            default:
                return "Видалити замовлення";
        }
    }

    @Override
    public final String getHelpLabel() {
        switch (this.languageIndex) {
            case 0:
                return "الحصول على مساعدة";
            case 1:
                return "獲取幫助";
            case 2:
                return "Pomoć";
            case 3:
                return "Haal hulp";
            case 4:
                return "Apua";
            case 5:
                return "Hilfe erhalten";
            case 6:
                return "Segítség";
            case 7:
                return "Ottieni assistenza";
            case 8:
                return "Get help";
            case 9:
                return "Get help";
            case 10:
                return "Få hjelp";
            case 11:
                return "Ajuda";
            case 12:
                return "Помощь";
            case 13:
                return "Pomoc";
            case 14:
                return "Få hjälp";
            default:
                return "Отримати допомогу";
        }
    }

    /**
     * Every value ends with an exclamation mark, in the full-width form for index 1. Callers that
     * add their own punctuation would double it.
     */
    @Override
    public final String hygieneSlogan() {
        switch (this.languageIndex) {
            case 0:
                return "صحية وآمنة وسهلة!";
            case 1:
                return "衛生、安全、方便！";
            case 2:
                return "Higijensko, sigurno i jednostavno!";
            case 3:
                return "Hygiënisch, veilig en gemakkelijk!";
            case 4:
                return "Hygieeninen, turvallinen ja helppo!";
            case 5:
                return "Hygienisch, sicher und einfach!";
            case 6:
                return "Higiénikus, biztonságos és könnyű!";
            case 7:
                return "Igienico, sicuro e facile!";
            case 8:
                return "Hygienic, safe, and easy!";
            case 9:
                return "Hygienic, safe, and easy!";
            case 10:
                return "Hygienisk, trygg og enkel!";
            case 11:
                return "Higiênico, seguro e fácil!";
            case 12:
                return "Гигиенично, безопасно и просто!";
            case 13:
                return "Hygienické, bezpečné a jednoduché!";
            case 14:
                return "Hygieniskt, säkert och enkelt!";
            default:
                return "Гігієнічно, безпечно, просто!";
        }
    }

    @Override
    public final String promoLabel() {
        // This switch has no case 12, so index 12 takes the default branch and gets "Промо", the
        // same Cyrillic text as the Ukrainian default.
        switch (this.languageIndex) {
            case 0:
                return "رمز ترويجي";
            case 1:
                return "優惠碼";
            case 2:
                return "Promocije";
            case 3:
                return "Korting";
            case 4:
                return "Alennus";
            case 5:
                return "Gutschein";
            case 6:
                return "Promóció";
            case 7:
                return "Promozione";
            case 8:
                return "Promo";
            case 9:
                return "Promo";
            case 10:
                return "Kampanje";
            case 11:
                return "Promoção";
            // Index 13 returns the Latin-script "Promo", the same as indexes 8 and 9.
            case 13:
                return "Promo";
            case 14:
                return "Erbjudanden";
            default:
                return "Промо";
        }
    }

    @Override
    public final String transactionsLabel() {
        switch (this.languageIndex) {
            case 0:
                return "سجل المدفوعات";
            case 1:
                return "交易";
            case 2:
                return "Transakcije";
            case 3:
                return "Transacties";
            case 4:
                return "Maksutapahtumat";
            case 5:
                return "Transaktionen";
            case 6:
                return "Tranzakciók";
            case 7:
                return "Transazioni";
            case 8:
                return "Transactions";
            case 9:
                return "Transactions";
            case 10:
                return "Transaksjoner";
            case 11:
                return "Transações";
            case 12:
                return "Операции";
            case 13:
                return "Transakcie";
            case 14:
                return "Transaktioner";
            default:
                return "Транзакції";
        }
    }

    /**
     * Several indexes share the exact string "E-mail" (2, 3, 6, 7, 11, 13), and indexes 5, 8 and 9
     * share "Email". Changing one of them does not change the others.
     */
    @Override
    public final String emailLabel() {
        switch (this.languageIndex) {
            case 0:
                return "البريد الإلكتروني";
            case 1:
                return "電子郵件";
            case 2:
                return "E-mail";
            case 3:
                return "E-mail";
            case 4:
                return "Sähköposti";
            case 5:
                return "Email";
            case 6:
                return "E-mail";
            case 7:
                return "E-mail";
            case 8:
                return "Email";
            case 9:
                return "Email";
            case 10:
                return "E-post";
            case 11:
                return "E-mail";
            case 12:
                return "Электронная почта";
            case 13:
                return "E-mail";
            case 14:
                return "Mail";
            default:
                return "Ел. пошта";
        }
    }

	/**
	 * The default label sits in the middle of this switch, but Java matches every case label
	 * before falling back to it. So 14, 13, 8, 9 and 10 below it still get their own text. Only
	 * indexes with no case, such as negatives or anything above 14, reach the default, and moving
	 * the default line changes nothing.
	 */
	@Override
    public final String pickUpLabel() {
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
    public final String verifyBookingTimeLabel() {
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
    public final String invalidTaxIdMessage() {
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
    public final String topUpLabel() {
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
    public final String cardTopUpUnavailable() {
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
    public final String addCardLabel() {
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
            case 8:
            case 9:
                return "Add card";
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
    public final String newLabel() {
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
     * for providerLabel, providerWaitsFiveMinutes and noProvidersNearbyMessage, so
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
    public String providerLabel() {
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
    public String providerWaitsFiveMinutes() {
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
    public final String previousTripLabel() {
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
