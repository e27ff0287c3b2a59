package app.commands;

import app.mvp.Action;

/**
 * What a menu presenter sends its view (OPEN_URL with the address to open), and the items of the
 * menu screen, in the order its presenter switches on; an item's name is logged when it is clicked.
 */
public class MenuCommand extends Action<MenuCommand.Type> {
    public enum Type {
        OPEN_URL,
        /** The menu's rows, each a section and the value it shows (app.dispatch2.TaskDispatcher 19). */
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
