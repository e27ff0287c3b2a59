/*
 * Builds a language's trip and payment labels from two sources. The card, terminal, wallet and
 * other labels are read through labelTable, which a subclass can point at a different table; the
 * rest are fixed English strings. The seventy numbered vehicle-type methods all delegate to
 * configLabel, which turns an enum constant's name into words. Mixed payment labels join the
 * single labels with " + ", so a change to one single label carries into each mix.
 */
package strings;

import app.api2.ConfigType;
import app.localization.LocalizedStatusStrings;
import app.strings.LocalStrings;

import java.text.Normalizer;
import java.util.Locale;

/**
 * The trip and payment texts of a screen's language (app.directions.StopLabeler, PaymentLabels,
 * DirectionsBuilder read them through AbstractPresenter.getNavigator). The card, terminal, wallet
 * and other labels come from the language's status table; the texts the tables have no entry for
 * are the app's English texts, as in CommonStrings. A vehicle type's label is its ConfigType's
 * name in words; positions past the last type get configLabelOther.
 */
public class RideTexts implements LocalStrings, PaymentTexts {
    /**
     * Read only through labelTable, never directly, so an override of labelTable replaces it for
     * every table-backed label.
     */
    private final LocalizedStatusStrings statusTable;

    public RideTexts(LocalizedStatusStrings statusTable) {
        this.statusTable = statusTable;
    }

    /** The table the labels come from (ScreenNavigator follows its screen's language). */
    public LocalizedStatusStrings labelTable() {
        // CommonStrings overrides this to return its own table. Every table-backed label below
        // calls this method rather than the field, so the override takes effect.
        return statusTable;
    }

    /** The label of the vehicle type at this ConfigType position. */
    public String configLabel(int position) {
        // values() returns a new array in declaration order, so position is the constant's
        // ordinal. Reordering or inserting ConfigType constants changes which label each numbered
        // method returns.
        ConfigType[] types = ConfigType.values();
        // Negative positions and those at or past the constant count share the Other label. With
        // fewer than seventy constants, the higher numbered methods all land here.
        if (position < 0 || position >= types.length) {
            return configLabelOther();
        }
        // Underscores become spaces and the whole name is lowered with Locale.ROOT, so a constant
        // named CARGO_VAN becomes "cargo van" whatever the device locale.
        String name = types[position].name().replace('_', ' ').toLowerCase(Locale.ROOT);
        // Only the first letter is raised back, so "cargo van" becomes "Cargo van". An enum
        // constant name is never empty, so charAt(0) always has a character.
        return Character.toUpperCase(name.charAt(0)) + name.substring(1);
    }

    @Override
    public String configLabel0() {
        // Each numbered method passes its own number, so configLabel0 names the first declared
        // constant and configLabel69 the seventieth, when there is one.
        return configLabel(0);
    }

    @Override
    public String configLabel1() {
        return configLabel(1);
    }

    @Override
    public String configLabel2() {
        return configLabel(2);
    }

    @Override
    public String configLabel3() {
        return configLabel(3);
    }

    @Override
    public String configLabel4() {
        return configLabel(4);
    }

    @Override
    public String configLabel5() {
        return configLabel(5);
    }

    @Override
    public String configLabel6() {
        return configLabel(6);
    }

    @Override
    public String configLabel7() {
        return configLabel(7);
    }

    @Override
    public String configLabel8() {
        return configLabel(8);
    }

    @Override
    public String configLabel9() {
        return configLabel(9);
    }

    @Override
    public String configLabel10() {
        return configLabel(10);
    }

    @Override
    public String configLabel11() {
        return configLabel(11);
    }

    @Override
    public String configLabel12() {
        return configLabel(12);
    }

    @Override
    public String configLabel13() {
        return configLabel(13);
    }

    @Override
    public String configLabel14() {
        return configLabel(14);
    }

    @Override
    public String configLabel15() {
        return configLabel(15);
    }

    @Override
    public String configLabel16() {
        return configLabel(16);
    }

    @Override
    public String configLabel17() {
        return configLabel(17);
    }

    @Override
    public String configLabel18() {
        return configLabel(18);
    }

    @Override
    public String configLabel19() {
        return configLabel(19);
    }

    @Override
    public String configLabel20() {
        return configLabel(20);
    }

    @Override
    public String configLabel21() {
        return configLabel(21);
    }

    @Override
    public String configLabel22() {
        return configLabel(22);
    }

    @Override
    public String configLabel23() {
        return configLabel(23);
    }

    @Override
    public String configLabel24() {
        return configLabel(24);
    }

    @Override
    public String configLabel25() {
        return configLabel(25);
    }

    @Override
    public String configLabel26() {
        return configLabel(26);
    }

    @Override
    public String configLabel27() {
        return configLabel(27);
    }

    @Override
    public String configLabel28() {
        return configLabel(28);
    }

    @Override
    public String configLabel29() {
        return configLabel(29);
    }

    @Override
    public String configLabel30() {
        return configLabel(30);
    }

    @Override
    public String configLabel31() {
        return configLabel(31);
    }

    @Override
    public String configLabel32() {
        return configLabel(32);
    }

    @Override
    public String configLabel33() {
        return configLabel(33);
    }

    @Override
    public String configLabel34() {
        return configLabel(34);
    }

    @Override
    public String configLabel35() {
        return configLabel(35);
    }

    @Override
    public String configLabel36() {
        return configLabel(36);
    }

    @Override
    public String configLabel37() {
        return configLabel(37);
    }

    @Override
    public String configLabel38() {
        return configLabel(38);
    }

    @Override
    public String configLabel39() {
        return configLabel(39);
    }

    @Override
    public String configLabel40() {
        return configLabel(40);
    }

    @Override
    public String configLabel41() {
        return configLabel(41);
    }

    @Override
    public String configLabel42() {
        return configLabel(42);
    }

    @Override
    public String configLabel43() {
        return configLabel(43);
    }

    @Override
    public String configLabel44() {
        return configLabel(44);
    }

    @Override
    public String configLabel45() {
        return configLabel(45);
    }

    @Override
    public String configLabel46() {
        return configLabel(46);
    }

    @Override
    public String configLabel47() {
        return configLabel(47);
    }

    @Override
    public String configLabel48() {
        return configLabel(48);
    }

    @Override
    public String configLabel49() {
        return configLabel(49);
    }

    @Override
    public String configLabel50() {
        return configLabel(50);
    }

    @Override
    public String configLabel51() {
        return configLabel(51);
    }

    @Override
    public String configLabel52() {
        return configLabel(52);
    }

    @Override
    public String configLabel53() {
        return configLabel(53);
    }

    @Override
    public String configLabel54() {
        return configLabel(54);
    }

    @Override
    public String configLabel55() {
        return configLabel(55);
    }

    @Override
    public String configLabel56() {
        return configLabel(56);
    }

    @Override
    public String configLabel57() {
        return configLabel(57);
    }

    @Override
    public String configLabel58() {
        return configLabel(58);
    }

    @Override
    public String configLabel59() {
        return configLabel(59);
    }

    @Override
    public String configLabel60() {
        return configLabel(60);
    }

    @Override
    public String configLabel61() {
        return configLabel(61);
    }

    @Override
    public String configLabel62() {
        return configLabel(62);
    }

    @Override
    public String configLabel63() {
        return configLabel(63);
    }

    @Override
    public String configLabel64() {
        return configLabel(64);
    }

    @Override
    public String configLabel65() {
        return configLabel(65);
    }

    @Override
    public String configLabel66() {
        return configLabel(66);
    }

    @Override
    public String configLabel67() {
        return configLabel(67);
    }

    @Override
    public String configLabel68() {
        return configLabel(68);
    }

    @Override
    public String configLabel69() {
        return configLabel(69);
    }

    @Override
    public String configLabelOther() {
        // configLabel also returns this for any position outside ConfigType, so this one text
        // covers both the direct call and every out-of-range number.
        return "Other";
    }

    @Override
    public String hourlyDetail() {
        return "hourly";
    }

    @Override
    public String getOrderingMode() {
        return "2";
    }

    /** The text in Latin letters: accents and other marks are dropped. */
    @Override
    public String transliterate(String text) {
        // Null is returned as null instead of reaching Normalizer, which would throw on it.
        if (text == null) {
            return null;
        }
        // NFD splits a letter such as é into e plus a combining accent, and \p{M} removes every
        // mark, so "Zürich" becomes "Zurich". Letters with no decomposition, such as ø, ł or ß,
        // and non-Latin scripts come through unchanged.
        return Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
    }

    @Override
    public String placeholderDefault() {
        return "Point on the map";
    }

    @Override
    public String placeholderNoLocation() {
        return "Location unknown";
    }

    @Override
    public String placeholderSeparator() {
        return "Address not found";
    }

    @Override
    public String placeholderWithLocation() {
        return "My location";
    }

    @Override
    public String unknownLabel() {
        return "Payment method unknown";
    }

    @Override
    public String cashLabel() {
        return "Cash";
    }

    @Override
    public String cardLabel() {
        // Read from the table on every call, so it follows whatever labelTable returns at that
        // moment.
        return labelTable().cardLabel();
    }

    @Override
    public String cardWithNumber(String number) {
        // A single space joins label and number: a table card label "Card" and number "1234" give
        // "Card 1234". The number is used as given.
        return cardLabel() + " " + number;
    }

    @Override
    public String terminalLabel() {
        return labelTable().terminalLabel();
    }

    @Override
    public String walletLabel() {
        return labelTable().walletLabel();
    }

    @Override
    public String bankLabel() {
        return "Bank transfer";
    }

    @Override
    public String otherLabel() {
        return labelTable().otherLabel();
    }

    @Override
    public String walletCard() {
        // Each mix puts the wallet label first and the second method after " + ". With table
        // labels "Wallet" and "Card" this gives "Wallet + Card".
        return walletLabel() + " + " + cardLabel();
    }

    @Override
    public String walletCardWithNumber(String number) {
        // Reuses cardWithNumber, so the number keeps the same spacing as in the card-only label:
        // "Wallet + Card 1234".
        return walletLabel() + " + " + cardWithNumber(number);
    }

    @Override
    public String walletCash() {
        // cashLabel is fixed English, so this mix pairs a table-backed wallet label with an
        // English cash text.
        return walletLabel() + " + " + cashLabel();
    }

    @Override
    public String walletTerminal() {
        return walletLabel() + " + " + terminalLabel();
    }

    @Override
    public String companyLabel() {
        return "Paid by the company";
    }

    @Override
    public String prepaidCard() {
        return "Prepaid card";
    }

    @Override
    public String card() {
        // Unlike cardLabel, this text is fixed and is not read from the table.
        return "Card";
    }

    @Override
    public String withAmount(String amount) {
        // The amount is appended as given, so its formatting and currency come from the caller:
        // "12.50 €" gives "Paid 12.50 €".
        return "Paid " + amount;
    }
}
