package events;

/** A cancellation of the ride that its screen shows (RideEvent.Type.SHOW_CANCELLATION). */
public final class CancellationEvent {

    /** What the ride screen is told of the cancellation: who cancelled. */
    public static final class Payload {
        public final CancellationReasons.Reason reason;

        public Payload(CancellationReasons.Reason reason) {
            this.reason = reason;
        }
    }

    private CancellationEvent() {
    }
}
