package app.localization;

/******************
Etiquetas que se utilizan en la aplicacion en cada uno de los lenguajes, segun el indice de idioma.
*******************/

public class LocaleStrings2 implements LocalizedStatusStrings
{

    /**
     * Picks the language for every getter in this class. Indices 0 to 14 have their own cases. Any
     * other value, including negatives, falls to the default branch and gets the Ukrainian text.
     * The field is final, so one instance always answers in the same language.
     */
    public final int languageIndex;


    /**
     * Every getter has the same layout. Indices 8 and 9 share one English string, and the default
     * branch also serves as the Ukrainian entry. A new index needs its own case in every getter,
     * or it quietly shows Ukrainian text.
     */
    @Override
    public final String getTopUpWalletTitle()
    {
        // The switch expression ends with a default branch, so it covers every int and this getter
        // never returns null or throws for an unknown index.
        return switch (languageIndex)
        {
            case 0 -> "تعبئة رصيد المحفظة";
            case 1 -> "儲值錢包";
            case 2 -> "Nadoplatite novčanik";
            case 3 -> "Wallet opwaarderen";
            case 4 -> "Lisää saldoa lompakkoon";
            case 5 -> "Wallet aufladen";
            case 6 -> "Pénztárca feltöltése";
            case 7 -> "Ricarica portafoglio";
            case 8, 9 -> "Top up wallet";
            case 10 -> "Fyll opp lommebok";
            case 11 -> "Recarregar carteira";
            case 12 -> "Пополнить кошелёк";
            case 13 -> "Dobiť peňaženku";
            case 14 -> "Fyll på plånbok";
            default -> "Поповнити гаманець"; // UKRAINIAN
        };
    }

    @Override
    public final String getChangeTipTitle()
    {
        return switch (languageIndex)
        {
            case 0 -> "تغيير مبلغ الإكرامية";
            case 1 -> "更改小費金額";
            case 2 -> "Promijeni iznos napojnice";
            case 3 -> "Fooi wijzigen";
            case 4 -> "Vaihda tipin suuruutta";
            case 5 -> "Trinkgeldbetrag ändern";
            case 6 -> "A borravaló mértékének módosítása";
            case 7 -> "Cambia somma della mancia";
            case 8, 9 -> "Change tip amount";
            case 10 -> "Endre tipsbeløp";
            case 11 -> "Alterar quantia da gorjeta";
            case 12 -> "Изменить сумму чаевых";
            case 13 -> "Zmeniť sprepitné";
            case 14 -> "Ändra dricksbelopp";
            default -> "Змінити суму чайових"; // UKRAINIAN
        };
    }

    @Override
    public final String getPixDetailsTitle()
    {
        return switch (languageIndex)
        {
            case 0 -> "تفاصيل Pix";
            case 1 -> "Pix 詳細資料";
            case 2 -> "Pix pojedinosti";
            case 3 -> "Pix-details";
            case 4 -> "Pix-tiedot";
            case 5 -> "Pix-Details";
            case 6 -> "Pix adatai";
            case 7 -> "Dettagli Pix";
            case 8, 9 -> "Pix details";
            case 10 -> "Pix-detaljer";
            case 11 -> "Dados do Pix";
            case 12 -> "Информация о Pix";
            case 13 -> "Údaje Pix";
            case 14 -> "Pix-information";
            default -> "Дані Pix"; // UKRAINIAN
        };
    }


    /**
     * Unlike the other getters, this one gives indices 8 and 9 separate strings. Editing one of
     * them leaves the other unchanged, and folding them into a shared case would change what one
     * of the two indices shows.
     */
    @Override
    public final String getCancelledStatus()
    {
        return switch (languageIndex)
        {
            case 0 -> "تم إلغاؤه";
            case 1 -> "已取消";
            case 2 -> "Otkazano";
            case 3 -> "Geannuleerd";
            case 4 -> "Peruttu";
            case 5 -> "Annulliert";
            case 6 -> "Visszavonva";
            case 7 -> "Cancellato";
            case 8 -> "취소";
            case 9 -> "Отказано"; // RUSSIAN
            case 10 -> "Avbrutt";
            case 11 -> "Cancelado";
            case 12 -> "Заказ отменен";
            case 13 -> "Zrušené";
            case 14 -> "Annullerad";
            default -> "Скасовано"; // UKRAINIAN
        };
    }


    /**
     * Returns one sentence for every index, long enough that layouts showing it must allow
     * wrapping. The Portuguese entry at index 11 is the longest in the set.
     */
    @Override
    public final String getGoPayNotInstalledMessage()
    {
        return switch (languageIndex)
        {
            case 0 -> "إذا لم يكن تطبيق GoPay مثبتًا على هاتفك، فستتم إعادة توجيهك إلى متجر التطبيقات.";
            case 1 -> "如果您的手機並未安裝 GoPay 應用程式，系統會將您重新導向應用程式商店。";
            case 2 -> "Ako aplikacija GoPay nije instalirana na vašem telefonu, bit ćete preusmjereni u trgovinu aplikacija.";
            case 3 -> "Als de GoPay-app niet op je telefoon is geïnstalleerd, wordt je naar de appstore geleid.";
            case 4 -> "Jos GoPay-sovellusta ei ole asennettu puhelimeesi, sinut ohjataan sovelluskauppaan.";
            case 5 -> "Wenn die GoPay-App nicht auf Ihrem Telefon installiert ist, werden Sie zum App Store weitergeleitet.";
            case 6 -> "Ha a GoPay alkalmazás nincs telepítve a telefonjába, átirányítjuk az alkalmazásboltba.";
            case 7 -> "Se l'app GoPay non è installata sul tuo telefono, verrai reindirizzato all'app store.";
            case 8, 9 -> "If the GoPay app is not installed on your phone, you will be redirected to the app store.";
            case 10 -> "Hvis GoPay-appen ikke er installert på telefonen din, vil du bli omdirigert til App Store.";
            case 11 -> "Se o aplicativo GoPay não estiver instalado no seu telefone, você será redirecionado para a loja de aplicativos.";
            case 12 -> "Если на вашем телефоне не установлено приложение GoPay, вы будете перенаправлены в магазин приложений.";
            case 13 -> "Ak aplikácia GoPay nie je vo vašom telefóne nainštalovaná, presmerujeme vás do obchodu s aplikáciami.";
            case 14 -> "Om GoPay-appen inte installerats på telefonen, omdirigeras du till appbutiken.";
            default -> "Якщо додаток GoPay не встановлено, відкриється магазин додатків.";
        };
    }


    @Override
    public final String getAddStopTitle()
    {
        return switch (languageIndex)
        {
            case 0 -> "إضافة محطة";
            case 1 -> "新增站點";
            case 2 -> "Dodaj zaustavljanje";
            case 3 -> "Stop toevoegen";
            case 4 -> "Lisää pysäkki";
            case 5 -> "Haltestelle hinzufügen";
            case 6 -> "Megálló hozzáadása";
            case 7 -> "Aggiungi fermata";
            case 8, 9 -> "Add stop";
            case 10 -> "Legg til stopp";
            case 11 -> "Adicionar parada";
            case 12 -> "Добавить остановку";
            case 13 -> "Pridať zastávku";
            case 14 -> "Lägg till stopp";
            default -> "Додати зупинку"; // UKRAINIAN
        };
    }

    /**
     * This method is not final, unlike the other getters here, so a subclass can override this one
     * text and keep the rest.
     */
    @Override
    public String noAvailableProvider()
    {
        return switch (languageIndex)
        {
            case 0 -> "لا يتوف\u0651\u064eر سائقون متاحون";
            case 1 -> "無空車司機";
            case 2 -> "Nema dostupnih vozača";
            case 3 -> "Geen beschikbare chauffeurs";
            case 4 -> "Ei käytettävissä olevia kuljettajia";
            case 5 -> "Keine verfügbare Fahrer";
            case 6 -> "Nincs elérhető járművezető";
            case 7 -> "Nessun conducente disponibile";
            case 8, 9 -> "No available drivers";
            case 10 -> "Ingen tilgjengelige sjåfører";
            case 11 -> "Não existem motoristas disponíveis";
            case 12 -> "Нет свободных водителей"; // RUSSIAN
            case 13 -> "Žiadny voľný vodič";
            case 14 -> "Inga tillgängliga förare";
            default -> "Немає вільних водіїв";
        };
    }


    /**
     * Index 3 keeps the English word "wallet" where most other entries translate it.
     * Search-and-replace of a translated wallet term will not reach that entry.
     */
    @Override
    public final String getAboutWalletTitle()
    {
        return switch (languageIndex)
        {
            case 0 -> "نبذة عن المحفظة";
            case 1 -> "關於錢包";
            case 2 -> "O novčaniku";
            case 3 -> "Over wallet";
            case 4 -> "Tietoa lompakosta";
            case 5 -> "Über die Wallet";
            case 6 -> "A tárcáról";
            case 7 -> "Informazioni sul portafoglio";
            case 8, 9 -> "About wallet";
            case 10 -> "Om lommebok";
            case 11 -> "Sobre a carteira";
            case 12 -> "О кошельке";
            case 13 -> "Informácie o peňaženke";
            case 14 -> "Om plånbok";
            default -> "Про гаманець"; // UKRAINIAN
        };
    }

    @Override
    public final String getChangeBookingTimeTitle()
    {
        return switch (languageIndex)
        {
            case 0 -> "تغيير وقت الحجز";
            case 1 -> "更改預訂時間";
            case 2 -> "Promijeni vrijeme narudžbe";
            case 3 -> "Ophaal tijd wijzigen";
            case 4 -> "Muuta tilausaikaa";
            case 5 -> "Abholzeit ändern";
            case 6 -> "Foglalási idő módosítása";
            case 7 -> "Modifica orario di prenotazione";
            case 8, 9 -> "Change booking time";
            case 10 -> "Endre hentetid";
            case 11 -> "Mudar horário de reserva";
            case 12 -> "Изменить время заказа";
            case 13 -> "Zmeňte čas objednávky";
            case 14 -> "Ändra bokningstid";
            default -> "Змінити час замовлення"; // UKRAINIAN
        };
    }

    @Override
    public final String getInvalidZipCodeMessage()
    {
        return switch (languageIndex)
        {
            case 0 -> "الرمز البريدي غير صالح";
            case 1 -> "無效的郵遞區號";
            case 2 -> "Neispravan poštanski broj";
            case 3 -> "Ongeldige postcode";
            case 4 -> "Väärä postinumero";
            case 5 -> "Ungültige Postleitzahl";
            case 6 -> "Érvénytelen irányítószám";
            case 7 -> "Codice postale non valido";
            case 8, 9 -> "Invalid zip code";
            case 10 -> "Ugyldig postnummer";
            case 11 -> "Código postal inválido!";
            case 12 -> "Неправильный почтовый индекс";
            case 13 -> "Neplatné PSČ!";
            case 14 -> "Felaktig postkod";
            default -> "Невірна поштова адреса"; // UKRAINIAN
        };
    }


    @Override
    public final String getOrderStartedMessage()
    {
        return switch (languageIndex)
        {
            case 0 -> "لقد بدأ الطلب";
            case 1 -> "訂單已開始";
            case 2 -> "Narudžba je započeta";
            case 3 -> "De bestelling is gestart";
            case 4 -> "Tilaus on alkanut";
            case 5 -> "Auftrag gestartet";
            case 6 -> "A rendelés elkezdődött";
            case 7 -> "L'ordine è iniziato.";
            case 8, 9 -> "The order has started";
            case 10 -> "Bestillingen har startet";
            case 11 -> "O pedido foi iniciado";
            case 12 -> "\u0417\u0430\u043a\u0430\u0437 \u043d\u0430\u0447\u0430\u043bc\u044f";
            case 13 -> "Objednávka bola začatá";
            case 14 -> "Beställningen har startat";
            default -> "Виконання замовлення почалося"; // UKRAINIAN
        };
    }


    @Override
    public final String getSelectCurrencyTitle()
    {
        return switch (languageIndex)
        {
            case 0 -> "تحديد العملة";
            case 1 -> "選擇貨幣";
            case 2 -> "Odaberite valutu";
            case 3 -> "Selecteer valuta";
            case 4 -> "Valitse valuutta";
            case 5 -> "Wählen Sie die Währung";
            case 6 -> "Pénznem kiválasztása";
            case 7 -> "Seleziona valuta";
            case 8, 9 -> "Select currency";
            case 10 -> "Velg valuta";
            case 11 -> "Selecionar moeda";
            case 12 -> "Выберите валюту";
            case 13 -> "Zvoliť menu";
            case 14 -> "Välj valuta";
            default -> "Оберіть валюту"; // UKRAINIAN
        };
    }


    /**
     * Many indices here share wording with getAddStopTitle. Indices 0, 1, 2, 4, 8/9 and 11 differ,
     * so merging the two methods would change text users see for those languages.
     */
    @Override
    public final String getAddStopPointTitle()
    {
        return switch (languageIndex)
        {
            case 0 -> "إضافة نقطة توقف";
            case 1 -> "添加停車資料";
            case 2 -> "Nadodaj zaustavljanje";
            case 3 -> "Stop toevoegen";
            case 4 -> "Lisää pysähdyspiste";
            case 5 -> "Haltestelle hinzufügen";
            case 6 -> "Megálló hozzáadása";
            case 7 -> "Aggiungi fermata";
            case 8, 9 -> "Add a stop";
            case 10 -> "Legg til stopp";
            case 11 -> "Adicione uma paragem";
            case 12 -> "Добавить остановку";
            case 13 -> "Pridať zastávku";
            case 14 -> "Lägg till stopp";
            default -> "Додати зупинку"; // UKRAINIAN
        };
    }


    /**
     * The English entry at index 8/9 uses a typographic apostrophe (’), not ASCII ('). A text
     * search or equality check written with the ASCII apostrophe will not match it.
     */
    @Override
    public final String getNotPaidYetStatus()
    {
        return switch (languageIndex)
        {
            case 0 -> "لم يتم الدفع بعد";
            case 1 -> "尚未付款";
            case 2 -> "Još uvijek nije plaćeno";
            case 3 -> "De bestelling is nog niet betaald";
            case 4 -> "Tilausta ei ole vielä maksettu";
            case 5 -> "Noch nicht bezahlt";
            case 6 -> "Még nincs kifizetve";
            case 7 -> "In attesa di pagamento";
            case 8, 9 -> "It’s not paid yet";
            case 10 -> "Det er ikke betalt ennå";
            case 11 -> "Ainda não está pago";
            case 12 -> "Поездка не оплачена";
            case 13 -> "Zatiaľ to nie je zaplatené";
            case 14 -> "Inte betalad än";
            default -> "Поки не оплачено"; // UKRAINIAN
        };
    }


}
