package commands;

import app.mvp.Action;

/** What the address and order search screens' presenters send their views. */
public final class SearchCommand extends Action<SearchCommand.Type> {
    public enum Type {
        SHOW_PROGRESS,
        SHOW_HINTS,
        SHOW_ERROR,
        SHOW_REFERRAL_SUCCEEDED
    }

    public SearchCommand(Type type, Object payload) {
        super(type, payload);
    }
}
