package app.localization;

/**
 * Each getter maps languageIndex to one fixed translation. Indices 0 to 14 have their own case,
 * and any other value, negative or above 14, gets the default text. A new language needs a case in
 * every getter, or that getter returns the default text for it.
 */
public class LocaleStrings2 implements LocalizedStatusStrings {
    // Index of the interface language; selects which translation each getter returns.
    public final int languageIndex;

    @Override public final String noFixedRatesText() {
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

    @Override public final String dropOffAddressPrompt() {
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

    @Override public final String updateAvailableText() {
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

    @Override public final String topUpAmountLabel() {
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

    @Override public final String driverCommentHint() {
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

    @Override public final String addPaymentMethodHint() {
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

    @Override public final String couponDiscountLabel() {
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

    @Override public final String nameLabel2() {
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

    @Override public final String proceedPrompt() {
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

    @Override public final String phoneNumberLabel() {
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

    @Override public final String confirmDropOffText() {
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

    @Override public final String goingToLabel() {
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
}
