package app.profile;

import app.api.Bounds;
import app.api.PaymentStatus;

/** A top-up payment with the Pix QR code to pay with. */
public final class PixPaymentProfile extends ProfileInfo {
    public final String qrCode;

    public PixPaymentProfile(Bounds bounds, PaymentStatus status, String qrCode) {
        super(bounds, status);
        this.qrCode = qrCode;
    }
}
