package trips;

/** Told when the server has accepted the passenger's confirmation (a cancellation without a fee to confirm). */
public interface TripController {
    void onConfirmed();
}
