package app.payment2;

import app.api2.CancelReason;
import app.api2.RideState;

/**
 * Status and cancel reason are fixed at construction, while flagged and note stay mutable.
 */
public class StatusSnapshot {
    public final RideState status;
    public final CancelReason reason;
    public boolean flagged;
    public String note;

    public StatusSnapshot(RideState status, CancelReason reason) {
        this.status = status;
        this.reason = reason;
    }
}
