package app.localization;

/**
 * Supplies every string of LocalizedStatusStrings in several translations. Each getter picks its
 * text from languageIndex alone and keeps no other state, so the same index always yields the same
 * text. Indexes 0 to 14 have explicit cases. Any other value, including negative ones, falls to
 * the default text, so a new language needs a case added in every getter.
 */
public class LocaleStrings2 implements LocalizedStatusStrings {
    // Index of the UI language; selects which translation each getter returns
    public final int languageIndex;

    /**
     * Hint shown next to an address, suggesting a different one be tried.
     */
    @Override public final String getAlternativeAddressHint() {
        switch (languageIndex) {
            case 0:
                return "يمكنك تجربة عنوان آخر";
            case 1:
                return "您可以嘗試其他地址";
            case 2:
                return "Možete pokušati s drugom adresom";
            case 3:
                return "U kunt een ander adres proberen";
            case 4:
                return "Voit kokeilla toista osoitetta";
            case 5:
                return "Sie können eine andere Adresse ausprobieren";
            case 6:
                return "Megpróbálkozhatsz egy másik címmel";
            case 7:
                return "Puoi provare un altro indirizzo";
            // Indexes 8 and 9 share one English text here. Some later getters give them different
            // texts, so check each method before merging or splitting these cases.
            case 8:
            case 9:
                return "You can try another address";
            case 10:
                return "Du kan prøve en annen adresse";
            case 11:
                return "Você pode tentar outro endereço";
            case 12:
                return "Попробуйте другой адрес";
            case 13:
                return "Môžete vyskúšať ďalšiu adresu";
            case 14:
                return "Testa en annan adress";
            // The default branch also serves every out-of-range index, so it is never unreachable
            // and must always return a real translation.
            default:
                return "Ви можете вибрати іншу адресу";
        }
    }

    /**
     * Label for an extra sum added to a price.
     */
    @Override public final String getExtraAmountLabel() {
        switch (languageIndex) {
            case 0:
                return "مبلغ إضافي";
            case 1:
                return "額外金額";
            case 2:
                return "Dodatni iznos";
            case 3:
                return "Extra bedrag";
            case 4:
                return "Lisämaksu";
            case 5:
                return "Zusatzbetrag";
            case 6:
                return "Pluszösszeg";
            case 7:
                return "Somma extra";
            case 8:
            case 9:
                return "Extra amount";
            case 10:
                return "Ekstra beløp";
            case 11:
                return "Quantia extra";
            case 12:
                return "Дополнительная стоимость";
            case 13:
                return "Dodatočné náklady";
            case 14:
                return "Extra antal";
            default:
                return "Додаткова сума";
        }
    }

    /**
     * Error text shown when deleting a destination point is refused.
     */
    @Override public final String getDeleteDestinationError() {
        switch (languageIndex) {
            case 0:
                return "لا يمكنك حذف نقطة الوجهة";
            case 1:
                return "您無法刪除目的地";
            case 2:
                return "Ne možete izbrisati odredišnu točku";
            case 3:
                return "U kunt het bestemmingspunt niet verwijderen";
            case 4:
                return "Et voi poistaa määräpäätä";
            case 5:
                return "Ein Zielort kann nicht gelöscht werden";
            case 6:
                return "A cél nem törölhető";
            case 7:
                return "Non è possibile eliminare il punto di destinazione";
            case 8:
            case 9:
                return "You can’t delete destination point";
            case 10:
                return "Du kan ikke slette destinasjonspunkt";
            case 11:
                return "Você não pode excluir o ponto de destino";
            case 12:
                return "Вы не можете удалить точку назначения";
            case 13:
                return "Cieľový bod nie je možné odstrániť";
            case 14:
                return "Du kan inte ta bort destinationsplatsen";
            default:
                return "Пункт призначення видалити не можна";
        }
    }

    /**
     * Unlike most getters here this one is not final, so a subclass may override it and return
     * other text.
     */
    @Override
    public String searchingForProvider() {
        switch (languageIndex) {
            case 0:
                return "جارٍ البحث عن سائق";
            case 1:
                return "正在尋找司機";
            case 2:
                return "Traži vozača";
            case 3:
                return "Op zoek naar een chauffeur";
            case 4:
                return "Etsitään kuljettajaa";
            case 5:
                return "Suche nach Fahrer";
            case 6:
                return "Járművezető keresése";
            case 7:
                return "In cerca di un conducente";
            case 8:
            case 9:
                return "Looking for a driver";
            case 10:
                return "Leter etter en sjåfør";
            case 11:
                return "Procurando um motorista";
            case 12:
                return "Ищем водителя";
            case 13:
                return "Hľadanie vodiča";
            case 14:
                return "Letar efter en förare";
            default:
                return "Шукаємо водія";
        }
    }

    /**
     * The app's brand name stays in Latin script in every translation, so keep it unchanged when
     * editing these strings.
     */
    @Override public final String getOpenGoPayAppLabel() {
        switch (languageIndex) {
            case 0:
                return  "فتح تطبيق GoPay";
            case 1:
                return  "開啟 GoPay 應用程式";
            case 2:
                return  "Otvorite aplikaciju GoPay";
            case 3:
                return "GoPay-app openen";
            case 4:
                return "Avaa GoPay-sovellus";
            case 5:
                return "GoPay-App öffnen";
            case 6:
                return "GoPay alkalmazás megnyitása";
            case 7:
                return  "Apri l'app GoPay";
            case 8:
            case 9:
                return "Open GoPay app";
            case 10:
                return "ÅpneGoPay-appen";
            case 11:
                return "Abrir o aplicativo GoPay";
            case 12:
                return  "Открыть приложение GoPay";
            case 13:
                return "Otvoriť aplikáciu GoPay";
            case 14:
                return "Öppna GoPay-appen";
            default:
                return "Відкрити додаток GoPay";
        }
    }

    /**
     * Text saying a service is offered only by third parties.
     */
    @Override public final String getThirdPartyOnlyText() {
        switch (languageIndex) {
            case 0:
                return "الخدمة متوفرة من شركات أخرى فقط";
            case 1:
                return "僅第三方服務";
            case 2:
                return "Samo usluge od treće strane";
            case 3:
                return "Alleen dienstverlening van derden";
            case 4:
                return "Vain kolmannen osapuolen palveluja";
            case 5:
                return "Nur Services von Drittanbietern";
            case 6:
                return "Csak harmadik felek szolgáltatásai";
            case 7:
                return "Solo servizi di terze parti";
            case 8:
            case 9:
                return "Only third-party services";
            case 10:
                return "Bare tredjepartstjenester";
            case 11:
                return "Apenas serviços de terceiros";
            case 12:
                return "Только партнерские сервисы";
            case 13:
                return "Iba služby tretích strán";
            case 14:
                return "Endast tredjepartstjänster";
            default:
                return "Лише сторонні служби";
        }
    }

    /**
     * Not final, like searchingForProvider, so a subclass may override it.
     */
    @Override
    public String providerArrivedAtPickup() {
        switch (languageIndex) {
            case 0:
                return "لقد وصل السائق";
            case 1:
                return "駕駛已抵達";
            case 2:
                return "Vozač je stigao";
            case 3:
                return "Chauffeur is aangekomen";
            case 4:
                return "Kuljettaja on saapunut";
            case 5:
                return "Fahrer ist angekommen";
            case 6:
                return "A járművezető megérkezett";
            case 7:
                return "Il conducente è arrivato";
            // Index 8 returns different text from index 9 here, unlike the getters where they
            // share a case.
            case 8:
                return "기사가 도착하였습니다";
            case 9:
                return "Driver has arrived";
            case 10:
                return "Sjåføren er fremme";
            case 11:
                return "O motorista chegou";
            case 12:
                return "Водитель прибыл";
            case 13:
                return "Vodič dorazil";
            case 14:
                return "Förare har anlänt";
            default:
                return "Водій прибув";
        }
    }

    /**
     * Label for paying by card. Indexes 8 and 9 each have their own text here.
     */
    @Override public final String getPayByCardLabel() {
        switch (languageIndex) {
            case 0:
                return "الدفع ببطاقة";
            case 1:
                return "刷卡付款";
            case 2:
                return "Plati karticom";
            case 3:
                return "Betalen met kaart";
            case 4:
                return "Maksa kortilla";
            case 5:
                return "Bezahlen mit Karte";
            case 6:
                return "Fizetés kártyával";
            case 7:
                return "Paga con la carta";
            // Index 8 has no space between words. The text is returned exactly as written, so any
            // spacing change must be made here.
            case 8:
                return "신용카드로결제";
            case 9:
                return "Плаќање со картичка";
            case 10:
                return "Betal med kort";
            case 11:
                return "Pague com cartão";
            case 12:
                return "Оплатить картой";
            case 13:
                return "Zaplatiť kartou";
            case 14:
                return "Betala med kort";
            default:
                return "Сплатити карткою";
        }
    }

    /**
     * Warning that the chosen time falls on a daylight saving shift and should be checked.
     */
    @Override
    public final String getDaylightSavingWarning() {
        switch (languageIndex) {
            case 0:
                return "سيتم تغيير الوقت إلى التوقيت الصيفي. يُرجى اختيار الوقت الصحيح.";
            case 1:
                return "日光節約時間即將更動。請選擇正確的時間。";
            case 2:
                return "Očekujemo promjenu na ljetno/zimsko računanje vremena. Molimo izaberite ispravno vrijeme.";
            case 3:
                return "Er komt een overgang naar Zomertijd. Kies a.u.b.de juiste tijd.";
            case 4:
                return "Kesä-/talviaika vaihtuu. Valitse oikea aika.";
            case 5:
                return "Es wird eine Sommerzeitverschiebung.\u00a0Bitte wählen\u00a0Sie\u00a0die richtige Zeit.";
            case 6:
                return "Lesz műszakok, amelyet érint a nyári időszámítás. Kérjük, válaszd ki a megfelelő időt.";
            case 7:
                return "Ci sarà un cambiamento dovuto all'ora legale. Scegli l'orario corretto.";
            case 8:
            case 9:
                return "There will be a daylight saving time shift. Please pick the correct time.";
            case 10:
                return "Det vil være en sommertid skift. Vennligst oppgi den korrekte tiden.";
            case 11:
                return "Haverá uma alteração para o horário de verão. Por favor, selecione o horário correto.";
            case 12:
                return "Во время вашего заказа произойдет перевод времени. Уточните время заказа.";
            case 13:
                return "Prechádzame na letný čas. Prosím vyberte správny čas.";
            case 14:
                return "Det kommer bli ett tids-byte till sommartid. Var vänlig välj korrekt tid.";
            default:
                return "Під час вашого замовлення станеться переведення часу. Уточніть час замовлення.";
        }
    }

    /**
     * Short label for the current moment. Several indexes return the same word, but each has its
     * own case, so changing one leaves the others unchanged.
     */
    @Override public final String getNowLabel() {
        switch (languageIndex) {
            case 0:
                return "الآن";
            case 1:
                return "現在";
            case 2:
                return "Sada";
            case 3:
                return "Nu";
            case 4:
                return "Nyt";
            case 5:
                return "Jetzt";
            case 6:
                return "Most";
            case 7:
                return "Ora";
            case 8:
                return "현재";
            case 9:
                return "Сега";
            case 10:
                return "Nu";
            case 11:
                return "Agora";
            case 12:
                return "Сейчас";
            case 13:
                return "Teraz";
            case 14:
                return "Nu";
            default:
                return "Зараз";
        }
    }

    /**
     * Cancellation notice followed by a prompt to start a new order. Indexes 8 and 9 differ here
     * as well.
     */
    @Override
    public final String getOrderCancelledMessage() {
        switch (languageIndex) {
            // The \n splits the message into a notice line and a question line. Every translation
            // keeps that break, so the two-line layout does not depend on the language.
            case 0:
                return "لقد تم إلغاء طلبك :(\nهل تريد بدء طلب جديد؟";
            case 1:
                return "您的訂單已取消 :(\n是否新增訂單？";
            case 2:
                return "Vaša narudžba je otkazana :(\nZapočeti novu?";
            case 3:
                return "Uw bestelling is geannuleerd:(\nWilt u een nieuwe plaatsen?";
            case 4:
                return "Tilauksesi on peruttu :(\nAloita uusi?";
            case 5:
                return "Ihre Bestellung wurde storniert :(\nStart ein neues?";
            case 6:
                return "A rendelés vissza lett vonva :(\nÚjat indítasz?";
            case 7:
                return "Il tuo ordine è stato cancellato :(\nVuoi aprirne un altro?";
            case 8:
                return "주문이 취소 되었습니다 :(\n새로 시작하시겠습니까?";
            case 9:
                return "Вашата нарачка е откажана:(\nКе започнете нова?";
            case 10:
                return "Din bestilling er avbrutt :(\nStart en ny?";
            case 11:
                return "Seu pedido foi cancelado :(\nIniciar um novo pedido?";
            case 12:
                return "Ваш заказ отменен :(\nСделать другой заказ?";
            case 13:
                return "Vaša objednávka bola zrušená :(\nChcete začať novú?";
            case 14:
                return "Din beställning har blivit annullerad :(\nStarta en ny?";
            default:
                return "Ваше замовлення скасовано :(\nПочати інше замовлення?";
        }
    }

    /**
     * Short word of praise. Several indexes return identical text, but each has its own case.
     */
    @Override public final String getPerfectLabel() {
        switch (languageIndex) {
            case 0:
                return "مثالي";
            case 1:
                return "完美";
            case 2:
                return "Savršeno";
            case 3:
                return "Perfect";
            case 4:
                return "Täydellinen";
            case 5:
                return "Perfekt";
            case 6:
                return "Tökéletes";
            case 7:
                return "Perfetto";
            case 8:
            case 9:
                return "Perfect";
            case 10:
                return "Perfekt";
            case 11:
                return "Perfeito";
            case 12:
                return "Отлично";
            case 13:
                return "Výborné";
            case 14:
                return "Perfekt";
            default:
                return "Чудово";
        }
    }

}
