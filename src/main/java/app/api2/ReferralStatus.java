package app.api2;

/**
 * How a referral's redeem ended (app.payment.MultiFunction).
 * On the wire as its ordinal: keep the order.
 */
public enum ReferralStatus {
    SUCCEEDED, FAILED;

    /** The constant of a wire code; null for a code this side doesn't know. */
    public static ReferralStatus fromCode(int code) {
        ReferralStatus[] all = values();
        return code >= 0 && code < all.length ? all[code] : null;
    }
}
