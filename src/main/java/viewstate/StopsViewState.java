package viewstate;

import app.mvp.Action;

/**
 * What the stops list screen is told to show (StopsListPresenter sends it): the stop rows, whether
 * another stop may be added (Boolean) and that a point can't be deleted.
 */
public final class StopsViewState extends Action<StopsViewState.Type> {

    public enum Type {
        SHOW_STOPS,
        ALLOW_ADD,
        NOTIFY_CANT_DELETE_POINT
    }

    public StopsViewState(Type type, Object payload) {
        super(type, payload);
    }

    /** A state that carries no value. */
    public StopsViewState(Type type) {
        super(type, null);
    }
}
