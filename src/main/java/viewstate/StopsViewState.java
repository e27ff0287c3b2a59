package viewstate;

import app.mvp.Action;

/** What the stops list is told (StopsListPresenter): the stops' rows, whether a stop may be added, and that a point can't be deleted. */
public final class StopsViewState extends Action<StopsViewState.Type> {

    public enum Type {
        SHOW_STOPS,
        ALLOW_ADD,
        NOTIFY_CANT_DELETE_POINT
    }

    public StopsViewState(Type type, Object payload) {
        super(type, payload);
    }

    /** An update that carries no value. */
    public StopsViewState(Type type) {
        super(type, null);
    }
}
