package events;

import app.mvp.Action;

/**
 * What the settings screen (app.payment.MenuPresenter) is told to show: SHOW_ITEMS carries the list
 * of (item, value) pairs, in the order of its rows.
 */
public final class MenuEvent extends Action<MenuEvent.Type> {

    public enum Type {
        SHOW_ITEMS
    }

    /** The settings' rows, in the order their icons and titles are given (a click's ordinal picks its action). */
    public enum Item {
        SAVED_PLACES,
        APPEARANCE,
        GET_IN_TOUCH,
        UPDATE_AVAILABLE
    }

    public MenuEvent(Type type, Object payload) {
        super(type, payload);
    }
}
