package app.intent;

import app.mvp.Intent2;

/** What the exit confirmation screen's view reports: leaving it. */
public final class ExitIntent extends Intent2<ExitIntent.Action> {
    public enum Action {
        EXIT
    }

    public ExitIntent(Action type, Object payload) {
        super(type, payload);
    }
}
