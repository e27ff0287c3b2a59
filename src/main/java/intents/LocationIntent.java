package intents;

import app.mvp.Intent2;

/** What the location screen's view sends: dismiss (drops the point), confirm, and the location services resolution's result. */
public final class LocationIntent extends Intent2<LocationIntent.Type> {
    public enum Type {
        DISMISS,
        CONFIRM,
        LOCATION_SERVICES_RESULT
    }

    public LocationIntent(Type type, Object payload) {
        super(type, payload);
    }
}
