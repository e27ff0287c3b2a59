package app.localization;

import app.concurrent.Helpers;
import messages.MessageBuilder;
import text.TextFormatter;

// Localized invitation, booking and payment text, selected by language index.
public class LocaleStrings2 implements LocalizedStatusStrings {
    /**
     * Chooses the text in every method. Indices 0 to 14 have their own case, 8 and 9 give
     * identical text, and any other value, including negatives, falls to the default branch.
     */
    public final int languageIndex;

    /**
     * Every branch uses the same slot order: lead-in, provider, text, url, text, then the code.
     * Callers pass bare values because each literal carries its own spacing.
     */
    @Override public final String inviteMessage(String provider, String url, String code) {
        switch (languageIndex) {
            // These literals have no spaces around the inserted values, unlike the other cases.
            // Values are joined directly to the surrounding characters.
            case 1:  return Helpers.concatFiveStrings("嘿！我正在邀請您試用", provider, "應用程式。在這裡下載", url, "並使用我的邀請碼").append(code).toString();
            case 2:  return Helpers.concatFiveStrings("Hej! Isprobaj ", provider, " aplikaciju. Preuzmi je ovdje: ", url, " i iskoristi kupon za popust ").append(code).toString();
            case 3:  return Helpers.concatFiveStrings("He! Ik nodig je uit om de app ", provider, " uit te proberen. Download deze hier ", url, " en gebruik mijn uitnodigingscode ").append(code).toString();
            case 4:  return Helpers.concatFiveStrings("Hei! Kutsun sinut kokeilemaan ", provider, " sovellusta. Lataa sovellus tästä ", url, " ja käytä kutsukoodiani ").append(code).toString();
            case 5:  return Helpers.concatFiveStrings("Hallo! Ich lade dich ein, die App ", provider, " auszuprobieren. Lade die App hier ", url, " herunter und verwende meinen Einladungscode ").append(code).toString();
            // The code is wrapped in parentheses here, so a closing suffix must follow it. This is
            // why this case builds the text with appendAndBuild instead of a plain append.
            case 6:  return MessageBuilder.appendAndBuild(Helpers.concatFiveStrings("Hé! Meghívlak, hogy próbáld ki a(z) ", provider, " alkalmazást. Töltsd le (", url, "), és használd a meghívókódomat ("), code, ")");
            case 7:  return Helpers.concatFiveStrings("Ehi! Ti sto invitando a provare l'app ", provider, ". Scaricala qui ", url, " e utilizza il mio codice invito ").append(code).toString();
            case 0:  return Helpers.concatFiveStrings("مرحبًا! أدعوك لتجربة تطبيق ", provider, ". قم بتنزيل التطبيق من هنا ", url, " واستخدم رمز الدعوة ").append(code).toString();
            case 9:
            case 8:  return Helpers.concatFiveStrings("Hey! I am inviting you to try ", provider, " app. Download it here ", url, " and use my invite code ").append(code).toString();
            case 10: return Helpers.concatFiveStrings("Hei! Jeg inviterer deg til ", provider, " appen. Last den ned her ", url, " og bruk min kampanjekode ").append(code).toString();
            case 11: return Helpers.concatFiveStrings("Olá! Estou te convidando para experimentar o aplicativo ", provider, ". Faz o download aqui ", url, " e utiliza o código do meu convite ").append(code).toString();
            // A trailing period follows the code, so the code is passed to appendAndBuild with
            // that suffix.
            case 12: return MessageBuilder.appendAndBuild(Helpers.concatFiveStrings("Привет! Приглашаю тебя попробовать ", provider, ". Скачай его здесь ", url, " и воспользуйся моим кодом "), code, ".");
            case 13: return MessageBuilder.appendAndBuild(Helpers.concatFiveStrings("Ahoj! Pozývam ťa na vyskúšanie aplikácie ", provider, ". Stiahnuť si ju môžeš tu ", url, " a použi môj kód "), code, ".");
            case 14: return Helpers.concatFiveStrings("Hej! Jag bjuder in dig att testa appen ", provider, ". Ladda ned den här ", url, " och använd min inbjudningskod ").append(code).toString();
            // The default branch covers every index outside 0 to 14, not just one language slot.
            default: return Helpers.concatFiveStrings("Вітаю! Пропоную вам спробувати додаток ", provider, ". Завантажте його (", url, ") і введіть мій код запрошення ").append(code).toString();
        }
    }

    /**
     * In most branches the amount ends the sentence. Where the grammar puts it mid-sentence, the
     * three-argument MessageBuilder.concat is used so text can follow it.
     */
    @Override public final String cancelledNotice(String amount) {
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
    @Override public final String balanceDue(String amount) {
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
    @Override public final String friendDiscount(String discount) {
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
    @Override public final String friendInviteReward(String credit) {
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
    @Override public final String validIn(String placeholder) {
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
    @Override public final String dateRange(String from, String till) {
        switch (languageIndex) {
            case 1:  return Helpers.concatFourStrings("從", from, "到", till);
            case 2:  return Helpers.concatFourStrings("od ", from, " do ", till);
            case 3:  return Helpers.concatFourStrings("van ", from, " tot ", till);
            case 4:  return Helpers.concatFourStrings("Klo ", from, " - ", till);
            case 5:  return Helpers.concatFourStrings("von ", from, " bis ", till);
            // In this branch both values come before the connecting words, so it uses plain string
            // concatenation. With "9:00" and "17:00" it yields "9:00 és 17:00 között". A null
            // argument would appear as "null" here.
            case 6:  return from + " és " + till + " között";
            case 7:  return Helpers.concatFourStrings("da ", from, " a ", till);
            case 0:  return Helpers.concatFourStrings("من ", from, " إلى ", till);
            case 9:
            case 8:  return Helpers.concatFourStrings("from ", from, " till ", till);
            case 10: return Helpers.concatFourStrings("fra ", from, " til ", till);
            case 11: return Helpers.concatFourStrings("a partir de ", from, " até ", till);
            case 12: return Helpers.concatFourStrings("с ", from, " до ", till);
            case 13: return Helpers.concatFourStrings("od ", from, " do ", till);
            case 14: return Helpers.concatFourStrings("Från ", from, " till ", till);
            // Any index without its own case ends up here.
            default: return Helpers.concatFourStrings("від ", from, " до ", till);
        }
    }
}
