package estimates;

import java.util.Collections;
import java.util.List;

import app.api2.TripDetails;

import routes.RouteInfo;

/**
 * A draft order's estimate: the routes it was made from, the service type it was priced for and
 * the best-priced route (no service type and route when the draft has none; EMPTY without routes).
 */
public final class EstimateResult {
    public static final EstimateResult EMPTY = new EstimateResult(Collections.emptyList(), null, null);

    public final List<?> routes;
    public final TripDetails serviceType;
    public final RouteInfo routeInfo;

    public EstimateResult(List<?> routes, TripDetails serviceType, RouteInfo routeInfo) {
        this.routes = routes;
        this.serviceType = serviceType;
        this.routeInfo = routeInfo;
    }
}
