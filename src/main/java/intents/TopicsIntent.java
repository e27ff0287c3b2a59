package intents;

import app.mvp.Intent2;

/**
 * What the user does on the feedback topics screen: leave it, or pick a topic (the payload, a
 * FeedbackTopic).
 */
public final class TopicsIntent extends Intent2<TopicsIntent.Type> {

    public enum Type {
        EXIT,
        SELECT_TOPIC
    }

    public TopicsIntent(Type type, Object payload) {
        super(type, payload);
    }
}
