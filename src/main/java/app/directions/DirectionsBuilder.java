/*
 * Turns a structured address plus an optional landmark into the name, address and full-address
 * text of a RouteResult. placeParts splits an address into eight slots, from premise down to
 * country. describe keeps the slots that do not repeat previousPlace and joins them into full,
 * primary (premise, house number, street) and secondary text in the shared buffers. It may put the
 * POI name in front, then either hands off to fillResult or writes placeholder text. The buffers
 * are instance state that is emptied after each address, so their text does not carry over to the
 * next call.
 */
package app.directions;

import app.api.Address2;
import app.api.Location2;
import app.api.Waypoint;
import app.api.WaypointType;

import app.localization.CoordinateFormatter;
import app.geo.util.PlaceNames;
import app.geo.util.RouteRequest;
import app.geo.util.RouteResult;
import app.geo.util.Strings;
import logging.Logger;
import app.strings.LocalStrings;

public final class DirectionsBuilder implements RouteRequest {
    /**
     * Used by fillResult to report a completed address that has no location.
     */
    public final Logger log = Logger.getLogger(DirectionsBuilder.class);
    /**
     * Scratch builders reused by describe; because they are shared mutable state, concurrent
     * describe calls on one instance would mix their text.
     */
    public final AddressBuffers buffers = new AddressBuffers();
    public final LocalStrings strings;
    public final CoordinateFormatter coordFormatter;

    /**
     * Earlier address whose trailing shared slots, such as the same city and country, describe
     * leaves out; null turns this trimming off.
     */
    public Address2 previousPlace;

    public DirectionsBuilder(
            LocalStrings strings,
            CoordinateFormatter coordFormatter
    ) {
        this.strings = strings;
        this.coordFormatter = coordFormatter;
    }

    /**
     * Writes into out and returns that same object. With full set, types 0, 1 and 2 go through
     * fillResult and end complete. Otherwise they get placeholder strings, and any other or null
     * type leaves name and address null. Address parts are built only when address is non-null.
     */
    @Override
    public final RouteResult describe(
            final RouteResult out,
            final WaypointType type,
            final Address2 address,
            final String landmark,
            final Location2 location,
            final boolean appendSuffix,
            final boolean full
    ) {
        // Stays null without an address, which gives a null fullAddress and hands fillResult null
        // parts.
        AddressResult parts = null;

        if (address != null) {
            final LocalStrings env = strings;

            // Slots run from most specific (0, premise) to least (7, country); a null slot means
            // the part is absent or blank.
            final String[] curr = placeParts(address);
            // uniqueFrom becomes the index of the first non-null slot, or 8 when all are null.
            // With premise null and house number "12" it is 1, so that slot is kept even if
            // previousPlace shares it.
            int limit = 8;
            int uniqueFrom = limit;
            for (int i = 0; i < limit; i++) {
                if (curr[i] != null) {
                    uniqueFrom = i;
                    break;
                }
            }

            // dupStart marks where the tail shared with previousPlace begins. Scanning from
            // country down, each slot that is equal ignoring case moves it lower, and slots that
            // are null on either side are stepped over. The first pair of differing non-null
            // values stops the scan. Example: the same city and country but a different street
            // gives 4, so city and country are dropped.
            int dupStart = 8;
            if (previousPlace != null) {
                final String[] prev = placeParts(previousPlace);
                for (int i = 8 - 1; i >= 0; i--) {
                    final String a = curr[i];
                    if (a != null) {
                        final String b = prev[i];
                        if (b != null ? a.equalsIgnoreCase(b) : a == b) {
                            dupStart = i;
                            continue;
                        }
                    }
                    if (curr[i] != null && prev[i] != null) {
                        break;
                    }
                }
            }

            final AddressResult ar = new AddressResult();
            // Ordering mode "2" reverses the first three slots, so street is visited before house
            // number and premise; the later slots keep their order.
            final boolean swapAreaPin = env.getOrderingMode().equals("2");

            int minSeen = 8;
            for (int k = 0; k < 8; k++) {
                final int slot = swapAreaPin && k <= 2
                        ? 2 - k
                        : k;
                final String value = curr[slot];
                if (value == null) {
                    continue;
                }

                // A slot survives when it lies before the shared tail, is the first present slot,
                // or belongs to the premise/house/street block, so block parts are never trimmed
                // by previousPlace.
                final boolean beforeDup = slot < dupStart;
                final boolean upToFirst = slot <= uniqueFrom;
                final boolean inArea = slot <= 2;
                if (!(beforeDup || upToFirst || inArea)) {
                    continue;
                }

                final String plain = value;

                boolean nameDup = false;
                // This check runs only while nothing has been written and only for block slots. A
                // leading part that merely repeats the landmark is skipped, e.g. premise "Central
                // St." against landmark "Central Station".
                if (buffers.full.length() == 0 && slot <= 2)
                {
                    nameDup = sameLabel(landmark, plain);
                }

                if (nameDup)
                {
                    continue;
                }

                // Only the premise slot goes through env.transliterate; the other parts are used
                // as stored.
                final String text = slot == 0
                        ? env.transliterate(plain)
                        : plain;
                final boolean inBlock = slot <= 2;

                // Every kept slot goes into full; block slots also go into primary and the rest
                // into secondary, each joined with ", ".
                final StringBuilder fullText = buffers.full;
                if (fullText.length() > 0) {
                    fullText.append(", ");
                }
                fullText.append(text);

                final StringBuilder targetBlock = inBlock
                        ? buffers.primary
                        : buffers.secondary;
                if (targetBlock.length() > 0) {
                    targetBlock.append(", ");
                }
                targetBlock.append(text);

                minSeen = Math.min(minSeen, slot);
            }

            // The POI name goes in front of full and primary only when there is no landmark, the
            // name is non-blank, and full does not already contain it (case-sensitive).
            if (landmark == null
                    && address.poiName != null
                    && buffers.full.lastIndexOf(address.poiName) == -1
                    && address.poiName.trim().length() != 0
            ) {
                final String poi = address.poiName;

                final StringBuilder fullText = buffers.full;
                if (fullText.length() > 0) {
                    // Inserting ", " first and then the name, both at index 0, yields "name,
                    // existing text".
                    fullText.insert(0, ", ");
                    fullText.insert(0, poi);
                } else {
                    fullText.append(poi);
                }

                final StringBuilder block = buffers.primary;
                if (block.length() > 0) {
                    block.insert(0, ", ");
                    block.insert(0, poi);
                } else {
                    block.append(poi);
                }
            }

            // With nothing kept, full falls back to PlaceNames.fallbackName on the formatted
            // address and landmark.
            ar.full = buffers.full.length() == 0
                    ? PlaceNames.fallbackName(address.formattedAddress, landmark)
                    : buffers.full.toString();

            // An empty primary borrows full.
            ar.primary = buffers.primary.length() == 0
                    ? ar.full
                    : buffers.primary.toString();

            // secondary is kept only next to a non-empty primary; when primary borrowed full, the
            // secondary text is already inside it. Example: an address with only a city gives
            // primary "city" and secondary null.
            if (buffers.secondary.length() == 0 || buffers.primary.length() == 0) {
                ar.secondary = null;
            } else {
                ar.secondary = buffers.secondary.toString();
            }

            // Emptying the shared buffers here keeps this address out of the next call.
            buffers.full.setLength(0);
            buffers.primary.setLength(0);
            buffers.secondary.setLength(0);

            parts = ar;
        }

        String fullAddress = parts == null ? null : parts.full;
        String title = null;
        String subtitle = null;
        Float acc = null;

        final boolean ok;
        final String finalTitle;
        final String finalSubtitle;

        // Branches on ordinal, so the meaning of cases 0, 1 and 2 depends on the declaration order
        // of WaypointType.
        if (type != null) {
            switch (type.ordinal()) {
                case 0 -> {
                    // Only type 0 reports location accuracy, and a null location gives null
                    // accuracy.
                    acc = location == null ? null : location.accuracy;

                    // In full mode fillResult fills out with complete true, and the placeholder
                    // logic below is skipped.
                    if (full) {
                        fillResult(out, landmark, parts, type, location, acc, fullAddress);
                        return out;
                    }

                    // appendSuffix without a location gives the no-location title and no subtitle.
                    // Otherwise appendSuffix picks the title, and the separator string becomes the
                    // subtitle.
                    if (appendSuffix && location == null) {
                        title = strings.placeholderNoLocation();
                        subtitle = null;
                    } else {
                        title = appendSuffix
                                ? strings.placeholderWithLocation()
                                : strings.placeholderDefault();
                        subtitle = strings.placeholderSeparator();
                    }

                    // full is always false on this path, so the result is marked incomplete.
                    ok = full;
                    finalTitle = title;
                    finalSubtitle = subtitle;
                }
                case 1, 2 -> {
                    if (full) {
                        fillResult(out, landmark, parts, type, location, null, fullAddress);
                        return out;
                    }

                    // A landmark becomes the title with the separator string beneath it; without
                    // one, the separator string is the title alone.
                    title = landmark != null ? landmark : strings.placeholderSeparator();
                    subtitle = landmark != null ? strings.placeholderSeparator() : null;

                    ok = full;
                    finalTitle = title;
                    finalSubtitle = subtitle;
                }
                // Other types keep title and subtitle null, while complete still mirrors full.
                default -> {
                    ok = full;
                    finalTitle = title;
                    finalSubtitle = subtitle;
                }
            }
        } else {
            ok = full;
            finalTitle = title;
            finalSubtitle = subtitle;
        }

        // The passed-in out is overwritten field by field and returned, so a null out fails here.
        out.type = type;
        out.name = finalTitle;
        out.address = finalSubtitle;
        out.accuracy = acc;
        out.complete = ok;
        out.fullAddress = fullAddress;
        out.separator = ", ";
        return out;
    }

    // True when every word of the value matches the start of some landmark word;
    // a trailing dot on either word counts as an abbreviation.
    private static boolean sameLabel(String landmark, String value) {
        // A null landmark matches only a null value, so real text is never dropped when there is
        // no landmark.
        if (landmark == null) {
            return value == null;
        }
        // Words are lowercased and split on single spaces.
        final String[] landmarkWords = landmark.toLowerCase().split(" ");
        for (final String word : value.toLowerCase().split(" ")) {
            boolean found = false;
            for (final String other : landmarkWords) {
                final int min = Math.min(word.length(), other.length());
                int i = 0;
                while (i < min && word.charAt(i) == other.charAt(i)) {
                    i++;
                }
                // Matches when one word is a prefix of the other, or when the first differing
                // character is a final dot on either word. "st." against "station" matches at
                // index 2; "rd" against "road" does not.
                if (i >= min
                        || (word.charAt(i) == '.' && i == word.length() - 1)
                        || (other.charAt(i) == '.' && i == other.length() - 1)) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                return false;
            }
        }
        return true;
    }

    /**
     * Fills out as a complete result. With a landmark title, that title stays and parts.full
     * becomes the address, with separator " ". Otherwise primary and secondary become name and
     * address. When neither exists, the name is the coordinates formatted by coordFormatter, e.g.
     * "(lat, lon)".
     */
    public final void fillResult(
            RouteResult out,
            String title,
            AddressResult parts,
            WaypointType type,
            Location2 location,
            Float accuracy,
            String fullAddress
    ) {
        final String text;
        final String separator;

        if (Strings.hasText(title)) {
            separator = " ";
            final String extra = parts != null
                    ? parts.full != null ? parts.full : null
                    : null;
            text = extra;
        } else {
            separator = ", ";

            if (parts != null && (parts.primary != null || parts.secondary != null)) {
                title = parts.primary;
                text = parts.secondary;
            } else {
                text = null;
                if (location == null) {
                    // A missing location is logged as an error and leaves name null instead of
                    // throwing.
                    log.logError(new RuntimeException("Location is null for completed address."));
                    title = null;
                } else {
                    title = "(" +
                            coordFormatter.format(location.latitude) +
                            ", " +
                            coordFormatter.format(location.longitude) +
                            ")";
                }
            }
        }

        out.type = type;
        out.name = title;
        out.address = text;
        out.accuracy = accuracy;
        // complete is true on every path through fillResult.
        out.complete = true;
        out.fullAddress = fullAddress;
        out.separator = separator;
    }

    /**
     * Returns eight slots: premise, house number, street, sub-locality, city, postcode, province,
     * country. Province and country are dropped for country code SO or SOM, and the postcode is
     * kept only for GB or GBR, both matched ignoring case.
     */
    public static String[] placeParts(final Address2 addr) {
        String province = addr.province;
        String country = addr.country;

        if ("SO".equalsIgnoreCase(addr.countryCode)
                || "SOM".equalsIgnoreCase(addr.countryCode)) {
            province = null;
            country = null;
        }

        String zip = null;
        if (
                "GB".equalsIgnoreCase(addr.countryCode)
                        || "GBR".equalsIgnoreCase(addr.countryCode)
        ) {
            zip = addr.postCode;
        }

        final String[] out = new String[8];
        out[0] = addr.premise;
        out[1] = addr.houseNumber;
        out[2] = addr.street;
        out[3] = addr.subLocality;
        out[4] = addr.city;
        out[5] = zip;
        out[6] = province;
        out[7] = country;

        // Blank text becomes null here, which the null checks in describe treat as an absent part.
        for (int i = 0; i < 8; i++) {
            out[i] = i < 0 ? null : Strings.nullIfBlank(out[i]);
        }

        return out;
    }

    /**
     * Describes a waypoint for display, preferring passengerDisplayName over displayName as the
     * landmark, with appendSuffix false and full true; a null waypoint gives null.
     */
    public static RouteResult formatPlace(
            RouteRequest builder,
            Waypoint waypoint
    ) {
        if (waypoint == null) {
            return null;
        }
        final String loc = waypoint.passengerDisplayName != null
                ? waypoint.passengerDisplayName
                : waypoint.displayName;
        return builder.describe(
                new RouteResult(),
                waypoint.type,
                waypoint.address,
                loc,
                waypoint.location,
                false,
                true);
    }

    /**
     * primary holds the premise/house/street text, secondary the remaining parts, and full all of
     * them.
     */
    public static final class AddressResult {
        public String primary;
        public String secondary;
        public String full;
    }

    /**
     * The capacities are only initial sizes and the builders grow as needed; toString returns the
     * full text.
     */
    public static final class AddressBuffers {
        public final StringBuilder full = new StringBuilder(512);
        public final StringBuilder primary = new StringBuilder(256);
        public final StringBuilder secondary = new StringBuilder(256);

        @Override
        public final String toString() {
            return full.toString();
        }
    }
}
