package app.cancel;

import app.api2.CancelReason;

/** The reason chosen for cancelling an order, with the note typed for it and whether it is flagged. */
public final class ReasonHolder {
    public final CancelReason reason;
    public String note;
    public boolean flagged;

    public ReasonHolder(CancelReason reason) {
        this.reason = reason;
    }
}
