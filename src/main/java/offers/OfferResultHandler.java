package offers;

/** Hands the server's answer to a trip offer on: accepted (or accepted and pending), or declined. */
public final class OfferResultHandler {
    /** Told how an offer ended. */
    public interface Listener {
        void onAccepted(Object offer);

        void onDeclined(Object offer);
    }

    public final Listener listener;

    public OfferResultHandler(Listener listener) {
        this.listener = listener;
    }
}
