package app.intents;

import app.mvp.Intent2;

/**
 * What the account screens' views send (the settings screen, presenter.SettingsPresenter, which
 * tells them apart by the ordinal of action: 0 leaves, 11 saves; and the company and account list,
 * app.routes.screen.RouteScreenPresenter: log out of an account, pick a company). The payload is
 * the item the intent is about, or null.
 */
public final class ScreenIntent extends Intent2<ScreenIntent.Type> {
    public enum Type {
        BACK,
        LOGOUT_ACCOUNT,
        COMPANY_SELECTED,
        ADD_ACCOUNT,
        REMOVE_ACCOUNT,
        ITEM_SWITCHED,
        ITEM_CLICKED,
        REFRESH,
        OPEN_HELP,
        OPEN_ABOUT,
        SHARE,
        SAVE
    }

    /** The settings screen's name for type. */
    public final Type action;

    public ScreenIntent(Type type, Object payload) {
        super(type, payload);
        this.action = type;
    }
}
