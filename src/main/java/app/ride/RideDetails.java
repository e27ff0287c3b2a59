package app.ride;

import java.util.List;

import app.api.Money;
import app.api.Route;

import data.RouteStop;

public final class RideDetails {
    public final Money price;
    public final Route route;
    public final Boolean flagged;
    public final List<RouteStop> stops;
    public final boolean enabled;

    /**
     * Parameters map to fields by position, not by name; a null now throws NullPointerException
     * when unboxed into enabled.
     */
    public RideDetails(Money money, Route route, Boolean finished, List<RouteStop> pause , Boolean now) {
        this.price = money;
        this.route = route;
        this.flagged = finished;
        this.stops = pause;
        this.enabled = now;
    }
}
