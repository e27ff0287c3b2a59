package trip;

import app.api.Location2;

import java.util.Set;

/** A planned trip: where it starts and the stops it may make (app.order.OrderPresenter filters them). */
public final class TripPlan {
    public final Location2 origin;
    public Set stops;

    public TripPlan(Location2 origin, Set stops) {
        this.origin = origin;
        this.stops = stops;
    }
}
