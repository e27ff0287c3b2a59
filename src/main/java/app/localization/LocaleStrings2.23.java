package app.localization;

// Supplies localized UI labels and messages for each supported language, selected by languageIndex.
public class LocaleStrings2 implements LocalizedStatusStrings {
    /**
     * Fixed for the life of the instance, so every label it returns is in the same language. The
     * index-to-language mapping is implied only by the case order, and it must stay identical
     * across all methods.
     */
    public final int languageIndex;

    /**
     * Every method below follows the same switch over languageIndex with the same case numbering.
     * Compare any edit against the neighbouring methods to keep each index on the same language.
     */
    @Override
    public final String pickupAddressLabel() {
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
    public final String cancelOrderLabel() {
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
    public final String pickupSelectionHint() {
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
}
