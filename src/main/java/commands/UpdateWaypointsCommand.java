package commands;

import route.model.RouteController;
import session.OrderSession;
import state.WaypointEntry;

import java.util.List;

/**
 * Writes the edited waypoints back into the order's route (app.order.OrderPresenter,
 * EDIT_WAYPOINTS): each entry whose waypoint the editor changed replaces the route item at its
 * index (or is added when the route has become shorter); the session's route listeners then
 * update the stops.
 */
public final class UpdateWaypointsCommand implements Runnable {
    public final OrderSession session;
    public final List<WaypointEntry> entries;

    public UpdateWaypointsCommand(OrderSession session, List<WaypointEntry> entries) {
        this.session = session;
        this.entries = entries;
    }

    @Override
    public void run() {
        RouteController route = session.gateway;
        for (WaypointEntry entry : entries) {
            if (!entry.changed() || entry.waypoint == null) {
                continue;
            }
            if (entry.index < route.getItemCount()) {
                route.replaceItem(entry.index, route.createItem(entry.waypoint));
            } else {
                route.addItem(route.createItem(entry.waypoint));
            }
        }
    }
}
