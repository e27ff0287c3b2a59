package app.api2;

/**
 * Whether the signed-in account is a real or a demo one (app.payment.HomePresenter).
 * On the wire as its ordinal: keep the order.
 */
public enum AccountMode {
    REGULAR, DEMO;

    /** The constant of a wire code; null for a code this side doesn't know. */
    public static AccountMode fromCode(int code) {
        AccountMode[] all = values();
        return code >= 0 && code < all.length ? all[code] : null;
    }
}
