package app.actions;

import app.mvp.Intent2;

/** What the side menu's view sends: a section clicked (a MenuSection), the become-a-driver item shown (a Boolean). */
public final class MenuAction extends Intent2<MenuAction.Type> {
    public enum Type {
        ITEM_CLICK,
        DRIVER_ITEM_SHOWN
    }

    public MenuAction(Type type, Object payload) {
        super(type, payload);
    }
}
