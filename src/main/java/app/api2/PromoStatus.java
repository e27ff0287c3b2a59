package app.api2;

/**
 * Where a promo stands (app.promos.PassengerPromosPresenter).
 * On the wire as its ordinal: keep the order.
 */
public enum PromoStatus {
    ACTIVE, USED, EXPIRED;

    /** The constant of a wire code; null for a code this side doesn't know. */
    public static PromoStatus fromCode(int code) {
        PromoStatus[] all = values();
        return code >= 0 && code < all.length ? all[code] : null;
    }
}
