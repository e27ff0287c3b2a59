package app.localization;

// Localized label and message getters, each choosing its text by the language index
// stored in the field.
public class LocaleStrings2 implements LocalizedStatusStrings {

    /**
     * Selects the text every getter returns. Values 0 to 14 pick one language each, in the order
     * of the tags on the first getter. Any other value, including a negative one, gets the
     * Ukrainian default. So a bad index still yields text and never throws.
     */
    public final int languageIndex;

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
    public final String driverAssignedMessage() {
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
    public final String orderCancelledMessage() {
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
    public final String showRouteLabel() {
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
    public final String addedToWalletMessage() {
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
}
