package state;

import app.api.Waypoint;

/**
 * One waypoint of an order's route as the waypoint editor takes it (app.order.OrderPresenter,
 * EDIT_WAYPOINTS): its position on the route and the waypoint there. The editor may set a new
 * waypoint; changed tells whether it did.
 */
public final class WaypointEntry {
    public final int index;
    public final Waypoint original;
    public Waypoint waypoint;

    public WaypointEntry(int index, Waypoint waypoint) {
        this.index = index;
        this.original = waypoint;
        this.waypoint = waypoint;
    }

    public boolean changed() {
        return waypoint != original;
    }
}
