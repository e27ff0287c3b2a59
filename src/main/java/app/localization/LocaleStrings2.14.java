package app.localization;

// Localized string getters, one switch per getter on the language index.
public class LocaleStrings2 implements LocalizedStatusStrings {
    /**
     * Final, so every getter of one instance answers in the same language. Changing the language
     * means building a new instance.
     */
    public final int languageIndex;

    /**
     * Each getter here lists the same indices 0 to 14. An index added to the language set but left
     * out of one switch raises no error; that getter just returns its default-branch text.
     */
    @Override public final String getTopUpRegionError() {
        switch (languageIndex) {
            case 0:    return "معلومات المنطقة غير متوفرة، ولا يمكن تعبئة المحفظة باستخدام البطاقات. يُرجى استخدام قسيمة تعبئة رصيد بدلًا من ذلك.";
            case 1:    return "區域資訊無法使用，無法透過刷卡來為錢包儲值。請改用儲值優惠券。";
            case 2:    return "Podaci o regiji nisu dostupni ne mogu nadoplatiti novčanik karticama. Umjesto toga koristite kupon za nadoplatu.";
            case 3:    return "Regio-informatie is niet beschikbaar, kan de wallet niet opwaarderen met kaarten. Gebruik in plaats daarvan een opwaardeercoupon.";
            case 4:    return "Aluetietoja ei ole saatavilla, eikä lompakkoa voi ladata korteilla. Käytä sen sijaan täydennyskuponkia.";
            case 5:    return "Regionale Informationen sind nicht verfügbar, die Wallet kann nicht mit Karten aufgeladen werden. Bitte verwenden Sie stattdessen einen Coupon zum Aufladen.";
            case 6:    return "A térség adatai nem elérhetők, a tárca nem tölthető fel kártyával. Használja inkább a feltöltési kupont.";
            case 7:    return "Le informazioni sull'area geografica non sono disponibili e non è possibile ricaricare il Wallet con le carte. Usa invece un coupon di ricarica.";
            // Case 8 has no return and falls through to case 9, so both indices yield the same
            // text. Any statement placed between the two labels would split them.
            case 8:
            case 9:    return "Region info is not available, cannot top up the Wallet with a card. Please use a top-up coupon instead.";
            case 10:   return "Regioninfo er ikke tilgjengelig, kan ikke fylle opp Wallet med kort. Bruk en påfyllingskupong i stedet.";
            case 11:   return "As informações da região não estão disponíveis, não é possível recarregar a Carteira com cartões. Em vez disso, use um cupom de recarga.";
            case 12:   return "Информация о регионе недоступна, нельзя пополнить кошелек картой. Пожалуйста, используйте купон для пополнения кошелька.";
            case 13:   return "Oblastné informácie nie sú k dispozícii, nie je možné dobíjať peňaženku kartami. Použite namiesto toho dobíjací kupón.";
            case 14:   return "Regionsinformation är inte tillgänglig. Det går inte att fylla på plånboken med kort. Använd en påfyllningskupong istället.";
            // Reached for 15 and for every index outside 0 to 14, negative values included. This
            // text therefore also serves as the fallback for any index no case covers.
            default:   return "Дані про регіон недоступні. Не можна поповнювати гаманець картками. Скористайтеся купоном для поповнення.";
        }
    }

    @Override public final String getNoRideMessage(){
        switch (languageIndex) {
            case 0:    return "لم يحالفك الحظ اليوم";
            case 1:    return "今天運氣不佳";
            case 2:    return "Nemate sreće danas";
            case 3:    return "Geen geluk vandaag";
            case 4:    return "Ei onnea tänään";
            case 5:    return "Kein Glück heute";
            case 6:    return "Ma nincs szerencséd";
            case 7:    return "Oggi non è il tuo giorno fortunato";
            case 8:
            case 9:    return "No luck today";
            case 10:   return "Ikke hell i dag";
            case 11:   return "Falta de sorte hoje";
            case 12:   return "Ничего не вышло:(";
            case 13:   return "Dnes sa nepodarilo";
            case 14:   return "Ingen tur idag";
            default:   return "Нічого не вийшло :(";
        }
    }

    @Override public final String getDropOffLabel() {
        switch (languageIndex) {
            case 0:    return "عنوان الإنزال";
            case 1:    return "下車地址";
            case 2:    return "Adresa odredišta";
            case 3:    return "Afzetadres";
            case 4:    return "Jättöosoite";
            case 5:    return "Zieladresse";
            case 6:    return "Lerakási cím";
            case 7:    return "Indirizzo di destinazione";
            case 8:
            case 9:    return "Drop-off address";
            case 10:   return "Leveringsadresse";
            case 11:   return "Endereço de destino";
            case 12:   return "Адрес назначения";
            case 13:   return "Adresa výstupu";
            case 14:   return "Avlämningsadress";
            default:   return "Адреса висадки";
        }
    }

    @Override public final String getPickUpPrompt() {
        switch (languageIndex) {
            case 0:    return "تحديد نقطة الإقلال";
            case 1:    return "選擇上車點";
            case 2:    return "Odaberite mjesto preuzimanja";
            case 3:    return "Selecteer ophaalpunt";
            case 4:    return "Valitse noutopiste";
            case 5:    return "Abholpunkt auswählen";
            case 6:    return "Felvételi pont megjelölése";
            case 7:    return "Seleziona il punto di prelievo";
            case 8:
            case 9:    return "Select pick-up point";
            case 10:   return "Velg hentested";
            case 11:   return "Selecione o ponto de retirada";
            case 12:   return "Укажите место заказа";
            case 13:   return "Vyberte miesto vyzdvihnutia";
            case 14:   return "Välj upphämtningsplats";
            default:   return "Виберіть місце посадки";
        }
    }

    /**
     * The only getter not declared final, so a subclass may replace this text while the others
     * stay fixed.
     */
    @Override public String inProgressMessage() {
        switch (languageIndex) {
            case 0:    return "في رحلة";
            case 1:    return "乘車中";
            case 2:    return "Vožnja u tijeku";
            case 3:    return "Aan het rijden";
            case 4:    return "Matkalla";
            case 5:    return "Auf einer Fahrt";
            case 6:    return "Úton";
            case 7:    return "In corsa";
            // Unlike most getters in this class, indices 8 and 9 each return their own text here
            // instead of sharing one through a fall-through.
            case 8:    return "이동중";
            case 9:    return "Возење";
            case 10:   return "På en tur";
            case 11:   return "Em serviço";
            case 12:   return "Приятной поездки";
            case 13:   return "Prajeme príjemnú jazdu";
            case 14:   return "På en körning";
            default:   return "Приємної поїздки";
        }
    }

    @Override public final String getOrderNotCreatedMessage() {
        switch (languageIndex) {
            case 0:    return "لم يتم إنشاء الطلب";
            case 1:    return "訂單未建立";
            case 2:    return "Narudžba nije kreirana";
            case 3:    return "Bestelling is niet aangemaakt";
            case 4:    return "Tilausta ei ole luotu";
            case 5:    return "Bestellung ist nicht erstellt";
            case 6:    return "A rendelés nem jött létre.";
            case 7:    return "Ordine non creato";
            // As in inProgressMessage, indices 8 and 9 are listed separately here, so editing one
            // leaves the other unchanged.
            case 8:    return "주문이 처리되지 않았습니다.";
            case 9:    return "Нарачката не е направена";
            case 10:   return "Ordre er ikke oprettet";
            case 11:   return "O pedido não foi criado";
            case 12:   return "Заказ не создан";
            case 13:   return "Objednávka nie je vytvorená";
            case 14:   return "Beställningen är inte skapad";
            default:   return "Замовлення не було створено";
        }
    }

    @Override public final String getWalletCreationError() {
        switch (languageIndex) {
            case 0:    return "لا يمكن إنشاء محفظة من خلال هذه الشركة في الوقت الحالي. يُرجى إعادة المحاولة لاحقًا.";
            case 1:    return "目前無法使用這家公司來建立錢包。請稍後再試。";
            case 2:    return "U ovom je trenutku otvaranje novčanika u ovoj tvrtki nemoguće. Pokušajte ponovno kasnije.";
            case 3:    return "Op het moment kan geen wallet worden aangemaakt bij dit bedrijf. Probeer het later opnieuw.";
            case 4:    return "Tällä hetkellä lompakon luominen tämän yrityksen kanssa on mahdotonta. Yritä uudelleen myöhemmin.";
            case 5:    return "Im Moment ist es nicht möglich, eine Wallet bei dieser Firma zu erstellen. Bitte versuchen Sie es später erneut.";
            case 6:    return "Pénztárca létrehozása jelenleg nem lehetséges ehhez a vállalathoz. Próbáld újra később.";
            case 7:    return "Al momento creare un portafoglio con questa azienda è impossibile. Riprova più tardi.";
            case 8:
            case 9:    return "At the moment, creating a wallet with this company is impossible. Please, try again later.";
            case 10:   return "For øyeblikket er det umulig å opprette en lommebok med dette selskapet. Prøv igjen senere.";
            case 11:   return "No momento, é impossível criar uma carteira com esta empresa. Por favor, tente novamente mais tarde.";
            case 12:   return "В настоящий момент невозможно создать кошелёк для этой компании. Пожалуйста, попробуйте позже.";
            case 13:   return "V tejto chvíli nie je možné vytvoriť peňaženku s touto spoločnosťou. Skúste to znova neskôr.";
            case 14:   return "För närvarande går det inte att skapa en plånbok med det här företaget. Försök igen senare.";
            default:   return "Зараз створити гаманець із застосуванням цієї компанії неможливо. Спробуйте ще раз пізніше.";
        }
    }

    /**
     * Returns the same label for every index. The language index is not read here, so the default
     * fallback never applies.
     */
    @Override public final String getCvvLabel() {
        return "CVV/CVC";
    }

    @Override public final String getBadRatingLabel() {
        switch (languageIndex) {
            case 0:    return "سيئ";
            case 1:    return "差強人意";
            case 2:    return "Loše";
            case 3:    return "Slecht";
            case 4:    return "Huono";
            case 5:    return "Schlecht";
            case 6:    return "Rossz";
            case 7:    return "Male";
            case 8:
            case 9:    return "Bad";
            case 10:   return "Dårlig";
            case 11:   return "Ruim";
            case 12:   return "Плохо";
            case 13:   return "Zlé";
            case 14:   return "Dålig";
            default:   return "Погано";
        }
    }

    @Override public final String getConfirmStopLabel() {
        switch (languageIndex) {
            case 0:    return "تأكيد نقطة التوقف";
            case 1:    return "確認停車點";
            case 2:    return "Povrdi mjesto zaustavljanja";
            case 3:    return "Bevestig stopadres";
            case 4:    return "Vahvista pysähdyspiste";
            case 5:    return "Haltepunkt bestätigen";
            case 6:    return "A megállítási pont megerősítése";
            case 7:    return "Conferma punto di fermata";
            case 8:
            case 9:    return "Confirm stop point";
            case 10:   return "Bekreft stoppested";
            case 11:   return "Confirmar ponto de paragem";
            case 12:   return "Подтвердить остановку";
            case 13:   return "Potvrďte zastávku";
            case 14:   return "Bekräfta stopp";
            default:   return "Підтвердити місце зупинки";
        }
    }

    @Override public final String getShareLabel() {
        switch (languageIndex) {
            case 0:    return "مشاركة";
            case 1:    return "分享";
            case 2:    return "Podijeli";
            case 3:    return "Deel";
            case 4:    return "Jaa";
            case 5:    return "Teilen";
            case 6:    return "Megosztás";
            case 7:    return "Condividi";
            case 8:
            case 9:    return "Share";
            case 10:   return "Del";
            case 11:   return "Partilhar";
            case 12:   return "Поделиться";
            case 13:   return "Zdieľať";
            case 14:   return "Dela";
            default:   return "Поділитися";
        }
    }
}
