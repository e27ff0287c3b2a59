package viewstate;

import app.mvp.Action;

/** What the stops screen is told: show the demo of swiping a stop. */
public final class StopsState extends Action<StopsState.Field> {

    public enum Field {
        SHOW_STOPS_SWIPE_DEMO
    }

    /** An update that carries no value. */
    public StopsState(Field type) {
        super(type, null);
    }
}
