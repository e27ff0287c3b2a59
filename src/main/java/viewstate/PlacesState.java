package viewstate;

import app.mvp.Action;

/** What the places screen is told: show the demo of swiping a place. */
public final class PlacesState extends Action<PlacesState.Field> {

    public enum Field {
        SHOW_PLACES_SWIPE_DEMO
    }

    public PlacesState(Field type, Object payload) {
        super(type, payload);
    }

    /** An update that carries no value. */
    public PlacesState(Field type) {
        super(type, null);
    }
}
