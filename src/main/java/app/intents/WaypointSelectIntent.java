package app.intents;

import app.mvp.Intent2;

/** What the waypoint picker's view sends: dismiss, confirm, and a route state change (a RouteStateTracker.Change). */
public final class WaypointSelectIntent extends Intent2<WaypointSelectIntent.Type> {
    public enum Type {
        DISMISS,
        CONFIRM,
        ROUTE_STATE_CHANGED
    }

    public WaypointSelectIntent(Type type, Object payload) {
        super(type, payload);
    }
}
