package app.actions;

import app.mvp.Action;

/**
 * What the feedback detail screen shows, in the order DetailPresenter reads them: whether sending
 * is allowed (a Boolean), whether the comment gets the default suggestion (a Boolean), the
 * confirmation toast, and the notice that thanks for the feedback.
 */
public final class DetailAction extends Action<DetailAction.Type> {
    public enum Type {
        SEND_ENABLED,
        SUGGESTION,
        SHOW_CONFIRMATION,
        SHOW_NOTICE
    }

    public DetailAction(Type type, Object payload) {
        super(type, payload);
    }
}
