package app.payment2;

import app.api2.PaymentSelection;
import app.api2.RideState;

/**
 * Status and payment selection are fixed at construction, while flagged and note stay mutable.
 */
public class StatusSnapshot {
    public final RideState status;
    public final PaymentSelection paymentMethod;
    public boolean flagged;
    public String note;

    public StatusSnapshot(RideState status, PaymentSelection paymentMethod) {
        this.status = status;
        this.paymentMethod = paymentMethod;
    }
}
