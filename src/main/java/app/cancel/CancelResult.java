package app.cancel;

/** How a request to cancel an order ended. */
public enum CancelResult {
    /** The order is cancelled. */
    CANCELLED,
    /** The server asks the passenger to confirm the cancellation fee first. */
    CONFIRM_FEE_REQUIRED,
    /** The cancellation failed. */
    FAILED
}
