package app.order;

import app.api.DirectionsRequest;
import app.api.DirectionsResponse;
import app.api.Point;
import app.api.TravelMode;
import app.api.Waypoint;
import app.routes.model.Route;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import session.OrderSession;
import store.LocationStore;

/**
 * The order screen's routes (location.LocationSource.store): each time the order's stops change,
 * the routes through them that the server's directions give (DirectionsRequest 675, driving, from
 * now); none while fewer than two stops have a location or when the server finds no route.
 */
public final class DirectionsRoutes implements LocationStore {
    public final OrderSession session;
    /** Sends the session's requests to the server. */
    public final OrderState requests;

    public DirectionsRoutes(OrderSession session, OrderState requests) {
        this.session = session;
        this.requests = requests;
    }

    @Override
    public Observable<?> updates() {
        return session.stops.changes.switchMapSingle(this::routes);
    }

    /** The server's routes through the stops, in the order it gives them. */
    public Single<List<Route>> routes(List<Waypoint> stops) {
        ArrayList<Point> points = new ArrayList<>();
        for (Waypoint stop : stops) {
            if (stop != null && stop.location != null) {
                points.add(new Point(stop.location.latitude, stop.location.longitude));
            }
        }
        if (points.size() < 2) {
            return Single.just(Collections.emptyList());
        }
        DirectionsRequest request = new DirectionsRequest(System.currentTimeMillis());
        request.waypoints = points;
        request.travelMode = TravelMode.DRIVING;
        return requests.<DirectionsResponse>request(request).map(response -> {
            List<Route> routes = new ArrayList<>();
            if (response.routes != null) {
                for (Object route : response.routes) {
                    routes.add(new Route((app.api.Route) route));
                }
            }
            return routes;
        }).onErrorReturnItem(Collections.emptyList());
    }
}
