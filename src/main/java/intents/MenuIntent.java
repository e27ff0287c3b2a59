package intents;

import app.mvp.Intent2;

/**
 * What the user does on the side menu: leave it, or pick one of its items (the payload).
 */
public final class MenuIntent extends Intent2<MenuIntent.Type> {

    public enum Type {
        EXIT,
        SELECT_MENU_ITEM
    }

    public MenuIntent(Type type, Object payload) {
        super(type, payload);
    }
}
