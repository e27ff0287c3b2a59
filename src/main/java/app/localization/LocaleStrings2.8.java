package app.localization;

import app.concurrent.Helpers;
import app.text.MessageBuilder;

/**
 * Supplies every user-visible status string in one of several languages, chosen by languageIndex.
 * Each method switches on the same index mapping, so a language added at one index must be added
 * at that index in every method. Otherwise that language silently gets the default text there.
 */
public class LocaleStrings2 implements LocalizedStatusStrings
{
    /**
     * Fixed at construction, so one instance always answers in one language. Indices 0 to 14
     * select a case. Any other value, including negatives, gets the default branch rather than an
     * error.
     */
    public final int languageIndex;

    public LocaleStrings2(final int languageIndex)
    {
        this.languageIndex = languageIndex;
    }

    @Override
    public final String addPaymentMethod()
    {
        // The default branch carries a real translation, not an English fallback, so an
        // out-of-range index yields that text.
        switch (languageIndex)
        {
            case 0: // Arabic
                return "إضافة طريقة دفع";
            case 1: // Chinese
                return "增加付款方式";
            case 2: // Croatian
                return "Unesite način plaćanja";
            case 3: // Dutch
                return "Betalingsmethode toevoegen";
            case 4: // Finnish
                return "Lisää maksutapa";
            case 5: // German
                return "Zahlungsmethode hinzufügen";
            case 6: // Hungarian
                return "Fizetési mód hozzáadása";
            case 7: // Italian
                return "Aggiungi metodo di pagamento";
            case 8: // English
                return "Add payment method";
            // Index 9 has its own text only here. In the other methods it falls through to the
            // English case.
            case 9:
                return "Додади начин на плаќање";
            case 10: // Norwegian
                return "Legg til betalingsmetode";
            case 11: // Portuguese
                return "Adicionar forma de pagamento";
            case 12: // Russian
                return "Добавить способ оплаты";
            case 13: // Slovak
                return "Pridajte spôsob platby";
            case 14: // Swedish
                return "Lägg till betalningsmetod";
            // Reached for every index not listed above, so this translation doubles as the
            // catch-all.
            default:
                return "Додати спосіб оплати";

        }
    }

    @Override
    public final String veryBad()
    {
        switch (languageIndex)
        {
            case 0: // Arabic
                return "سيئ جدًا";
            case 1: // Chinese
                return "很爛";
            case 2: // Croatian
                return "Vrlo loše";
            case 3: // Dutch
                return "Zeer slecht";
            case 4: // Finnish
                return "Täysi susi";
            case 5: // German
                return "Sehr schlecht";
            case 6: // Hungarian
                return "Nagyon rossz";
            case 7: // Italian
                return "Molto male";
            case 8: // English
            // Falls through, so index 9 shows the English text.
            case 9:
                return "Very bad";
            case 10: // Norwegian
                return "Svært dårlig";
            case 11: // Portuguese
                return "Muito ruim";
            case 12: // Russian
                return "Очень плохо";
            case 13: // Slovak
                return "Veľmi zlé";
            case 14: // Swedish
                return "Väldigt dålig";
            default:
                return "Жахливо";

        }
    }

    /**
     * The four values are placed differently per language, since word order is not shared. For
     * example, the Chinese case puts appName before discount, and the German case closes with text
     * after the link. A new parameter therefore has to be placed by hand in every case, not
     * appended at the end.
     */
    @Override
    public final String inviteMessage2(final String invitationCode, final String discount, final String appName,
                                       final String appStoreLink)
    {
        switch (languageIndex)
        {
            case 0: // Arabic
                return Helpers.finish(Helpers.builder("مرحبًا! استخدم رمز الدعوة ", invitationCode,
                        "، واحصل على خصم بقيمة ", discount, " مع "), appName, ". قم بتنزيل التطبيق الآن ",
                        appStoreLink);
            case 1: // Chinese
                // appName goes into the first builder call and discount comes after it, reversing
                // the order most other cases use.
                return Helpers.finish(Helpers.builder("嘿！使用我的邀請碼", invitationCode, "並透過", appName, "獲取"),
                        discount, "折扣優惠。立即下載應用程式", appStoreLink);
            case 2: // Croatian
                return Helpers.finish(Helpers.builder("Hej! Iskoristi moj kupon ", invitationCode, ", i ostvari ",
                        discount, " popusta sa "), appName, ". Preuzmi aplikaciju ovdje: ", appStoreLink);
            case 3: // Dutch
                return Helpers.finish(Helpers.builder("He! Gebruik mijn uitnodigingscode ", invitationCode,
                        ", en krijg een ", discount, " korting met "), appName, ". Download de app nu ", appStoreLink);
            case 4: // Finnish
                return Helpers.finish(Helpers.builder("Hei! Käytä kutsukoodiani ", invitationCode, " ja saat ",
                        discount, " alennuksen "), appName, " sovelluksessa. Lataa sovellus nyt ", appStoreLink);
            case 5: // German
                // Appended directly rather than through Helpers.finish, because the sentence
                // continues after appStoreLink with the closing verb particle.
                return Helpers.builder("Hallo! Verwende meine Einladungscode ", invitationCode,
                        " und erhalte einen Rabatt ", discount, " mit ").append(appName)
                        .append(". Lade die App jetzt hier ").append(appStoreLink).append(" herunter").toString();
            case 6: // Hungarian
                // The code is wrapped in parentheses here. The "(" and ")" live in the surrounding
                // literals, not in invitationCode.
                return Helpers.finish(Helpers.builder("Hé! Használd a meghívókódomat (", invitationCode,
                        "), és tegyél szert ", discount, " kedvezményre a(z) "), appName,
                        " használatával. Alkalmazás letöltése most: ", appStoreLink);
            case 7: // Italian
                return Helpers.finish(Helpers.builder("Ehi! Usa il mio codice invito ", invitationCode,
                        ", e ottieni uno sconto ", discount, " con "), appName, ". Scarica l'app ora ", appStoreLink);
            case 8: // English
            case 9:
                return Helpers.finish(Helpers.builder("Hey! Use my invite code, ", invitationCode, ", and get a ",
                        discount, " discount with "), appName, ". Download app now ", appStoreLink);
            case 10: // Norwegian
                return Helpers.finish(Helpers.builder("Hei! Bruk min invitasjonskode, ", invitationCode, ", og få en ",
                        discount, "-kampanjekode for "), appName, ". Last ned appen nå ", appStoreLink);
            case 11: // Portuguese
                return Helpers.finish(Helpers.builder("Olá! Utiliza o código do meu convite, ", invitationCode,
                        " e recebe um desconto de ", discount, " com a "), appName, ". Baixa o aplicativo ",
                        appStoreLink);
            case 12: // Russian
                // Built with explicit appends so a closing period can follow the link. The Slovak
                // case below does the same.
                return Helpers.builder("Привет! Воспользуйся моим кодом ", invitationCode, " и получи ", discount,
                        " скидки с ").append(appName).append(". Скачай приложение здесь ").append(appStoreLink)
                        .append(".").toString();
            case 13: // Slovak
                return Helpers.builder("Ahoj! Použi môj kód ", invitationCode, " a získaj ", discount,
                        " zľavu v aplikacií ").append(appName).append(". Stiahnuť ju môžeš tu ").append(appStoreLink)
                        .append(".").toString();
            case 14: // Swedish
                return Helpers.finish(Helpers.builder("Hej! Använd min inbjudningskod ", invitationCode,
                        " så får du en rabatt värd ", discount, " med "), appName, ". Ladda ned appen nu ",
                        appStoreLink);
            default:
                return Helpers.finish(Helpers.builder("Вітаю! Скористайтеся моїм кодом запрошення, ", invitationCode,
                        ", і отримайте ", discount, " знижки в додатку "), appName, ". Завантажте додаток: ",
                        appStoreLink);
        }
    }

    /**
     * Wraps appName between a per-language prefix and an explanatory sentence. Several prefixes
     * end in "\n", so the app name starts on its own line. Others end with only a space and keep
     * it on the first line. Changing a prefix therefore changes the line layout of the shown text.
     */
    @Override
    public final String locationDisclosure(final String appName)
    {
        switch (languageIndex)
        {
            case 0: // Arabic
                return MessageBuilder.surround("يجمع تطبيق ", appName,
                        " بيانات الموقع لتفعيل تتبّ\u064fع مسارك خلال الرحلة فقط، حتى عندما يكون التطبيق مغلقًا أو غير مُستخدَم.");
            case 1: // Chinese
                return MessageBuilder.surround("應用程式 \n", appName,
                        " 會收集位置資料，以便在應用程式關閉或未使用時，仍能在出車期間追蹤您的路徑。");
            case 2: // Croatian
                return MessageBuilder.surround("Aplikacija \n", appName,
                        " prikuplja podatke o lokaciji kako bi omogućila primanje narudžbi i praćenje Vašeg kretanja samo tijekom vožnje, čak i kad je aplikacija zatvorena ili se ne koristi.");
            case 3: // Dutch
                return MessageBuilder.surround("Toepassing\n", appName,
                        " verzamelt locatiegegevens om het volgen van je route tijdens de rit mogelijk te maken, ook wanneer de app gesloten of niet in gebruik is.");
            case 4: // Finnish
                // No prefix: the sentence begins with the app name itself, so plain concatenation
                // replaces surround.
                return Helpers.concat(appName,
                        " kerää sijaintitietoja, jotta matkaasi voidaan seurata vain ajon aikana myös silloin, kun sovellus on suljettu tai sitä ei käytetä.");
            case 5: // German
                return MessageBuilder.surround("Die Anwendung ", appName,
                        " sammelt Standortdaten, um die Verfolgung Ihres Weges zu ermöglichen, selbst dann, wenn die App geschlossen ist oder nicht verwendet wird.");
            case 6: // Hungarian
                return MessageBuilder.surround("Alkalmazás\n", appName,
                        " helymeghatározási adatokat gyűjt, amely csak utazás közben teszi lehetővé az útvonalad követését, akkor is, amikor az alkalmazás be van csukva vagy nincs használatban.");
            case 7: // Italian
                return MessageBuilder.surround("L'applicazione\n", appName,
                        " raccoglie i dati di localizzazione per consentire il tracking del percorso solo durante la corsa, anche quando l'app è chiusa o non è in uso.");
            case 8: // English
            case 9:
                return MessageBuilder.surround("Application \n", appName,
                        " collects location data to enable tracking your path only during the ride, even when the app is closed or not in use.");
            case 10: // Norwegian
                return MessageBuilder.surround("Application \n", appName,
                        " samler inn posisjonsdata for å gjøre det mulig å spore reisen din selv når appen er lukket eller ikke er i bruk.");
            case 11: // Portuguese
                return MessageBuilder.surround("O aplicativo\n", appName,
                        " coleta dados de localização para permitir o acompanhamento do seu caminho apenas durante a viagem, mesmo quando o aplicativo está fechado ou não está em uso.");
            case 12: // Russian
                return MessageBuilder.surround("Приложение \n", appName,
                        " cобирает данные местоположения, даже когда оно закрыто или не используется, чтобы отслеживать ваш путь (только во время поездки).");
            case 13: // Slovak
                return MessageBuilder.surround("Aplikácia ", appName,
                        " zbiera údaje o polohe, aby bolo možné sledovať vašu cestu iba počas jazdy, aj keď je aplikácia zatvorená alebo nepoužívaná.");
            case 14: // Swedish
                return MessageBuilder.surround("Applikationen \n", appName,
                        " samlar in platsdata för att spåra din väg, enbart under turen, även när appen är avstängd eller inte används.");
            default:
                return MessageBuilder.surround("Застосунок ", appName,
                        " збирає дані про розташування, щоб відстежувати ваш шлях лише під час поїздки, навіть коли його закрито або він не використовується.");

        }
    }

    /**
     * Only the connector differs per language. Each connector carries its own spacing, because
     * MessageBuilder.join is given no separate spaces here.
     */
    @Override
    public final String joinWithAnd(final String first, final String last)
    {
        switch (languageIndex)
        {
            case 0: // Arabic
                // No space after the conjunction, because in Arabic it is written attached to the
                // following word.
                return MessageBuilder.join(first, " و", last);
            case 1: // Chinese
                // No spaces around the connector, since Chinese text does not separate words with
                // spaces.
                return MessageBuilder.join(first, "和", last);
            case 2: // Croatian
                return MessageBuilder.join(first, " i ", last);
            case 3: // Dutch
                return MessageBuilder.join(first, " en ", last);
            case 4: // Finnish
                return MessageBuilder.join(first, " ja ", last);
            case 5: // German
                return MessageBuilder.join(first, " und ", last);
            case 6: // Hungarian
                return MessageBuilder.join(first, " és ", last);
            case 7: // Italian
                return MessageBuilder.join(first, " e ", last);
            case 8: // English
            case 9:
                return MessageBuilder.join(first, " and ", last);
            case 10: // Norwegian
                return MessageBuilder.join(first, " og ", last);
            case 11: // Portuguese
                return MessageBuilder.join(first, " e ", last);
            case 12: // Russian
                return MessageBuilder.join(first, " и ", last);
            case 13: // Slovak
                return MessageBuilder.join(first, " a ", last);
            case 14: // Swedish
                return MessageBuilder.join(first, " och ", last);
            default:
                return MessageBuilder.join(first, " і ", last);

        }
    }

    @Override
    public final String keyType()
    {
        switch (languageIndex)
        {
            case 0: // Arabic
                return "نوع المفتاح";
            case 1: // Chinese
                return "鍵類型";
            case 2: // Croatian
                return "Vrsta ključa";
            case 3: // Dutch
                return "Sleuteltype";
            case 4: // Finnish
                return "Avaimen tyyppi";
            case 5: // German
                return "Schlüsseltyp";
            case 6: // Hungarian
                return "Kulcs típusa";
            case 7: // Italian
                return "Tipo chiave";
            case 8: // English
            case 9:
                return "Key type";
            case 10: // Norwegian
                return "Nøkkeltype";
            case 11: // Portuguese
                return "Tipo de chave";
            case 13: // Slovak
                return "Typ kľúča";
            case 14: // Swedish
                return "Nyckeltyp";
            default:
                return "Тип ключа";

        }
    }

    @Override
    public final String defaultTips()
    {
        switch (languageIndex)
        {
            case 0: // Arabic
                return "إكرامية";
            case 1: // Chinese
                return "預設小費";
            case 2: // Croatian
                return "Tvornički postavljeni savjeti";
            case 3: // Dutch
                return "Standaard tips";
            case 4: // Finnish
                return "Oletustipit";
            case 5: // German
                return "Standard-Trinkgeld";
            case 6: // Hungarian
                return "Alapértelmezett tippek";
            case 7: // Italian
                return "Mance predefinite";
            case 8: // English
            case 9:
                return "Default tips";
            case 10: // Norwegian
                return "Standard tips";
            case 11: // Portuguese
                return "Dicas padrão";
            case 12: // Russian
                return "Чаевые по умолчанию";
            case 13: // Slovak
                return "Predvolené tipy";
            case 14: // Swedish
                return "Standarddricks";
            default:
                return "Стандартні підказки";

        }
    }

    @Override
    public final String card()
    {
        switch (languageIndex)
        {
            case 0: // Arabic
                return "بطاقة ائتمان";
            case 1: // Chinese
                return "信用卡或簽帳金融卡";
            case 2: // Croatian
                return "Kartica";
            case 3: // Dutch
                return "Kaart";
            case 4: // Finnish
                return "Kortti";
            case 5: // German
                return "Karte";
            case 6: // Hungarian
                return "Kártya";
            case 7: // Italian
                return "Carta";
            case 8: // English
            case 9:
                return "Card";
            case 10: // Norwegian
                return "Kort";
            case 11: // Portuguese
                return "Cartão";
            case 13: // Slovak
                return "Karta";
            case 14: // Swedish
                return "Kort";
            default:
                return "Карта";

        }
    }

    @Override
    public final String planned()
    {
        switch (languageIndex)
        {
            case 0: // Arabic
                return "مجدولة";
            case 1: // Chinese
                return "已預訂";
            case 2: // Croatian
                return "Planirano";
            case 3: // Dutch
                return "Gepland";
            case 4: // Finnish
                return "Suunniteltu";
            case 5: // German
                return "Geplant";
            case 6: // Hungarian
                return "Megtervezve";
            case 7: // Italian
                return "Pianificato";
            case 8: // English
            case 9:
                return "Planned";
            case 10: // Norwegian
                return "Planlagt";
            case 11: // Portuguese
                return "Planeado";
            case 12: // Russian
                return "Запланированные";
            case 13: // Slovak
                return "Plánované";
            case 14: // Swedish
                return "Planerad";
            default:
                return "Заплановані";

        }
    }
}
