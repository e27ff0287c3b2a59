package app.intents;

import app.mvp.Intent2;

/** What the about screen's view sends: back, rate the app. */
public final class AboutEvent extends Intent2<AboutEvent.Type> {
    public enum Type {
        BACK,
        RATE_APP
    }

    public AboutEvent(Type type, Object payload) {
        super(type, payload);
    }
}
