package metrics;

/** An analytics event the transport dropped, and why. */
public final class DroppedEvent {
    public enum Reason {
        INVALID_PAYLOD
    }

    private DroppedEvent() {
    }
}
