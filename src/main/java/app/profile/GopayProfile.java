package app.profile;

import app.api.Bounds;
import app.api.PaymentStatus;

/** A top-up payment with the GoPay payment page to open. */
public final class GopayProfile extends ProfileInfo {
    public final String paymentUrl;

    public GopayProfile(Bounds bounds, PaymentStatus status, String paymentUrl) {
        super(bounds, status);
        this.paymentUrl = paymentUrl;
    }
}
