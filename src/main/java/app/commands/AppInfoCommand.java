package app.commands;

import app.mvp.Action;

/** What the about screen's presenter shows: the app's name and its store link. */
public final class AppInfoCommand extends Action<AppInfoCommand.Type> {
    public enum Type {
        SET_APP_NAME,
        SET_APP_LINK
    }

    public AppInfoCommand(Type type, Object payload) {
        super(type, payload);
    }
}
