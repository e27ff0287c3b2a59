package app.intents;

import app.mvp.Intent2;

/** What the top-up status screen's view reports: leaving it. */
public final class StatusIntent extends Intent2<StatusIntent.Kind> {
    public enum Kind {
        EXIT
    }

    public StatusIntent(Kind type, Object payload) {
        super(type, payload);
    }
}
