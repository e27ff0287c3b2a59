package app.profile;

import app.api.Bounds;
import app.api.PaymentStatus;

/** A top-up payment with the MTN account phone number the payment is confirmed on. */
public final class MtnPaymentProfile extends ProfileInfo {
    public final String phoneNumber;

    public MtnPaymentProfile(Bounds bounds, PaymentStatus status, String phoneNumber) {
        super(bounds, status);
        this.phoneNumber = phoneNumber;
    }
}
