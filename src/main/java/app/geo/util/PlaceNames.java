package app.geo.util;

/**
 * Names a place whose address gave no parts to show.
 */
public final class PlaceNames {

    private PlaceNames() {
    }

    /**
     * The geocoder's formatted address when it has text, else the landmark (either may be null).
     */
    public static String fallbackName(String formattedAddress, String landmark) {
        return Strings.hasText(formattedAddress) ? formattedAddress : landmark;
    }
}
