package actions;

import app.mvp.Action;

/** What the top-up method chooser is told to show: SHOW_TOP_UP_METHODS carries the method list. */
public final class TopUpAction extends Action<TopUpAction.Type> {

    public enum Type {
        SHOW_TOP_UP_METHODS
    }

    public TopUpAction(Type type, Object payload) {
        super(type, payload);
    }
}
