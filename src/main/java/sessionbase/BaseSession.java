package sessionbase;

import app.api.Waypoint;
import app.refresh.DriverSearchStream;
import app.state.DriverFilter;
import route.model.RouteController;
import route.model.RouteItem;
import selection.SelectionRelay;

import java.util.ArrayList;
import java.util.List;

/**
 * The part of an order session that every order screen reads: the route's stops as they stand
 * after each edit, and the pickup's driver search.
 */
public abstract class BaseSession extends DriverSearchStream {
    /** The waypoints of the route, in order (a new list after each change of the route). */
    public final SelectionRelay<List<Waypoint>> stops = new SelectionRelay<>(waypoints());
    public final PickupTracker pickup = progress;

    public BaseSession(RouteController routeController, DriverFilter filter) {
        super(routeController, filter);
        // onItemChanged signals requestSubject after each edit of the route
        requestSubject.subscribe(signal -> stops.accept(waypoints()));
    }

    /** The waypoints of the route's items now; items without one are left out. */
    public final List<Waypoint> waypoints() {
        List<Waypoint> list = new ArrayList<>();
        for (int i = 0; i < gateway.getItemCount(); i++) {
            RouteItem item = gateway.getItem(i);
            if (item != null && item.value != null) {
                list.add((Waypoint) item.value);
            }
        }
        return list;
    }
}
