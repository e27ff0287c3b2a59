package app.api2;

/**
 * How a wallet top-up ended (app.payment.WalletEventConsumer).
 * On the wire as its ordinal: keep the order.
 */
public enum TopUpStatus {
    SUCCEEDED, FAILED, DECLINED, PENDING;

    /** The constant of a wire code; null for a code this side doesn't know. */
    public static TopUpStatus fromCode(int code) {
        TopUpStatus[] all = values();
        return code >= 0 && code < all.length ? all[code] : null;
    }
}
