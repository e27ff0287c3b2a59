package actions;

import app.mvp.Action;

/**
 * What the feedback topics screen is told to show (app.topics.TopicsController handles it):
 * SHOW_TOPICS carries the list of FeedbackTopic rows.
 */
public final class ScreenAction extends Action<ScreenAction.Type> {

    public enum Type {
        SHOW_TOPICS
    }

    public ScreenAction(Type type, Object payload) {
        super(type, payload);
    }
}
