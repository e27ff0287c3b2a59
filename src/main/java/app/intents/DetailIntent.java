package app.intents;

import app.mvp.Intent2;

/** What the feedback detail screen's view reports: leaving, the comment's new text, sending. */
public final class DetailIntent extends Intent2<DetailIntent.Type> {
    public enum Type {
        EXIT,
        DETAILS_CHANGED,
        SEND
    }

    public DetailIntent(Type type, Object payload) {
        super(type, payload);
    }
}
