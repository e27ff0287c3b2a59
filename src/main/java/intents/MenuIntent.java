package intents;

import app.mvp.Intent2;

/**
 * What the user does on the settings screen (menu.items.MenuPresenter's view; app.payment.MenuPresenter
 * takes it as its view event): leave it, or pick one of its rows (the payload, an events.MenuEvent.Item).
 */
public final class MenuIntent extends events.ViewEvent<MenuIntent.Type> {

    public enum Type {
        EXIT,
        SELECT_MENU_ITEM
    }

    public MenuIntent(Type type, Object payload) {
        super(type, payload);
    }
}
