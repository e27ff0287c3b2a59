package events;

/** Why an order was cancelled, as the cancel screen tells the passenger (order.cancel.OrderCancelPresenter). */
public final class CancellationReasons {
    private CancellationReasons() {
    }

    /** Who cancelled the order: the passenger, the provider (driver) or the service. */
    public enum Reason {
        BY_PASSENGER,
        BY_PROVIDER,
        BY_SYSTEM
    }
}
