package app.commands;

import app.mvp.Action;

/**
 * What a menu presenter sends its view (OPEN_URL with the address to open, SHOW_ITEMS with its rows), and the items of the
 * menu screen, in the order its presenter switches on; an item's name is logged when it is clicked.
 */
public class MenuCommand extends Action<MenuCommand.Type> {
    public enum Type {
        OPEN_URL,
        /** The side menu's rows: the list of (section, value) pairs, in menu order. */
        SHOW_ITEMS
    }

    public enum MenuItem {
        TRIPS,
        SAVED_PLACES,
        PROFILE,
        RECOMMEND
    }

    public MenuCommand(Type type, Object payload) {
        super(type, payload);
    }
}
