package app.actions;

import app.mvp.Action;

/**
 * What the company and account list screen is told to show. RouteScreenPresenter branches on the
 * position, so the order is fixed: load the input, clear it, enable back (payload: Boolean),
 * enable log-out (Boolean), show the history dialog, set the list's items (List).
 */
public final class RouteScreenAction extends Action<RouteScreenAction.Type> {

    public enum Type {
        LOAD_INPUT,
        CLEAR_INPUT,
        SET_BACK_ENABLED,
        SET_LOGOUT_ENABLED,
        SHOW_HISTORY_DIALOG,
        SET_ITEMS
    }

    public RouteScreenAction(Type type, Object payload) {
        super(type, payload);
    }
}
