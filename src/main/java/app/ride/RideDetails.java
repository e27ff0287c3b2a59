package app.ride;

import java.util.List;

import app.api.Money;
import app.api.Route;

import app.api2.FareEntry;

/**
 * Immutable ride summary holding price, route, a flag, fare entries and an enabled switch exactly
 * as given.
 */
public final class RideDetails implements rides.RideInfo {
    public final Money price;
    public final Route route;
    public final Boolean flagged;
    public final List<FareEntry> stops;
    public final boolean enabled;

    public RideDetails(Money money, Route route, Boolean finished, List<FareEntry> pause , Boolean now) {
        this.price = money;
        this.route = route;
        this.flagged = finished;
        this.stops = pause;
        // The Boolean now is unboxed into a primitive, so passing null throws
        // NullPointerException.
        this.enabled = now;
    }
}
