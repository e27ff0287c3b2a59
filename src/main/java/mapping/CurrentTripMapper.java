package mapping;

import java.util.function.Function;

import domain.Address;
import model.Trip;
import tripsview.TripsView;

/**
 * Maps a trip of the trips screen to its list row behind a kind: 7 is a current trip (still to
 * come or under way): its cost is the final one, else the estimate, and the row shows the
 * assigned driver's photo.
 */
public final class CurrentTripMapper implements Function<Object, Object> {
    public final int kind;
    public final Object presenter;

    public CurrentTripMapper(int kind, Object presenter) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public Object apply(Object value) {
        if (kind != 7) {
            throw new IllegalStateException("CurrentTripMapper kind " + kind + " is not known");
        }
        Trip trip = (Trip) value;
        String photo = trip.assignment != null && trip.assignment.driver != null ? trip.assignment.driver.photoUrl : null;
        return new TripsView.TripItem(trip.serviceType, trip.status, trip.fare,
                trip.finalCost != null ? trip.finalCost : trip.estimatedCost, trip.scheduled, trip.time(),
                trip.pickup, destination(trip), photo);
    }

    /** The trip's destination: the stop its route names, else its last stop; null without stops. */
    public static Address destination(Trip trip) {
        if (trip.stops == null || trip.stops.isEmpty()) {
            return null;
        }
        Integer index = trip.route != null ? trip.route.destinationIndex : null;
        if (index != null && index >= 0 && index < trip.stops.size()) {
            return trip.stops.get(index);
        }
        return trip.stops.get(trip.stops.size() - 1);
    }
}
