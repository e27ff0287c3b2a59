package viewevents;

import events.ViewEvent;

/** What the menu screen reports: leaving it, or a click on an item (a MenuCommand.MenuItem). */
public final class MenuEvent extends ViewEvent<MenuEvent.Type> {
    /** The presenter branches on the ordinal, so the order is fixed. */
    public enum Type {
        EXIT,
        ITEM_CLICK
    }

    public MenuEvent(Type type, Object payload) {
        super(type, payload);
    }
}
