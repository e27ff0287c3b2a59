package api;

/** Asks the server for one trip by its id. */
public final class TripRequest {
    public final long tripId;

    public TripRequest(long tripId) {
        this.tripId = tripId;
    }
}
