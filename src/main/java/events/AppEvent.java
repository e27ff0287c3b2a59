package events;

import app.mvp.Intent2;

/** What the app's screen is told by its view: EXIT, the user leaves the app. */
public final class AppEvent extends Intent2<AppEvent.Type> {
    public enum Type {
        EXIT
    }

    public AppEvent(Type type) {
        super(type, null);
    }
}
