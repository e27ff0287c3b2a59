package app.intents;

import app.mvp.Intent2;

/** What the waypoint picker's view sends: dismiss, confirm, and the answer to a location services request (a LocationServicesResolver.Result). */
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
