package app.events;

import app.mvp.Intent2;

/** What the route and location screens' views report about the pickup and destination fields. */
public final class LocationEvent extends Intent2<LocationEvent.Type> {
    public enum Type {
        PICKUP_VALUE_CHANGED,
        PICKUP_FOCUS_CHANGED,
        DESTINATION_VALUE_CHANGED,
        PROCESS_LOCATION_SERVICES_RESULT
    }

    public LocationEvent(Type type, Object payload) {
        super(type, payload);
    }
}
