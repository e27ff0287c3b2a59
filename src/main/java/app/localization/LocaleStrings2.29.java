package app.localization;

// Supplies localized UI labels and messages chosen by a language index.
// These are the coupon, promo, entrance, order deletion, help, hygiene, transaction and email labels.
public class LocaleStrings2 implements LocalizedStatusStrings {
    /**
     * Selects the language for every method below: values 0 to 14 each have their own case, and
     * any other value, including negatives and values above 14, falls to the default branch. Each
     * method reads this field on every call and caches nothing.
     */
    public final int languageIndex;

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
    public final String alreadyUsedMessage() {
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
}
