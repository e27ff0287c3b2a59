package app.rides;

import app.routes.model.Route;

/** The outcome of a ride request: the route it took, or null when none is known. */
public final class RideResult {
    public final Route route;

    public RideResult(Route route) {
        this.route = route;
    }
}
