package app.commands;

import app.mvp.Action;

/** What a screen tells its view about its toolbar: the title to show (a String; null for none). */
public final class TitleCommand extends Action<TitleCommand.Type> {
    public enum Type {
        SET_TITLE
    }

    public TitleCommand(Type type, Object payload) {
        super(type, payload);
    }
}
