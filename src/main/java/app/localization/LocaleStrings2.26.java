package app.localization;

// Localized labels for codes, email, operator cancellation, top-up, payment method,
// promo codes, messages, orders and corporate accounts, chosen by language index.
public class LocaleStrings2 implements LocalizedStatusStrings {
    /**
     * Selects the language for every getter in this order: 0 ar, 1 cn, 2 hr, 3 nl, 4 fi, 5 de, 6
     * hu, 7 it, 8 en, 9 us, 10 no, 11 pt, 12 ru, 13 sk, 14 sv. Any other value, negative or 15 and
     * above, reaches the default branch and yields Ukrainian text rather than an error.
     */
    public final int languageIndex;

    /**
     * All getters share one index order, so a new language needs a case in every method. Any
     * getter without that case silently returns the Ukrainian default. The methods are final, so a
     * subclass cannot replace single labels; a variant has to be a new index here.
     */
    @Override public final String getGenerateCodeLabel() {
        switch (languageIndex) {
            case 0: return "إنشاء رمز جديد"; // ar
            case 1: return "產生新代碼"; // cn
            case 2: return "Generirajte novi kod"; // hr
            case 3: return "Nieuwe code genereren"; // nl
            case 4: return "Luo uusi koodi"; // fi
            case 5: return "Erstellen Sie einen neuen Code"; // de
            case 6: return "Generálj új kódot"; // hu
            case 7: return "Genera un nuovo codice."; // it
            case 8: return "Generate a new code"; // en
            // Indexes 8 and 9 both carry English text. They are kept as separate cases so either
            // can change without affecting the other.
            case 9: return "Generate a new code"; // us
            case 10: return "Generer en ny kode"; // no
            case 11: return "Criar um novo código"; // pt
            case 12: return "Сгенерировать новый код"; // ru
            case 13: return "Vygenerovať nový kód"; // sk
            case 14: return "Generera ny kod"; // sv
            // The default is both the uk entry and the fallback for unknown indexes, so editing it
            // changes the text for both.
            default: return "Створити новий код"; // uk
        }
    }

    @Override public final String getSendEmailLabel() {
        switch (languageIndex) {
            case 0: return "إرسال بريد إلكتروني"; // ar
            case 1: return "傳送電子郵件"; // cn
            case 2: return "Pošalji e-poruku"; // hr
            case 3: return "E-mail verzenden"; // nl
            case 4: return "Lähetä sähköpostia"; // fi
            case 5: return "E-Mail senden"; // de
            case 6: return "E-mail küldése"; // hu
            case 7: return "Invia e-mail"; // it
            case 8: return "Send email"; // en
            case 9: return "Send email"; // us
            case 10: return "Send e-post"; // no
            case 11: return "Enviar e-mail"; // pt
            case 12: return "Отправить email"; // ru
            case 13: return "Poslať email"; // sk
            case 14: return "Skicka e-post"; // sv
            default: return "Надіслати лист"; // uk
        }
    }

    @Override public final String getCanceledByOperatorLabel() {
        switch (languageIndex) {
            case 0: return "\u0623\u0644\u063a\u0627\u0647 \u0627\u0644\u0645\u0634\u063a\u0651\u0650\u0644"; // ar
            case 1: return "已被系統客服取消"; // cn
            case 2: return "Operater je otkazao vožnju"; // hr
            case 3: return "Geannuleerd door de agent"; // nl
            case 4: return "Operaattori perui"; // fi
            case 5: return "Abbruch durch den Operator"; // de
            case 6: return "A kezelő által visszavonva"; // hu
            case 7: return "Cancellato dall'operatore"; // it
            case 8: return "Canceled by operator"; // en
            case 9: return "Отказано од диспечерот";
            case 10: return "Avbrutt av operatør"; // no
            case 11: return "Cancelado pela central"; // pt
            case 12: return "Отменен оператором"; // ru
            case 13: return "Zrušené dispečerom"; // sk
            case 14: return "Annullerad av operatör"; // sv
            default: return "Скасовано оператором"; // uk
        }
    }

    @Override public final String getTopUpCodeLabel() {
        switch (languageIndex) {
            case 0: return "قسيمة رصيد"; // ar
            case 1: return "儲值代碼"; // cn
            case 2: return "Šifra za nadoplatu"; // hr
            case 3: return "Opwaardeercode"; // nl
            case 4: return "Saldonlisäyskoodi"; // fi
            case 5: return "Code für Aufladung"; // de
            case 6: return "Feltöltési kód"; // hu
            case 7: return "Codice di ricarica"; // it
            case 8: return "Top-up code"; // en
            case 9: return "Top-up code"; // us
            case 10: return "Påfyllingskode"; // no
            case 11: return "Código de recarga"; // pt
            case 12: return "Код купона"; // ru
            case 13: return "Dobíjací kód"; // sk
            case 14: return "Påfyllningskod"; // sv
            default: return "Код поповнення"; // uk
        }
    }

    @Override public final String getChangePaymentMethodLabel() {
        switch (languageIndex) {
            case 0: return "تغيير طريقة الدفع"; // ar
            case 1: return "變更付款方式"; // cn
            case 2: return "Promijenite način plaćanja"; // hr
            case 3: return "Betaalmethode wijzigen"; // nl
            case 4: return "Muuta maksutapaa"; // fi
            case 5: return "Zahlungsmethode ändern"; // de
            case 6: return "Fizetési mód megváltozatása"; // hu
            case 7: return "Cambia metodo di pagamento"; // it
            case 8: return "Change payment method"; // en
            case 9: return "Change payment method"; // us
            case 10: return "Endre betalingsmåte"; // no
            case 11: return "Alterar forma de pagamento"; // pt
            case 12: return "Изменить способ оплаты"; // ru
            case 13: return "Zmeniť platobnú metódu"; // sk
            case 14: return "Ändra betalningsmetod"; // sv
            default: return "Змінити спосіб оплати"; // uk
        }
    }

    @Override public final String getPromoCodeLabel() {
        switch (languageIndex) {
            case 0: return "رمز ترويجي"; // ar
            case 1: return "促銷代碼"; // cn
            case 2: return "Promotivni kod"; // hr
            case 3: return "Kortingscode"; // nl
            case 4: return "Alennuskoodi"; // fi
            case 5: return "Gutscheincode"; // de
            case 6: return "Promóciós kód"; // hu
            case 7: return "Codice promo"; // it
            case 8: return "Promo code"; // en
            case 9: return "Promo code"; // us
            case 10: return "Kampanjekode"; // no
            case 11: return "Código promocional"; // pt
            case 13: return "Promo code"; // sk
            case 14: return "Erbjudandens kod"; // sv
            // This switch has no case 12, so ru also reaches this default and shares the uk
            // wording. Giving ru its own text needs a case 12 added above; editing this line alone
            // changes both languages.
            default: return "Промо код"; // ru, uk
        }
    }

    @Override public final String getWriteMessageLabel() {
        switch (languageIndex) {
            case 0: return "كتابة رسالة"; // ar
            case 1: return "撰寫訊息"; // cn
            case 2: return "Napišite poruku"; // hr
            case 3: return "Schrijf een bericht"; // nl
            case 4: return "Kirjoita viesti"; // fi
            case 5: return "Nachricht schreiben"; // de
            case 6: return "Írjon üzenetet"; // hu
            case 7: return "Scrivi un messaggio"; // it
            case 8: return "Write a message"; // en
            case 9: return "Write a message"; // us
            case 10: return "Skriv en melding"; // no
            case 11: return "Escreva uma mensagem"; // pt
            case 12: return "Написать сообщение"; // ru
            case 13: return "Napísať správu"; // sk
            case 14: return "Skriv ett meddelande"; // sv
            default: return "Написати повідомлення"; // uk
        }
    }

    @Override public final String getAllLabel() {
        switch (languageIndex) {
            case 0: return "الكل"; // ar
            case 1: return "全部"; // cn
            case 2: return "Sve"; // hr
            case 3: return "Alles"; // nl
            case 4: return "Kaikki"; // fi
            case 5: return "Alle"; // de
            case 6: return "Mind"; // hu
            case 7: return "Tutto"; // it
            case 8: return "All"; // en
            case 9: return "All"; // us
            case 10: return "Alle"; // no
            case 11: return "Tudo"; // pt
            case 12: return "Все"; // ru
            case 13: return "Všetko"; // sk
            case 14: return "Alla"; // sv
            default: return "Усе"; // uk
        }
    }

    @Override public final String getWalletBalanceErrorMessage() {
        switch (languageIndex) {
            case 0: return "خطأ في التحقق من رصيد المحفظة"; // ar
            case 1: return "錢包餘額驗證錯誤"; // cn
            case 2: return "Pogreška provjere valjanosti novčanika"; // hr
            case 3: return "Fout in validatie van walletsaldo"; // nl
            case 4: return "Lompakon saldon validointivirhe"; // fi
            case 5: return "Validierungsfehler mit Guthaben in Wallet"; // de
            case 6: return "Tárcaegyenleg-érvényesítés hibája"; // hu
            case 7: return "Errore di convalida del saldo del portafoglio"; // it
            case 8: return "Wallet balance validation error"; // en
            case 9: return "Wallet balance validation error"; // us
            case 10: return "Valideringsfeil for lommebokbalanse"; // no
            case 11: return "Erro de validação do saldo da carteira"; // pt
            case 12: return "Ошибка валидации кошелька"; // ru
            case 13: return "Chyba overenia zostatku v peňaženke"; // sk
            case 14: return "Verifieringsfel med plånbokssaldo"; // sv
            default: return "Помилка валідації балансу гаманця"; // uk
        }
    }

    /**
     * Each translation is two lines split by "\n": the cancellation notice, then a question
     * offering a new order. Keeping exactly one break in every entry keeps that two-part layout
     * the same in all languages.
     */
    @Override public final String getOrderCanceledMessage() {
        switch (languageIndex) {
            case 0: return "لقد تم إلغاء طلبك :(\nهل تريد بدء طلب جديد؟"; // ar
            case 1: return "您的訂單已取消 :(\n是否新增訂單？"; // cn
            case 2: return "Vaša narudžba je otkazana :(\nZapočeti novu?"; // hr
            case 3: return "Uw bestelling is geannuleerd:(\nWilt u een nieuwe plaatsen?"; // nl
            case 4: return "Tilauksesi on peruttu :(\nAloita uusi?"; // fi
            case 5: return "Ihre Bestellung wurde storniert:(\nStart ein neues?"; // de
            case 6: return "A rendelés vissza lett vonva :(\nÚjat indítasz?"; // hu
            case 7: return "Il tuo ordine è stato cancellato :(\nVuoi aprirne un altro?"; // it
            case 8: return "Your order has been canceled :(\nStart a new one?"; // en
            case 9: return "Your order has been canceled :(\nStart a new one?"; // us
            case 10: return "Din bestilling er avbrutt :(\nStart en ny?"; // no
            case 11: return "Seu pedido foi cancelado :(\nIniciar um novo pedido?"; // pt
            case 12: return "Ваш заказ отменен :(\nСделать другой заказ?"; // ru
            case 13: return "Vaša objednávka bola zrušená :(\nChcete začať novú?"; // sk
            case 14: return "Din beställning har blivit annullerad :(\nStarta en ny?"; // sv
            default: return "Ваше замовлення скасовано :(\nПочати інше замовлення?"; // uk
        }
    }

    @Override public final String getOrderLabel() {
        switch (languageIndex) {
            case 0: return "طلب"; // ar
            case 1: return "訂車"; // cn
            case 2: return "Narudžba"; // hr
            case 3: return "Bestelling"; // nl
            case 4: return "Tilaa"; // fi
            case 5: return "Bestellung"; // de
            case 6: return "Rendelés"; // hu
            case 7: return "Ordina"; // it
            case 8: return "Order"; // en
            case 9: return "Order"; // us
            case 10: return "Bestilling"; // no
            case 11: return "Fazer pedido"; // pt
            case 12: return "Заказать"; // ru
            case 13: return "Objednávka"; // sk
            case 14: return "Beställning"; // sv
            default: return "Створити замовлення"; // uk
        }
    }

    @Override public final String getCorporateAccountUnavailableMessage() {
        switch (languageIndex) {
            case 0: return "حساب الشركة غير متاح"; // ar
            case 1: return "公司帳戶無法使用"; // cn
            case 2: return "Poslovni račun nije dostupan"; // hr
            case 3: return "Bedrijfsaccount niet beschikbaar"; // nl
            case 4: return "Yritystili ei ole käytettävissä"; // fi
            case 5: return "Firmenkonto ist nicht verfügbar"; // de
            case 6: return "Vállalati fiók nem áll rendelkezésre"; // hu
            case 7: return "Account aziendale non disponibile"; // it
            case 8: return "Corporate account is not available"; // en
            case 9: return "Corporate account is not available"; // us
            case 10: return "Bedriftskonto er ikke tilgjengelig"; // no
            case 11: return "A conta corporativa não está disponível"; // pt
            case 12: return "Корпоративный аккаунт недоступен"; // ru
            case 13: return "Firemný účet nie je k dispozícii"; // sk
            case 14: return "Företagskonto är inte tillgängligt"; // sv
            default: return "Корпоративний обліковий запис недоступний"; // uk
        }
    }

}
