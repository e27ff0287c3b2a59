package app.localization;

/**
 * Each method maps languageIndex to one fixed literal. Indexes 0 to 14 have explicit labels, and
 * any other value, negative or above 14, falls to the default branch. So the default text serves
 * both as a language of its own and as the fallback for an unknown index. Every literal is a
 * compile-time constant, so each call returns the same string instance and never null.
 */
public class LocaleStrings2 implements LocalizedStatusStrings {
    /**
     * Final, so a given instance answers every method in one language for its whole life. No
     * method checks the range, because out-of-range values are absorbed by the default branches.
     */
    public final int languageIndex;


    /**
     * The order of case labels carries no meaning, since every branch returns. Labels may be
     * reordered freely, but repeating a label in one switch is a compile error.
     */
    @Override public final String terminalName() {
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

    @Override public final String topUpCodeUsedMessage() {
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

    @Override public final String done() {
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

    @Override public final String calculation() {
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

    @Override public final String tipPrompt() {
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

    @Override public final String inviteFriends() {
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

    @Override public final String tariffs() {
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

    @Override public final String addedSuccessfully() {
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

    @Override public final String cardholderName() {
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

    @Override public final String rateOrderPrompt() {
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
    @Override public final String followStepsPrompt() {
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
    @Override public final String withTopUpCode() {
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

    @Override public final String cool() {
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

    @Override public final String maximumFare() {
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
    @Override public final String flagDownFee() {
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
}
