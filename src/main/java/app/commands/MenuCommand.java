package app.commands;

import app.mvp.Action;

/**
 * What a menu presenter sends its view (OPEN_URL with the address to open; SHOW_ITEMS, its rows).
 */
public class MenuCommand extends Action<MenuCommand.Type> {
    public enum Type {
        OPEN_URL,
        /** The menu's rows, each a section and the value it shows (app.dispatch2.TaskDispatcher 19). */
        SHOW_ITEMS
    }

    public MenuCommand(Type type, Object payload) {
        super(type, payload);
    }
}
