package app.api;

/**
 * Whether a step asks for something the passenger must give or may skip (app.comms.ObjectFactory).
 * On the wire as its ordinal: keep the order.
 */
public enum Requirement {
    REQUIRED, OPTIONAL;

    /** The constant of a wire code; null for a code this side doesn't know. */
    public static Requirement fromCode(int code) {
        Requirement[] all = values();
        return code >= 0 && code < all.length ? all[code] : null;
    }
}
