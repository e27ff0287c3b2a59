package app.localization;

import ag.MessageBuilder;
import t.TextFormatter;

// Localized texts for tracking, remaining orders, minimum amount and invalid referral messages,
// chosen by the language index.
public class LocaleStrings2 implements LocalizedStatusStrings {
    /**
     * A single index selects the language for every text this class returns. Values 0 to 14 have
     * their own cases and anything else falls to the default.
     */
    public final int languageIndex;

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
    public final String remainingOrdersText(String remainingOrders) {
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
    public final String minimumAmountLabel(String minimumAmount) {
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
    public final String invalidReferralMessage(String referralCode) {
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
}
