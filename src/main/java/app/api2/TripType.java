package app.api2;

/**
 * The kind of a saved trip (app.tilecache.SwitchFunction): home, or another.
 * On the wire as its ordinal: keep the order.
 */
public enum TripType {
    HOME, WORK, OTHER;

    /** The constant of a wire code; null for a code this side doesn't know. */
    public static TripType fromCode(int code) {
        TripType[] all = values();
        return code >= 0 && code < all.length ? all[code] : null;
    }
}
