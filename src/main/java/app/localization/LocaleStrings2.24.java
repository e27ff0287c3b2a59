package app.localization;

// Holds localized text. This part supplies per-language message and label strings for booking,
// cancellation, expiry and call actions, selected by the language index.
public class LocaleStrings2 implements LocalizedStatusStrings {

    /**
     * Chooses the text in every getter below. Only 0 through 14 have their own cases; any other
     * value, negative ones included, gets the default branch, so no getter here returns null or
     * throws for an out-of-range index.
     */
    public final int languageIndex;

    /**
     * Each getter switches on the index by itself, so a number must mean the same language in
     * every method. A new language needs a case added to each getter, or its index quietly gets
     * the default text.
     */
    @Override
    public final String getCancelledBookingMessage() {
        switch (languageIndex) {
            case 0: return "\u0644\u0644\u0623\u0633\u0641\u060c \u062a\u0645 \u0625\u0644\u063a\u0627\u0621 \u0627\u0644\u062d\u062c\u0632 \u0628\u0633\u0628\u0628 \u0645\u0634\u0627\u0643\u0644 \u0641\u0646\u064a\u0629 :( \u0646\u0639\u062a\u0630\u0631 \u0639\u0646 \u0630\u0644\u0643!";
            case 1: return "很不幸，預訂由於技術問題已被取消 :(";
            case 2: return "Nažalost, narudžba je otkazana zbog tehničkih problema :( Ispričavamo se!";
            case 3: return "De bestelling is geannuleerd vanwege technische problemen :(";
            case 4: return "Valitettavasti tilaus on peruttu teknisten ongelmien vuoksi :( Pahoittelut!";
            case 5: return "Ihre Bestellung ist storniert aus technischen Problemen :{";
            case 6: return "Sajnos a foglalás technikai problémák miatt vissza lett vonva. :( Sajnáljuk!";
            case 7: return "Purtroppo la prenotazione è stata cancellata per problemi tecnici :(";
            // Case 8 has no return and falls through, so indexes 8 and 9 share one string here.
            // Putting a return under case 8 would give them separate texts.
            case 8:
            case 9: return "Unfortunately the booking is canceled due to technical problems :( Sorry!";
            case 10: return "Dessverre ble bestillingen kansellert på grunn av tekniske problemer :( Beklager!";
            case 11: return "Infelizmente, a reserva foi cancelada devido a problemas técnicos :(";
            case 12: return "К сожалению, заказ отменен по техническим причинам. Приносим наши извинения.";
            case 13: return "Rezervácia je bohužiaľ zrušená z dôvodu technických problémov :( Prepačte!";
            case 14: return "Olyckligtvis är bokningen annullerad pga tekniska problem :( Ledsen för detta!";
            // Default covers every index not listed above, so the text written here is also what
            // any unknown index shows.
            default: return "На жаль, замовлення відмінено з технічних причин. Приносимо наші вибачення.";
        }
    }

    /**
     * Like every getter here, this one is final, so a subclass cannot swap in its own text for one
     * language; changes have to go into these switches.
     */
    @Override
    public final String getInvalidTimeMessage() {
        switch (languageIndex) {
            case 0: return "\u0639\u0630\u0631\u064b\u0627\u060c \u0644\u0642\u062f \u062d\u062f\u0651\u064e\u062f\u062a \u0648\u0642\u062a \u062d\u062c\u0632 \u063a\u064a\u0631 \u0645\u0648\u062c\u0648\u062f. \u0631\u0628\u0645\u0627 \u062d\u062f\u062b \u0630\u0644\u0643 \u0628\u0633\u0628\u0628 \u0627\u0644\u062a\u063a\u064a\u064a\u0631 \u0625\u0644\u0649 \u0627\u0644\u062a\u0648\u0642\u064a\u062a \u0627\u0644\u0635\u064a\u0641\u064a.";
            case 1: return "\u7cdf\u7cd5\uff0c\u60a8\u9078\u64c7\u4e86\u4e0d\u5b58\u5728\u7684\u9810\u8a02\u6642\u9593\u3002\u9019\u53ef\u80fd\u662f\u7531\u65bc\u65e5\u5149\u7bc0\u7d04\u6642\u9593\u7684\u4ea4\u66ff\u3002";
            case 2: return "Odabrali ste neispravno vrijeme narudžbe. Vjerojatno se dogodilo zbog pomicanja sata prilikom ljetnjeg/zimskog računanja vremena.";
            case 3: return "Oeps, u heeft een niet bestaande ophaaltijd gekozen. Waarschijnlijk ten gevolgde van een overgang naar Zomertijd.";
            case 4: return "Hups, valitsit olemattoman tilausajan. Luultavasti kyseessä on muutos kesä-/talviajassa.";
            case 5: return "Hoppla, Sie haben eine nicht gültige Abholzeit gewählt. Wahrscheinlich zufolge der Sommerzeitverschiebung.";
            case 6: return "Hoppá! Egy nem létező foglalási időt választottál ki. Valószínűleg ez egy, a nyári időszámítás miatt módosult műszak miatt történt.";
            case 7: return "Ops, hai selezionato un orario di prenotazione inesistente. Probabilmente questo è successo a causa dell'ora legale.";
            case 8:
            case 9: return "Oops, you selected a non-existent booking time. Probably that happened due to a daylight saving time shift.";
            case 10: return "Oisann, du har valgt en ikke-eksisterende hentetid. Sannynligvis skjedde det på grunn av sommertid skift.";
            case 11: return "Ups! Selecionou um horário de reserva inexistente. É provável que se deva a uma mudança de turno.";
            case 12: return "Вы задали несуществующее время заказа. Скорей всего, это произошло из-за перевода часов в точке заказа.";
            case 13: return "Oops. Vybrali ste neexistujúci čas vyzdvihnutia. Pravdepodobne sa to stalo kvôli časovému posunu letného času.";
            case 14: return "Hoppsan, du valde en icke-existerande bokningstid. Troligtvis hände detta pga ett tids-byte till sommartid.";
            default: return "Ви задали неіснуючий час замовлення. Швидше за все, це сталося через переведення годинників в точці замовлення.";
        }
    }

    @Override
    public final String getExcessiveCancellationMessage() {
        switch (languageIndex) {
            case 0: return "\u0644\u0627\u062d\u0638\u0646\u0627 \u0623\u0646\u0643 \u062a\u0644\u063a\u064a \u0627\u0644\u0643\u062b\u064a\u0631 \u0645\u0646 \u0627\u0644\u0637\u0644\u0628\u0627\u062a. \u064a\u064f\u0631\u062c\u0649 \u0627\u0644\u062a\u0648\u0627\u0635\u0644 \u0645\u0639\u0646\u0627 \u0639\u0628\u0631 \u0627\u0644\u0647\u0627\u062a\u0641 \u0623\u0648 \u0627\u0644\u0628\u0631\u064a\u062f \u0627\u0644\u0625\u0644\u0643\u062a\u0631\u0648\u0646\u064a \u0648\u0633\u0646\u0633\u0627\u0639\u062f\u0643 \u0628\u0643\u0644 \u0633\u0631\u0648\u0631. \u0625\u0630\u0627 \u0648\u0627\u0635\u0644\u062a \u0625\u0644\u063a\u0627\u0621 \u0627\u0644\u0637\u0644\u0628\u0627\u062a\u060c \u0641\u0633\u0646\u0636\u0637\u0631 \u0625\u0644\u0649 \u062a\u0639\u0644\u064a\u0642 \u062d\u0633\u0627\u0628\u0643 \u0645\u0624\u0642\u062a\u064b\u0627.";
            case 1: return "\u6211\u5011\u6ce8\u610f\u5230\u60a8\u53d6\u6d88\u4e86\u5f88\u591a\u8a02\u55ae\u3002\u656c\u8acb\u900f\u904e\u96fb\u8a71\u6216\u96fb\u5b50\u90f5\u4ef6\u8207\u6211\u5011\u806f\u7e6b\uff0c\u6211\u5011\u5c07\u7aed\u8aa0\u70ba\u60a8\u670d\u52d9\u3002\u5982\u679c\u60a8\u7e7c\u7e8c\u53d6\u6d88\u8a02\u55ae\uff0c\u6211\u5011\u5c07\u4e0d\u5f97\u4e0d\u66ab\u505c\u60a8\u7684\u5e33\u6236\u3002";
            case 2: return "Primijetili smo da otkazujete puno narudžbi. Molimo kontaktirajte nas putem telefona ili e-pošte i rado ćemo vam pomoći. Ako nastavite otkazivati narudžbe, morat ćemo privremeno suspendirati vaš račun.";
            case 3: return "We hebben gemerkt dat u veel bestellingen annuleert. Neem telefonisch of via e-mail contact met ons op, dan helpen wij u graag. Als u bestellingen blijft annuleren, moeten we uw account tijdelijk schorsen.";
            case 4: return "Huomasimme, että peruutat paljon tilauksia. Ota meihin yhteyttä puhelimitse tai sähköpostitse, niin autamme mielellämme. Jos jatkat tilausten peruuttamista, meidän on jäädytettävä tilisi tilapäisesti.";
            case 5: return "Wir haben festgestellt, dass Sie viele Bestellungen stornieren. Bitte kontaktieren Sie uns per Telefon oder E-Mail und wir helfen Ihnen gerne weiter. Wenn Sie weiterhin Bestellungen stornieren, müssen wir Ihr Konto vorübergehend deaktivieren.";
            case 6: return "Észrevettük, hogy sok rendelést vonsz vissza. Kérjük, lépj velünk kapcsolatba telefonon vagy e-mailben, és szívesen segítünk. Ha továbbra is visszavonod a rendeléseket, kénytelenek leszünk ideiglenesen felfüggeszteni a fiókodat.";
            case 7: return "Abbiamo notato che stai cancellando molti ordini. Contattaci telefonicamente o via e-mail e saremo lieti di aiutarti. Se continui a cancellare gli ordini, dovremo sospendere temporaneamente il tuo account.";
            case 8:
            case 9: return "We noticed you’re canceling lots of orders. Please, contact us via phone or email, and we will gladly assist you. If you continue cancelling orders, we’ll have to temporarily suspend your account.";
            case 10: return "Vi la merke til at du kansellerer mange bestillinger. Ta kontakt med oss via telefon eller e-post, så hjelper vi deg gjerne. Hvis du fortsetter å kansellere bestillinger, må vi midlertidig suspendere kontoen din.";
            case 11: return "Percebemos que você está cancelando muitos pedidos. Por favor, entre em contato conosco por telefone ou e-mail e teremos prazer em ajudar. Se você continuar cancelando pedidos, teremos que suspender temporariamente sua conta.";
            case 12: return "Мы заметили, что вы часто отменяете заказы. Пожалуйста, свяжитесь с нами по телефону или электронной почте, и мы с радостью поможем вам. Если вы продолжите отменять заказы, мы будем вынуждены временно приостановить действие вашего аккаунта.";
            case 13: return "Všimli sme si, že rušíte veľa objednávok. Obráťte sa na nás telefonicky alebo e-mailom a radi vám pomôžeme. Ak budete pokračovať v rušení objednávok, budeme musieť dočasne pozastaviť vaše konto.";
            case 14: return "Vi har märkt att du gör många avbokningar. Kontakta oss via telefon eller e-post så hjälper vi gärna till. Om du fortsätter att göra avbokningar måste vi stänga av ditt konto tillfälligt.";
            default: return "Ми помітили, що ви скасовуєте багато замовлень. Зв’яжіться з нами за телефоном або електронною поштою і ми із задоволенням допоможемо вам. Якщо ви продовжите скасовувати замовлення, то ми тимчасово призупинемо ваш обліковий запис.";
        }
    }

    @Override
    public final String getInvalidExpiryMessage() {
        // Unlike the other getters, indexes 8 and 9 each have their own case here. Copying the
        // switch layout from another method would merge them and drop one of the two strings.
        switch (languageIndex) {
            case 0: return "\u062a\u0627\u0631\u064a\u062e \u0627\u0646\u062a\u0647\u0627\u0621 \u0627\u0644\u0635\u0644\u0627\u062d\u064a\u0629 \u063a\u064a\u0631 \u0635\u0627\u0644\u062d";
            case 1: return "無效的到期日";
            case 2: return "Datum isteka je neispravan";
            case 3: return "Ongeldige vervaldatum!";
            case 4: return "Virheellinen viimeinen voimassaolopäivä";
            case 5: return "Ungültiges Ablaufdatum!";
            case 6: return "Érvénytelen lejárati dátum";
            case 7: return "Data di scadenza non valida!";
            case 8: return "만료일을 확인하세요!";
            case 9: return "Невалиден датум на истекување!";
            case 10: return "Udgyldigt udløbsdato";
            case 11: return "Data de validade inválida!";
            case 12: return "Неправильная дата";
            case 13: return "Doba platnosti karty vypršala";
            case 14: return "Felaktigt utgångsdatum";
            default: return "Невірна дата закінчення";
        }
    }

    /**
     * Indexes 10 and 14 return the same word from separate cases, so changing one leaves the other
     * as it is.
     */
    @Override
    public final String getCallActionLabel() {
        switch (languageIndex) {
            case 0: return "\u0627\u062a\u0635\u0627\u0644";
            case 1: return "致電";
            case 2: return "Nazovite";
            case 3: return "Bellen";
            case 4: return "Soita";
            case 5: return "Anrufen";
            case 6: return "Hívás";
            case 7: return "Chiama";
            case 8:
            case 9: return "Call";
            case 10: return "Ring";
            case 11: return "Ligar";
            case 12: return "Позвонить";
            case 13: return "Volať";
            case 14: return "Ring";
            default: return "Зателефонувати";
        }
    }


}
