package app.viewstate;

/** The kinds of commands and events that a presenter and its view pass each other. */
public final class WaypointModel {
    private WaypointModel() {
    }

    public enum Event {
        SET_POINT_STATE,
        SHOW_WAYPOINT
    }

    public enum PointState {
        WORKING,
        IDLE
    }
}
