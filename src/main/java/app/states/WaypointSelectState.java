package app.states;

/** The kinds of commands and events that a presenter and its view pass each other. */
public final class WaypointSelectState {
    private WaypointSelectState() {
    }

    public enum Command {
        ENABLE_CONFIRM,
        SET_WAYPOINT_TYPE
    }

    public enum Stop {
        PICKUP,
        DROPOFF
    }
}
