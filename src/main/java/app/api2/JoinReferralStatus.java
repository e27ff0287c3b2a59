package app.api2;

/**
 * How joining by a referral link ended (app.payment.ReferralConsumer, promo.PromoPresenter):
 * SUCCEEDED, or the error the passenger is shown.
 * On the wire as its ordinal: keep the order.
 */
public enum JoinReferralStatus {
    SUCCEEDED, ALREADY_REFERRED, ALREADY_JOINED, REFERRAL_BLOCKED, SELF_REFERRAL;

    /** The constant of a wire code; null for a code this side doesn't know. */
    public static JoinReferralStatus fromCode(int code) {
        JoinReferralStatus[] all = values();
        return code >= 0 && code < all.length ? all[code] : null;
    }
}
