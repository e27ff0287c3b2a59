/*
 * Builds the text shown for a trip's vehicle configuration and pricing from localized strings.
 * buildLabel picks the sources: a custom tariff name accepted by Strings.hasText becomes the text.
 * Vehicle and tariff types come from the route when one is given, and from the trip otherwise.
 * buildLabelFor turns a type into text through labelByType and may add an hourly detail. LabelText
 * renders the text with that detail in brackets. haveSameCode checks that several trips carry the
 * same custom tariff name.
 */
package app.directions;

import java.util.List;

import app.api2.ConfigType;
import app.api2.OrderDetails;
import app.api2.PricingType;
import app.api2.TripDetails;
import app.geo.util.Strings;
import app.strings.LocalStrings;

public final class StopLabeler {
    /**
     * trip must be non-null because its fields are read first; route may be null.
     */
    public static LabelText buildLabel(OrderDetails trip, TripDetails route, LocalStrings messages) {
        // The custom name replaces the text, but the bracketed detail still comes from the trip's
        // own vehicle and tariff types, even when a route is given.
        if (Strings.hasText(trip.customTariffName)) {
            final LabelText base = buildLabelFor(trip.vehicleType, trip.tariffType, messages);
            return new LabelText(trip.customTariffName, base.detail);
        }
        // Without a custom name, the route's types win whenever a route is present.
        return route == null
                ? buildLabelFor(trip.vehicleType, trip.tariffType, messages)
                : buildLabelFor(route.vehicleType, route.tariffType, messages);
    }

    /**
     * The hourly detail is added only when the tariff is HOURLY and a label text exists. A null
     * type gives null text, no detail, and an empty LabelText text.
     */
    public static LabelText buildLabelFor(ConfigType type, PricingType tariff, LocalStrings messages) {
        final String text = labelByType(type, messages);
        return new LabelText(
                text,
                (text != null && tariff == PricingType.HOURLY) ? messages.hourlyDetail() : null);
    }

    /**
     * Returns null for a null type; otherwise the label comes from the type's position in
     * ConfigType.
     */
    public static String labelByType(ConfigType type, LocalStrings messages) {
        if (type == null) {
            return null;
        }
        // Ordinals 0 to 69 each use the configLabel method with the same number, and any higher
        // ordinal uses configLabelOther. Reordering or inserting ConfigType constants therefore
        // changes which label a type gets.
        switch (type.ordinal()) {
            case 0:
                return messages.configLabel0();
            case 1:
                return messages.configLabel1();
            case 2:
                return messages.configLabel2();
            case 3:
                return messages.configLabel3();
            case 4:
                return messages.configLabel4();
            case 5:
                return messages.configLabel5();
            case 6:
                return messages.configLabel6();
            case 7:
                return messages.configLabel7();
            case 8:
                return messages.configLabel8();
            case 9:
                return messages.configLabel9();
            case 10:
                return messages.configLabel10();
            case 11:
                return messages.configLabel11();
            case 12:
                return messages.configLabel12();
            case 13:
                return messages.configLabel13();
            case 14:
                return messages.configLabel14();
            case 15:
                return messages.configLabel15();
            case 16:
                return messages.configLabel16();
            case 17:
                return messages.configLabel17();
            case 18:
                return messages.configLabel18();
            case 19:
                return messages.configLabel19();
            case 20:
                return messages.configLabel20();
            case 21:
                return messages.configLabel21();
            case 22:
                return messages.configLabel22();
            case 23:
                return messages.configLabel23();
            case 24:
                return messages.configLabel24();
            case 25:
                return messages.configLabel25();
            case 26:
                return messages.configLabel26();
            case 27:
                return messages.configLabel27();
            case 28:
                return messages.configLabel28();
            case 29:
                return messages.configLabel29();
            case 30:
                return messages.configLabel30();
            case 31:
                return messages.configLabel31();
            case 32:
                return messages.configLabel32();
            case 33:
                return messages.configLabel33();
            case 34:
                return messages.configLabel34();
            case 35:
                return messages.configLabel35();
            case 36:
                return messages.configLabel36();
            case 37:
                return messages.configLabel37();
            case 38:
                return messages.configLabel38();
            case 39:
                return messages.configLabel39();
            case 40:
                return messages.configLabel40();
            case 41:
                return messages.configLabel41();
            case 42:
                return messages.configLabel42();
            case 43:
                return messages.configLabel43();
            case 44:
                return messages.configLabel44();
            case 45:
                return messages.configLabel45();
            case 46:
                return messages.configLabel46();
            case 47:
                return messages.configLabel47();
            case 48:
                return messages.configLabel48();
            case 49:
                return messages.configLabel49();
            case 50:
                return messages.configLabel50();
            case 51:
                return messages.configLabel51();
            case 52:
                return messages.configLabel52();
            case 53:
                return messages.configLabel53();
            case 54:
                return messages.configLabel54();
            case 55:
                return messages.configLabel55();
            case 56:
                return messages.configLabel56();
            case 57:
                return messages.configLabel57();
            case 58:
                return messages.configLabel58();
            case 59:
                return messages.configLabel59();
            case 60:
                return messages.configLabel60();
            case 61:
                return messages.configLabel61();
            case 62:
                return messages.configLabel62();
            case 63:
                return messages.configLabel63();
            case 64:
                return messages.configLabel64();
            case 65:
                return messages.configLabel65();
            case 66:
                return messages.configLabel66();
            case 67:
                return messages.configLabel67();
            case 68:
                return messages.configLabel68();
            case 69:
                return messages.configLabel69();
            // Reached by every ConfigType constant declared after the seventieth.
            default:
                return messages.configLabelOther();
        }
    }

    /**
     * False for a null or empty list, or when the first name is null. A single entry with a
     * non-null name gives true. Later entries are compared to the first through
     * Strings.sameText.
     */
    public static boolean haveSameCode(List<? extends OrderDetails> trips) {
        if (trips == null || trips.isEmpty()) {
            return false;
        }
        String first = trips.get(0).customTariffName;
        if (first == null) {
            return false;
        }
        // Each later name is compared with the first only, starting at index 1 because entry 0 is
        // the reference.
        for (int i = 1; i < trips.size(); i++) {
            if (!Strings.sameText(first, trips.get(i).customTariffName)) {
                return false;
            }
        }
        return true;
    }
    /**
     * Display label whose text is never null; detail may be null, and then it is left out of the
     * display string.
     */
    public static final class LabelText {
        public final String text;

        public final String detail;

        public LabelText(String text, String detail) {
            // A null text is stored as an empty string, so toDisplayString and callers can always
            // build on it.
            this.text = text != null ? text : "";
            this.detail = detail;
        }

        /** The label as shown: the text with its detail in brackets (toDisplayString). */
        public final String getText() {
            return toDisplayString();
        }

        /**
         * Appends the detail in brackets after a space: text "Van" with detail "hourly" gives "Van
         * (hourly)", and a null detail gives the text alone. An empty text with a detail gives "
         * (hourly)".
         */
        public final String toDisplayString() {
            final StringBuilder sb = new StringBuilder(text);
            if (detail != null) {
                sb.append(" (").append(detail).append(")");
            }
            return sb.toString();
        }
    }
}
