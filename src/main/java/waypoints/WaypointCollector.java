package waypoints;

import app.api.Waypoint;
import state.WaypointEntry;

import java.util.ArrayList;
import java.util.List;

/** Gathers the waypoints of route entries in the order they are added (entries without one are skipped). */
public final class WaypointCollector {
    private final List<Waypoint> waypoints = new ArrayList<>();

    public void add(WaypointEntry entry) {
        if (entry != null && entry.waypoint != null) {
            waypoints.add(entry.waypoint);
        }
    }

    public List<Waypoint> getWaypoints() {
        return new ArrayList<>(waypoints);
    }

    public int size() {
        return waypoints.size();
    }
}
