package trips;

/** A reference to one trip by its id. */
public final class TripRef {
    private final long tripId;

    public TripRef(long tripId) {
        this.tripId = tripId;
    }

    public long getTripId() {
        return tripId;
    }
}
