package app.api2;

/**
 * What a wallet payment method's price stands for (app.callbacks2.CallbackDispatcher): a fixed
 * price, an estimate, or a fixed estimate; only estimates give a discount.
 * On the wire as its ordinal: keep the order.
 */
public enum PaymentDesignation {
    FIXED, ESTIMATED, FIXED_ESTIMATED;

    /** The constant of a wire code; null for a code this side doesn't know. */
    public static PaymentDesignation fromCode(int code) {
        PaymentDesignation[] all = values();
        return code >= 0 && code < all.length ? all[code] : null;
    }
}
