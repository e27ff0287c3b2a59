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

    /**
     * The estimate of each fare this result was priced for, keyed as the session names its
     * selected fare (app.directions.ReasonKey of the service type's vehicle and tariff): the price
     * of the best route, or, without one, of the straight way through the given stops. Empty
     * without a service type.
     */
    public java.util.HashMap<app.directions.ReasonKey, FareEstimate> byFare(List<?> stops) {
        java.util.HashMap<app.directions.ReasonKey, FareEstimate> estimates = new java.util.HashMap<>();
        if (serviceType == null) {
            return estimates;
        }
        model.Route route = null;
        double distance = 0;
        if (routeInfo != null && routeInfo.distance != null) {
            route = new model.Route();
            route.distance = routeInfo.distance;
            route.duration = routeInfo.duration;
            route.polyline = routeInfo.encodedPolyline;
            distance = routeInfo.distance;
        } else if (stops != null) {
            app.api.Location2 previous = null;
            for (Object stop : stops) {
                app.api.Location2 location = stop instanceof app.api.Waypoint ? ((app.api.Waypoint) stop).location : null;
                if (location == null) {
                    continue;
                }
                if (previous != null) {
                    distance += app.geo.util.GeoMath.distance(previous, location);
                }
                previous = location;
            }
        }
        java.util.Optional<quotes.PriceQuote> quote = pricing.PriceCalculator.estimate(distance, app.api.Currency.USD, route, serviceType, null);
        if (quote.isPresent()) {
            app.directions.ReasonKey key = new app.directions.ReasonKey(serviceType.vehicleType, serviceType.tariffType);
            estimates.put(key, new FareEstimate(String.valueOf(serviceType.vehicleType), quote.get().price));
        }
        return estimates;
    }
}
