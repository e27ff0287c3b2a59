package app.profile;

import app.api.Bounds;
import app.api.PaymentStatus;

/**
 * A wallet top-up payment as the server reports it: its id and its status. The kinds that need
 * the customer to act before the payment completes carry what the screen shows for that
 * (GopayProfile, MtnPaymentProfile, PixPaymentProfile, CardPaymentProfile).
 */
public class ProfileInfo {
    public final Bounds bounds;
    public final PaymentStatus status;

    public ProfileInfo(Bounds bounds, PaymentStatus status) {
        this.bounds = bounds;
        this.status = status;
    }
}
