package app.localization;

// Localized text accessors; each returns the string for the language index stored in the instance.
public class LocaleStrings2 implements LocalizedStatusStrings {
    /**
     * Selects the text in every accessor. Only 0 to 14 have their own case; any other value,
     * negative or 15 and up, gets each method's trailing return instead of an exception.
     */
    public final int languageIndex;

    /**
     * A new language needs a case in every accessor here. Leaving one out does not fail; that
     * method silently returns its fallback text for the new index.
     */
    @Override
    public final String topUps() {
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
    public final String invalidCardNumber() {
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
    public final String minimumFare() {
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
    public final String genericErrorMessage() {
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
    public final String walletSafetyNote() {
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
    public final String completedStatus() {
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
    public final String myOrders() {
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
    public final String confirmPickupPoint() {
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
    public final String destinationPrompt() {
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
    public final String paymentSource() {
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
    public final String activateCoupon() {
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
    public final String gopayRedirectMessage() {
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

}
