package app.localization;

// Localized interface strings for cancel, driver, document, payment and order labels,
// chosen by language index.
public class LocaleStrings2 implements LocalizedStatusStrings {

    /**
     * Selects the branch in every getter. It is final, so one instance always answers in one
     * language, and another language needs a new instance. Values outside 0 to 14, negatives
     * included, are not rejected and fall to each switch's default branch.
     */
    public final int languageIndex;

    /**
     * This title and cancelOrderAction below are separate methods with separate tables, so
     * rewording one leaves the other unchanged.
     */
    @Override
    public final String cancelOrderTitle() {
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
    public final String myDocuments() {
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
    public final String chooseCompany() {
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
    public final String deselectAll() {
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
    public final String addCreditCard() {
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
    public final String topUpByCard() {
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
    public final String paymentMethods() {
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
    public final String topUpCode() {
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
    public final String deletingOrderMessage() {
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
    public final String makePreorder() {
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
    public final String cancelOrderAction() {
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
    public final String insufficientFunds() {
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

}
