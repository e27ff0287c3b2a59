package app.profile;

import app.api.Bounds;
import app.api.PaymentStatus;

/** A top-up payment with the 3-D Secure page of the card's bank (empty when none is needed). */
public final class CardPaymentProfile extends ProfileInfo {
    public final String threeDsUrl;

    public CardPaymentProfile(Bounds bounds, PaymentStatus status, String threeDsUrl) {
        super(bounds, status);
        this.threeDsUrl = threeDsUrl;
    }
}
