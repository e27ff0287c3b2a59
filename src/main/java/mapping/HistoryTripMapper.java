package mapping;

import java.util.function.Function;

import model.Trip;
import tripsview.TripsView;

/**
 * Maps a trip of the trips screen to its list row behind a kind: 4 is a past trip: its cost is
 * the final one, else the estimate; no driver is on it any more, so the row has no photo.
 */
public final class HistoryTripMapper implements Function<Object, Object> {
    public final int kind;
    public final Object presenter;

    public HistoryTripMapper(int kind, Object presenter) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public Object apply(Object value) {
        if (kind != 4) {
            throw new IllegalStateException("HistoryTripMapper kind " + kind + " is not known");
        }
        Trip trip = (Trip) value;
        return new TripsView.TripItem(trip.serviceType, trip.status, trip.fare,
                trip.finalCost != null ? trip.finalCost : trip.estimatedCost, trip.scheduled, trip.time(),
                trip.pickup, CurrentTripMapper.destination(trip), null);
    }
}
