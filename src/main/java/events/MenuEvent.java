package events;

import app.mvp.Action;

/**
 * What the side menu is told to show: SHOW_ITEMS carries the list of (item, value) pairs, in menu
 * order.
 */
public final class MenuEvent extends Action<MenuEvent.Type> {

    public enum Type {
        SHOW_ITEMS
    }

    /** The menu's sections, in the order their icons and titles are given. */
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
