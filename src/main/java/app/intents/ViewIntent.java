package app.intents;

import app.mvp.Intent2;

/** What the image viewer's view reports: leaving it. */
public final class ViewIntent extends Intent2<ViewIntent.Type> {
    public enum Type {
        EXIT
    }

    public ViewIntent(Type type, Object payload) {
        super(type, payload);
    }
}
