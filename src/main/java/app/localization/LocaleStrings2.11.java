package app.localization;

// Localized text lookups for wallet receipts, cancellations, high demand, driver status,
// payment instructions and MTN payer details, each picked by language index.
public class LocaleStrings2 implements LocalizedStatusStrings {
    /**
     * Every method picks its text by this value. Each switch maps 0 to 14 and sends any other
     * value, negatives included, to its default branch, so an unknown index never throws and never
     * yields null.
     */
    public final int languageIndex;

    /**
     * Arrow cases never fall through, so the order of cases has no meaning and entries may be
     * rearranged freely. Each index may appear only once per switch, or the class will not
     * compile.
     */
    @Override public final String getWalletReceiveText() {
        return switch (languageIndex) {
            case 2 -> "U svom novčaniku imate";
            case 13 -> "Získate do peňaženky";
            case 4 -> "Saat lompakkoosi";
            case 3 -> "Je ontvangt in je wallet";
            case 10 -> "Du får i lommeboken din";
            case 14 -> "Du får i plånboken";
            case 5 -> "Ihrer Wallet hinzugefügt";
            case 0 -> "ستحصل في محفظتك على";
            case 6 -> "A tárcádba kapsz";
            case 7 -> "Ricevuti nel portafoglio";
            case 12 -> "Зачислится на ваш кошелёк";
            case 11 -> "Quanto você terá na sua carteira";
            case 1 -> "您的錢包將能得到";
            case 9 -> "Your wallet receives";
            case 8 -> "Your wallet receives";
            // Indices 15 and up also get this default text. A new language index needs a case in
            // every method here, or it silently receives the default in each one.
            default -> "Надійде у ваш гаманець";
        };
    }

    /**
     * Unlike the other lookups, this method is not final, so a subclass may replace its text.
     */
    @Override
    public String cancelledByProvider() {
        return switch(languageIndex) {
            case 11 -> "Cancelado pelo motorista";
            case 4 -> "Kuljettaja perui";
            case 13 -> "Zrušené vodičom";
            case 10 -> "Avbrutt av sjåfør";
            case 14 -> "Annullerad av förare";
            case 5 -> "Abbruch durch den Fahrer";
            case 3 -> "Geannuleerd door de chauffeur";
            case 2 -> "Vozač je otkazao vožnju";
            case 0 -> "ألغاه السائق";
            case 6 -> "A járművezető által visszavonva";
            // Here indices 9 and 8 return different text, as they also do in getTryAnotherCardText
            // and getWalletReceiveText. Most other methods share one entry between them, so check
            // each method before treating the two indices as the same.
            case 9 -> "Откажано од возачот";
            case 8 -> "Canceled by driver";
            case 7 -> "Cancellato dal conducente";
            case 12 -> "Отменен водителем";
            case 1 -> "已被駕駛取消";
            default -> "Скасовано водієм";
        };
    }

    @Override public final String getTopUpCancelledText() {
        return switch (languageIndex) {
            case 5 -> "Code für Aufladung wurde von Firma storniert";
            case 2 -> "Šifru za nadoplatu otkazala je tvrtka";
            case 0 -> "تم إلغاء رمز تعبئة الرصيد من قِبل الشركة";
            case 13 -> "Dobíjací kód je zrušený firmou";
            case 7 -> "Codice di ricarica annullato dall'azienda";
            case 12 -> "Код пополнения аннулирован компанией";
            // This combined label gives 9 and 8 identical text. Giving them different text needs a
            // separate case for each.
            case 9, 8 -> "Top-up code is cancelled by the company";
            case 11 -> "O código de recarga foi cancelado pela empresa";
            case 10 -> "Påfyllingskoden ble avbrutt av selskapet";
            case 4 -> "Yritys on peruuttanut saldonlisäyskoodin";
            case 14 -> "Påfyllningskoden avbryts av företaget";
            case 3 -> "Aanvulcode is geannuleerd door bedrijf";
            case 6 -> "A vállalat visszavonta a feltötési kódot";
            case 1 -> "公司已取消儲值代碼";
            default -> "Компанія скасувала код поповнення";
        };
    }

    @Override public final String getFoodDeliveryLabel() {
        return switch (languageIndex) {
            case 5 -> "Lebensmittellieferung";
            case 2 -> "Dostava hrane";
            case 0 -> "توصيل الطعام";
            case 13 -> "Dodávka potravín";
            case 7 -> "Consegna di cibo";
            case 12 -> "Доставка еды";
            case 9, 8 -> "Food delivery";
            case 11 -> "Entrega de comida";
            case 10 -> "Matlevering";
            case 4 -> "Ruokakuljetus";
            case 14 -> "Matleverans";
            case 3 -> "Voedselbezorging";
            case 6 -> "Ételkiszállítás";
            case 1 -> "食品運送";
            default -> "Доставка їжі";
        };
    }

    @Override public final String getAcceptedLabel() {
        return switch (languageIndex) {
            case 2 -> "Prihvaćeno";
            case 13 -> "Akceptované";
            case 4 -> "Hyväksytty";
            case 3 -> "Geaccepteerd";
            case 0 -> "المقبولة";
            case 5 -> "Akzeptiert";
            case 7 -> "Accettato";
            case 10 -> "Akseptert";
            case 11 -> "Aceitos";
            case 12 -> "Принимаются";
            case 14 -> "Accepterad";
            case 6 -> "Elfogadva";
            case 1 -> "已接受";
            case 9, 8 -> "Accepted";
            default -> "Прийняті";
        };
    }

    @Override public final String getHighDemandLabel() {
        return switch (languageIndex) {
            case 5 -> "Hohe Nachfrage";
            case 2 -> "Visoka potražnja";
            case 0 -> "طلب زائد";
            case 13 -> "Vysoký dopyt";
            case 7 -> "Domanda elevata";
            case 12 -> "Повышенный спрос";
            case 9, 8 -> "High demand";
            case 11 -> "Alta demanda";
            case 10 -> "Høy etterspørsel";
            case 4 -> "Korkea kysyntä";
            case 14 -> "Hög efterfrågan";
            case 3 -> "Hoge vraag";
            case 6 -> "Nagy kereslet";
            case 1 -> "高需求";
            default -> "Високий попит";
        };
    }

    @Override public final String getTryAnotherCardText() {
        return switch (languageIndex) {
            case 2 -> "Pokušajte s drugom karticom";
            case 0 -> "جرِّب بطاقة أخرى";
            case 10 -> "Prøv et annet kort";
            case 13 -> "Skúste inou kartu";
            // The escaped characters are non-breaking spaces, which keep these words together when
            // the text wraps. Replacing them with plain spaces changes where the line can break.
            case 5 -> "Versuchen\u00a0Sie eine\u00a0andere Karte";
            case 7 -> "Prova con un'altra carta";
            case 12 -> "Попробуйте другую карту";
            case 9 -> "Обидете се со друга картичка";
            case 8 -> "Try another card";
            case 11 -> "Tente outro cartão";
            case 14 -> "Försök ett annat kort";
            case 4 -> "Kokeile toista korttia";
            case 3 -> "Probeer een andere kaart";
            case 6 -> "Másik kártya kipróbálása";
            case 1 -> "嘗試另一張卡";
            default -> "Спробуйте іншу карту";
        };
    }

    @Override public final String getDriverBusyText() {
        return switch (languageIndex) {
            case 0 -> "يكمل السائق طلبًا قريبًا منك وسيأتي اليك في اقرب وقت";
            case 2 -> "Vozač završava prethodnu narudžbu";
            case 7 -> "Il conducente sta completando un ordine precedente";
            case 6 -> "A járművezető egy korábbi megrendelést teljesít";
            case 12 -> "Водитель завершит заказ поблизости и скоро будет у вас.";
            case 9, 8 -> "Driver is completing a nearby order and will be with you shortly.";
            case 10 -> "Sjåføren fullfører en tidligere bestilling";
            case 11 -> "O motorista está atendendo o pedido anterior";
            case 13 -> "Vodič dokončuje predchádzajúcu objednávku";
            case 14 -> "Föraren slutför en föregående beställning";
            case 4 -> "Kuljettaja viimeistelee edellistä tilausta";
            case 5 -> "Fahrer beendet die vorherige Bestellung";
            case 3 -> "Chauffeur voltooit een eerdere bestelling";
            case 1 -> "司機正在完成上一張訂單";
            default -> "Водій завершує попереднє замовлення";
        };
    }

    @Override public final String getPixInstructions() {
        return switch (languageIndex) {
            // Each entry tells the user to copy a code shown below this text, so the text has to
            // be displayed above that code.
            case 3 -> "Kopieer de onderstaande code. Open nu je app met de Pix-toets, kies Betalen met Pix en plak deze code.";
            case 4 -> "Kopioi alla oleva koodi ja avaa sitten sovelluksesi Pix-avaimella. Valitse maksaminen Pixillä ja liitä tämä koodi.";
            case 5 -> "Kopieren Sie den unten stehenden Code. Öffnen Sie jetzt Ihre App mit der Pix-Taste, wählen Sie \"Bezahlen mit Pix\" und fügen Sie diesen Code ein.";
            case 6 -> "Másold be az alábbi kódot. Most nyisd meg az alkalmazást a Pix kulccsal, válaszd a Pay with Pix lehetőséget, és illeszd be ezt a kódot.";
            case 7 -> "Copia il codice qui sotto. Ora apri la tua app con la chiave Pix, scegli Paga con Pix e incolla questo codice.";
            case 10 -> "Kopier koden nedenfor. Åpne deretter appen med Pix-nøkkelen, velg Betal med Pix og lim inn denne koden.";
            case 11 -> "Copie o código abaixo. Agora abra seu aplicativo com a chave Pix, escolha Pagar com Pix e cole este código.";
            case 12 -> "Скопируйте код приведенный внизу. Откройте приложение с ключом Pix, выберите Pay with Pix и вставьте этот код.";
            case 13 -> "Skopírujte dole uvedený kód. Teraz otvorte aplikáciu s kľúčom Pix, vyberte možnosť Zaplatiť cez Pix a vložte tento kód.";
            case 14 -> "Kopiera koden nedan. Öppna nu appen med Pix-nyckeln, välj Betala med Pix och klistra in koden.";
            case 2 -> "Kopirajte kod u nastavku. Sada otvorite svoju aplikaciju Pix ključem, odaberite Plati pomoću Pix i zalijepite ovaj kod.";
            case 0 -> "انسخ الرمز أدناه. والآن افتح تطبيقك باستخدام مفتاح Pix، واختر الدفع باستخدام Pix، والصق هذا الرمز.";
            case 1 -> "請複製下方的代碼。現在，請用 Pix 鍵開啟您的應用程式，選擇用 Pix 來支付，然後貼上這個代碼。";
            case 9, 8 -> "Copy the code below. Now open your app with the Pix key, choose Pay with Pix, and paste this code.";
            // This default is longer than most entries in this method. Layouts showing these
            // instructions have to fit the longest translation, not only the indexed ones.
            default -> "Скопіюйте наведений нижче код, потім відкрийте додаток із ключем Pix, виберіть оплату за допомогою Pix і вставте цей код.";
        };
    }

    @Override public final String getMtnPayerDetailsLabel() {
        return switch (languageIndex) {
            case 14 -> "Information om MTN-betalare";
            case 0 -> "تفاصيل الدافع في MTN";
            case 2 -> "Pojedinosti platitelja MTN";
            case 13 -> "Podrobnosti platcu MTN";
            case 7 -> "Dettagli del pagante MTN";
            case 11 -> "Informações do pagador MTN";
            case 6 -> "MTN-fizető adatai";
            case 5 -> "MTN Zahlerdetails";
            case 10 -> "MTN betalingsdetaljer";
            case 4 -> "MTN-maksajan tiedot";
            case 12 -> "MTN payer details";
            case 1 -> "MTN 付款人細節";
            case 9, 8 -> "MTN payer details";
            case 3 -> "MTN-betalergegevens";
            default -> "Реквізити платника MTN";
        };
    }
}
