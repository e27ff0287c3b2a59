package sinks;

import app.api.Waypoint;

import java.util.Objects;

import streams.StepState;

/**
 * One point of the order's route as the order stream sees it: a copy of its waypoint, and whether
 * its address is still being looked up. EMPTY stands for a missing, empty or disabled point.
 */
public final class PointState implements StepState {
    public static final PointState EMPTY = new PointState(null, false);

    public final Waypoint waypoint;
    public final boolean resolving;

    public PointState(Waypoint waypoint, boolean resolving) {
        this.waypoint = waypoint;
        this.resolving = resolving;
    }

    @Override
    public Waypoint getWaypoint() {
        return waypoint;
    }

    /** The state name of a point: EMPTY, RESOLVING while its address is looked up, then OK with or without an address. */
    static String stateName(String prefix, PointState point) {
        if (point.waypoint == null) {
            return prefix + "_EMPTY";
        }
        if (point.resolving) {
            return prefix + "_RESOLVING";
        }
        return point.waypoint.address != null ? prefix + "_OK" : prefix + "_OK_WITHOUT_ADDRESS";
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PointState)) {
            return false;
        }
        PointState other = (PointState) o;
        return resolving == other.resolving && Objects.equals(waypoint, other.waypoint);
    }

    @Override
    public int hashCode() {
        return Objects.hash(waypoint, resolving);
    }
}
