package app.localization;

/**
 * Holds one fixed string per language for each status text. The language is picked by
 * languageIndex, which is final and so fixed for the life of the instance. Every method uses the
 * same case layout, so a new language needs the same case added to every method. A method left
 * without that case falls to default and returns Ukrainian for the new index.
 */
public class LocaleStrings2 implements LocalizedStatusStrings {

    // Index of language: 0=ar, 1=zh-Hant, 2=hr, 3=nl, 4=fi, 5=de, 6=hu, 7=it,
    // 8/9=en, 10=nb, 11=pt, 12=ru, 13=sk, 14=sv, default=uk
    public final int languageIndex;

    /**
     * Text for a booking canceled because the customer did not appear. Each case returns a full
     * sentence.
     */
    @Override
    public final String bookingCanceledNoShow() {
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
    public final String driverRemovedMessage() {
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
    public final String driverAssignLaterMessage() {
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
    public final String promoCodeErrorMessage() {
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
    public final String noServiceAreaMessage() {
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
    public final String paymentsLabel() {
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

}
