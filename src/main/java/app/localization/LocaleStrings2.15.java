package app.localization;

/**
 * Every getter maps the same index scheme. Cases 0 to 14 are listed explicitly, and any other
 * value, negative or above 14, falls to default. A bad index never throws; it silently gets the
 * default text. Adding or renumbering a language means touching every getter with the same case
 * number.
 */
public class LocaleStrings2 implements LocalizedStatusStrings {

    // Index of the selected language; each getter below switches on it.
    public final int languageIndex;

    /**
     * Each getter returns a non-empty literal on every path, so callers get a non-null string for
     * any int index. The methods are final, so a subclass cannot swap in its own text.
     */
    @Override
    public final String orderReassigned() {
        switch (languageIndex) {
            case 0: return "\u062a\u0645\u062a \u0625\u0639\u0627\u062f\u0629 \u062a\u0639\u064a\u064a\u0646 \u0627\u0644\u0637\u0644\u0628 \u0644\u0633\u0627\u0626\u0642 \u0622\u062e\u0631";
            case 1: return "\u8a02\u55ae\u5df2\u88ab\u91cd\u65b0\u5206\u914d\u7d66\u53e6\u4e00\u540d\u53f8\u6a5f";
            case 2: return "Narud\u017eba je dodijeljena drugom voza\u010du";
            case 3: return "De bestelling is toegewezen aan een andere chauffeur";
            case 4: return "Tilaus siirrettiin toiselle kuljettajalle";
            case 5: return "Die Bestellung ist neu zugeteilt zu einem anderen Fahrer";
            case 6: return "A rendel\u00e9s m\u00e1sik j\u00e1rm\u0171vezet\u0151h\u00f6z lett hozz\u00e1rendelve";
            case 7: return "L'ordine \u00e8 stato riassegnato a un altro conducente";
            // Indexes 8 and 9 fall through to one shared string. The same pairing repeats in every
            // getter except cashLabel.
            case 8: case 9:
                return "The order was reassigned to another driver";
            case 10: return "Bestillingen ble overf\u00f8rt til en annen sj\u00e5f\u00f8r";
            case 11: return "O pedido foi atribu\u00eddo a outro motorista";
            case 12: return "\u0417\u0430\u043a\u0430\u0437 \u0431\u044b\u043b \u043f\u0435\u0440\u0435\u0434\u0430\u043d \u0434\u0440\u0443\u0433\u043e\u043c\u0443 \u0432\u043e\u0434\u0438\u0442\u0435\u043b\u044e";
            case 13: return "Objedn\u00e1vka bola pridelen\u00e1 in\u00e9mu vodi\u010dovi";
            case 14: return "Best\u00e4llningen blev \u00f6verf\u00f6rd till en annan f\u00f6rare";
            default: return "\u0417\u0430\u043c\u043e\u0432\u043b\u0435\u043d\u043d\u044f \u0431\u0443\u043b\u043e \u043f\u0440\u0438\u0437\u043d\u0430\u0447\u0435\u043d\u043e \u0456\u043d\u0448\u043e\u043c\u0443 \u0432\u043e\u0434\u0456\u0454\u0432\u0456";
        }
    }

    @Override
    public final String bookNow() {
        switch (languageIndex) {
            case 0: return "\u0637\u0644\u0628";
            case 1: return "\u7acb\u5373\u9810\u8a02";
            case 2: return "Rezerviraj sada";
            case 3: return "Nu boeken";
            case 4: return "Varaa heti";
            case 5: return "Jetzt buchen";
            case 6: return "Foglal\u00e1s most";
            case 7: return "Prenota ora";
            case 8: case 9:
                return "Order now";
            case 10: return "Bestill n\u00e5";
            case 11: return "Ir agora";
            case 12: return "\u0417\u0430\u043a\u0430\u0437\u0430\u0442\u044c \u0441\u0435\u0439\u0447\u0430\u0441";
            case 13: return "Objedna\u0165";
            case 14: return "Boka resa";
            default: return "\u0417\u0430\u043c\u043e\u0432\u0438\u0442\u0438";
        }
    }

    @Override
    public final String addPlace() {
        switch (languageIndex) {
            case 0: return "\u0625\u0636\u0627\u0641\u0629 \u0645\u0643\u0627\u0646";
            case 1: return "\u65b0\u589e\u5730\u9ede";
            case 2: return "Dodaj mjesto";
            case 3: return "Plaats toevoegen";
            case 4: return "Lis\u00e4\u00e4 paikka";
            case 5: return "Ort hinzuf\u00fcgen";
            case 6: return "Hely hozz\u00e1ad\u00e1sa";
            case 7: return "Aggiungi luogo";
            case 8: case 9:
                return "Add a place";
            case 10: return "Legg til sted";
            case 11: return "Adicione o local";
            case 12: return "\u0414\u043e\u0431\u0430\u0432\u0438\u0442\u044c \u043c\u0435\u0441\u0442\u043e";
            case 13: return "Prida\u0165 miesto";
            case 14: return "L\u00e4gg till en plats";
            default: return "\u0414\u043e\u0434\u0430\u0442\u0438 \u043c\u0456\u0441\u0446\u0435";
        }
    }

    @Override
    public final String myLocation() {
        switch (languageIndex) {
            case 0: return "\u0645\u0648\u0642\u0639\u064a";
            case 1: return "\u6211\u7684\u4f4d\u7f6e";
            case 2: return "Moja lokacija";
            case 3: return "Mijn locatie";
            case 4: return "Sijaintini";
            case 5: return "Mein Standort";
            case 6: return "Saj\u00e1t hely";
            case 7: return "La mia posizione";
            case 8: case 9:
                return "My location";
            case 10: return "Min plassering";
            case 11: return "Minha localiza\u00e7\u00e3o";
            case 12: return "\u041c\u043e\u0451 \u043c\u0435\u0441\u0442\u043e\u043d\u0430\u0445\u043e\u0436\u0434\u0435\u043d\u0438\u0435";
            case 13: return "Moja poloha";
            case 14: return "Min plats";
            default: return "\u041c\u043e\u0454 \u043c\u0456\u0441\u0446\u0435\u0437\u043d\u0430\u0445\u043e\u0434\u0436\u0435\u043d\u043d\u044f";
        }
    }


    @Override
    public final String setUpOrder() {
        switch (languageIndex) {
            case 0: return "\u0625\u0639\u062f\u0627\u062f \u0637\u0644\u0628\u0643";
            case 1: return "\u8a2d\u5b9a\u60a8\u7684\u8a02\u55ae";
            case 2: return "Postavite svoju narud\u017ebu";
            case 3: return "Stel uw bestelling in";
            case 4: return "J\u00e4rjestele tilauksesi";
            case 5: return "Bestellung einrichten";
            case 6: return "A rendel\u00e9sed \u00f6ssze\u00e1ll\u00edt\u00e1sa";
            case 7: return "Imposta il tuo ordine";
            case 8: case 9:
                return "Set up your order";
            case 10: return "Sett opp bestillingen din";
            case 11: return "Configure seu pedido";
            case 12: return "\u041d\u0430\u0441\u0442\u0440\u043e\u0438\u0442\u044c \u0437\u0430\u043a\u0430\u0437";
            case 13: return "Nastavte svoju objedn\u00e1vku";
            case 14: return "Skapa din best\u00e4llning";
            default: return "\u041d\u0430\u043b\u0430\u0448\u0442\u0443\u0432\u0430\u0442\u0438 \u0437\u0430\u043c\u043e\u0432\u043b\u0435\u043d\u043d\u044f";
        }
    }

    @Override
    public final String cashLabel() {
        switch (languageIndex) {
            case 0: return "\u0646\u0642\u062f\u064b\u0627";
            case 1: return "\u73fe\u91d1";
            case 2: return "Gotovina";
            case 3: return "Contant";
            case 4: return "K\u00e4teinen";
            case 5: return "Barzahlung";
            case 6: return "K\u00e9szp\u00e9nz";
            case 7: return "Contanti";
            // Unlike every other getter in this class, cashLabel gives index 8 and index 9
            // different strings instead of one shared case. Folding them together like the others
            // would change what index 9 shows.
            case 8: return "Cash";
            case 9: return "\u0413\u043e\u0442\u043e\u0432\u0438\u043d\u0430";
            // Indexes 10 and 14 return equal text but stay separate cases, so editing one leaves
            // the other unchanged.
            case 10: return "Kontant";
            case 11: return "Dinheiro";
            case 12: return "\u041d\u0430\u043b\u0438\u0447\u043d\u044b\u0435";
            case 13: return "Hotovos\u0165";
            case 14: return "Kontant";
            default: return "\u0413\u043e\u0442\u0456\u0432\u043a\u0430";
        }
    }

    @Override
    public final String managePreordersHint() {
        switch (languageIndex) {
            case 0: return "\u064a\u0645\u0643\u0646\u0643 \u0639\u0631\u0636 \u0627\u0644\u0637\u0644\u0628\u0627\u062a \u0627\u0644\u0645\u062d\u062f\u062f\u0629 \u0645\u0633\u0628\u0642\u064b\u0627 \u0623\u0648 \u0625\u062f\u0627\u0631\u062a\u0647\u0627 \u0623\u0648 \u062d\u0630\u0641\u0647\u0627 \u0645\u0646 \u0631\u062d\u0644\u0627\u062a\u064a.";
            case 1: return "\u60a8\u53ef\u4ee5\u5728\u300c\u6211\u7684\u884c\u7a0b\u300d\u4e2d\u6aa2\u8996\u3001\u7ba1\u7406\u6216\u522a\u9664\u60a8\u7684\u884c\u7a0b";
            case 2: return "U odjeljku Moje narud\u017ebe mo\u017eete pregledavati, upravljati ili brisati svoje predbilje\u017ebe.";
            case 3: return "U kunt uw vooruitbestellingen bekijken, beheren en verwijderen in Mijn bestellingen.";
            case 4: return "Voit tarkastella, hallita tai poistaa ennakkotilauksia Omat tilaukseni -osiossa.";
            // The inner double quotes are escaped so the section name keeps its quotation marks
            // inside the literal.
            case 5: return "Sie k\u00f6nnen Ihre Vorbestellungen unter \"Meine Bestellungen\" anzeigen, verwalten oder l\u00f6schen.";
            case 6: return "Megtekintheted, kezelheted vagy t\u00f6r\u00f6lheted az el\u0151rendel\u00e9seidet a Rendel\u00e9seim r\u00e9szben.";
            case 7: return "Puoi visualizzare, gestire o cancellare i tuoi preordini in I miei ordini.";
            case 8: case 9:
                return "You can manage preorders in My orders.";
            case 10: return "Du kan se, administrere eller slette forh\u00e5ndsbestillinger i Mine bestillinger.";
            case 11: return "Voc\u00ea pode visualizar, gerenciar ou eliminar suas pr\u00e9-reservas em \"Meus pedidos\".";
            case 12: return "\u0412\u044b \u043c\u043e\u0436\u0435\u0442\u0435 \u0443\u043f\u0440\u0430\u0432\u043b\u044f\u0442\u044c \u043f\u0440\u0435\u0434\u0437\u0430\u043a\u0430\u0437\u0430\u043c\u0438 \u0432 \u041c\u043e\u0438\u0445 \u0437\u0430\u043a\u0430\u0437\u0430\u0445.";
            case 13: return "Svoje predobjedn\u00e1vky m\u00f4\u017eete zobrazi\u0165, spravova\u0165 alebo odstr\u00e1ni\u0165 v \u010dasti Moje objedn\u00e1vky.";
            case 14: return "Du kan hantera dina f\u00f6rbest\u00e4llningar i Mina best\u00e4llningar.";
            default: return "\u0412\u0438 \u043c\u043e\u0436\u0435\u0442\u0435 \u043f\u0435\u0440\u0435\u0433\u043b\u044f\u0434\u0430\u0442\u0438 \u0441\u0432\u043e\u0457 \u043f\u043e\u043f\u0435\u0440\u0435\u0434\u043d\u0456 \u0437\u0430\u043c\u043e\u0432\u043b\u0435\u043d\u043d\u044f \u0439 \u043a\u0435\u0440\u0443\u0432\u0430\u0442\u0438 \u043d\u0438\u043c\u0438 \u043d\u0430 \u0432\u043a\u043b\u0430\u0434\u0446\u0456 \u00ab\u041c\u043e\u0457 \u0437\u0430\u043c\u043e\u0432\u043b\u0435\u043d\u043d\u044f\u00bb.";
        }
    }
    @Override
    public final String thirdPartyOrderNotice() {
        switch (languageIndex) {
            case 0: return "\u0633\u0646\u0646\u0634\u0626 \u0637\u0644\u0628\u064b\u0627 \u0628\u0627\u0633\u062a\u062e\u062f\u0627\u0645 \u062e\u062f\u0645\u0629 \u0645\u0642\u062f\u0651\u064e\u0645\u0629 \u0645\u0646 \u0634\u0631\u0643\u0629 \u0623\u062e\u0631\u0649";
            case 1: return "\u6211\u5011\u5c07\u900f\u904e\u7b2c\u4e09\u65b9\u670d\u52d9\u5275\u5efa\u8a02\u55ae";
            case 2:  return "Kreirati \u0107emo vo\u017enju s na\u0161im partnerom.";
            case 3: return "We maken een bestelling met een service van derden";
            case 4: return "Luomme tilauksen kolmannen osapuolen palvelun kanssa";
            case 5: return "Wir erstellen eine Bestellung bei einem Drittanbieter";
            case 6: return "L\u00e9trehozunk egy megrendel\u00e9st egy harmadik f\u00e9l szolg\u00e1ltat\u00e1s\u00e1ra";
            case 7: return "Creeremo un ordine con un servizio di terza parte";
            case 8: case 9:
                // This uses the typographic apostrophe escape (U+2019), not the ASCII one. An
                // equality check against a typed string with a plain apostrophe will not match.
                return "We\u2019ll create an order with a third-party service";
            case 10: return "Vi oppretter en bestilling med en tredjepartstjeneste";
            case 11: return "???";
            case 12: return "\u0417\u0430\u043a\u0430\u0437 \u0431\u0443\u0434\u0435\u0442 \u0432\u044b\u043f\u043e\u043b\u043d\u0435\u043d \u0434\u0440\u0443\u0433\u043e\u0439 \u043a\u043e\u043c\u043f\u0430\u043d\u0438\u0435\u0439";
            case 13: return "Vytvor\u00edme objedn\u00e1vku so slu\u017ebami tretej strany";
            case 14: return "Vi skapar en best\u00e4llning med en tredjepartstj\u00e4nst";
            default: return "\u041c\u0438 \u0441\u0442\u0432\u043e\u0440\u0438\u043c\u043e \u0437\u0430\u043c\u043e\u0432\u043b\u0435\u043d\u043d\u044f \u0434\u043b\u044f \u0441\u0442\u043e\u0440\u043e\u043d\u043d\u044c\u043e\u0457 \u0441\u043b\u0443\u0436\u0431\u0438";
        }
    }



    @Override
    public final String cancelOrder() {
        switch (languageIndex) {
            case 0: return "\u0625\u0644\u063a\u0627\u0621 \u0627\u0644\u0637\u0644\u0628";
            case 1: return "\u53d6\u6d88\u8a02\u55ae";
            case 2: return "Otka\u017ei narud\u017ebu";
            case 3: return "Bestelling annuleren";
            case 4: return "Peru varaus";
            case 5: return "Bestellung stornieren";
            case 6: return "Rendel\u00e9s visszavon\u00e1sa";
            case 7: return "Cancella ordine";
            case 8: case 9:
                return "Cancel order";
            case 10: return "Kanseller bestilling";
            case 11: return "Cancelar pedido";
            case 12: return "\u041e\u0442\u043c\u0435\u043d\u0438\u0442\u044c \u0437\u0430\u043a\u0430\u0437";
            case 13: return "Zru\u0161it objedn\u00e1vku";
            case 14: return "Avbryt best\u00e4llning";
            default: return "\u0421\u043a\u0430\u0441\u0443\u0432\u0430\u0442\u0438 \u0437\u0430\u043c\u043e\u0432\u043b\u0435\u043d\u043d\u044f";
        }
    }

    /**
     * Every branch, default included, embeds a "\n", so this text always spans two lines and needs
     * a multi-line view. A new language should keep the break so the layout matches across
     * indexes.
     */
    @Override
    public final String noTransactionsYet() {
        switch (languageIndex) {
            case 0: return "\u0644\u0627 \u062a\u0648\u062c\u062f \u0645\u0639\u0627\u0645\u0644\u0627\u062a \u0628\u0639\u062f.\n\u0633\u062a\u0638\u0647\u0631 \u0627\u0644\u0645\u0639\u0627\u0645\u0644\u0627\u062a \u0627\u0644\u062a\u064a \u062a\u062c\u0631\u064a\u0647\u0627 \u0647\u0646\u0627!";
            case 1: return "\u5c1a\u7121\u4ea4\u6613\u3002\n\u4e00\u8d77\u7de0\u9020\u8a18\u9304\u5427\uff01";
            case 2: return "Jo\u0161 nema transakcija.\nPovijest treba stvarati!";
            case 3: return "Nog geen transacties.\nGeschiedenis in de maak!";
            case 4: return "Maksutapahtumia ei viel\u00e4 ole.\nAla tehd\u00e4 historiaa!";
            case 5: return "Noch keine Transaktionen.\nSchreiben Sie Geschichte!";
            case 6: return "M\u00e9g nincs tranzakci\u00f3.\nAlak\u00edtsunk t\u00f6rt\u00e9nelmet!";
            case 7: return "Ancora nessuna transazione.\nLa storia \u00e8 ancora da scrivere!";
            case 8: case 9:
                return "No transactions yet.\nHistory is to make!";
            case 10: return "Ingen transaksjoner enn\u00e5.\nHistorie er \u00e5 lage!";
            case 11: return "Ainda n\u00e3o h\u00e1 transa\u00e7\u00f5es.\nM\u00e3os \u00e0 obra!";
            case 12: return "\u041d\u0435\u0442 \u043e\u043f\u0435\u0440\u0430\u0446\u0438\u0439.\n\u0421\u0430\u043c\u043e\u0435 \u0432\u0440\u0435\u043c\u044f \u043d\u0430\u0447\u0430\u0442\u044c!";
            case 13: return "Zatia\u013e \u017eiadne transakcie.\nHist\u00f3ria sa m\u00e1 vytv\u00e1ra\u0165!";
            case 14: return "Inga transaktioner \u00e4n.\nSkapa historia!";
            default: return "\u0422\u0440\u0430\u043d\u0437\u0430\u043a\u0446\u0456\u0439 \u043f\u043e\u043a\u0438 \u043d\u0435\u043c\u0430\u0454.\n\u0407\u0445 \u0456\u0441\u0442\u043e\u0440\u0456\u044f \u0437\u2019\u044f\u0432\u0438\u0442\u044c\u0441\u044f \u0442\u0443\u0442!";
        }
    }

    @Override
    public final String setPickUpPoint() {
        switch (languageIndex) {
            case 0: return "\u062a\u062d\u062f\u064a\u062f \u0646\u0642\u0637\u0629 \u0627\u0644\u0627\u0646\u0637\u0644\u0627\u0642";
            case 1: return "\u8a2d\u5b9a\u4e0a\u8eca\u8cc7\u8a0a";
            case 2: return "Dodaj adresu polaska";
            case 3: return "Stel ophaaladres in";
            case 4: return "Aseta noutopiste";
            case 5: return "Treffpunkt festlegen";
            case 6: return "Felv\u00e9tel be\u00e1ll\u00edt\u00e1sa";
            case 7: return "Imposta prelievo";
            case 8: case 9:
                return "Set pick-up point";
            case 10: return "Angi hentested";
            case 11: return "Definir ponto de recolha";
            case 12: return "\u0423\u0441\u0442\u0430\u043d\u043e\u0432\u0438\u0442\u044c \u0442\u043e\u0447\u043a\u0443 \u043f\u043e\u0441\u0430\u0434\u043a\u0438";
            case 13: return "Zada\u0165 vyzdvihnutie";
            case 14: return "Ange upph\u00e4mtningsplats";
            default: return "\u0412\u043a\u0430\u0437\u0430\u0442\u0438 \u043f\u043e\u0441\u0430\u0434\u043a\u0443";
        }
    }

    @Override
    public final String scan() {
        switch (languageIndex) {
            case 0: return "\u0645\u0633\u062d \u0636\u0648\u0626\u064a";
            case 1: return "\u6383\u63cf";
            case 2: return "Skeniraj";
            // Index 3 and the shared 8/9 case return the same word. They are separate cases, so a
            // change to one does not carry over to the other.
            case 3: return "Scan";
            case 4: return "Skannaa";
            case 5: return "Scannen";
            case 6: return "Leolvas\u00e1s";
            case 7: return "Scannerizza";
            case 8: case 9:
                return "Scan";
            case 10: return "Skann";
            case 11: return "Digitalizar";
            case 12: return "\u0421\u043a\u0430\u043d\u0438\u0440\u043e\u0432\u0430\u0442\u044c";
            case 13: return "Skenova\u0165";
            case 14: return "Skanna";
            default: return "\u0421\u043a\u0430\u043d\u0443\u0432\u0430\u0442\u0438";
        }
    }

}
