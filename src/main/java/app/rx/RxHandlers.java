package app.rx;

import app.session.EventConsumer;

/** The app's shared stream handlers: defaultConsumer takes a map view's events (zl.MapEvent) that no screen acts on. */
public final class RxHandlers {
    public static final EventConsumer defaultConsumer = new EventConsumer(4);

    private RxHandlers() {
    }
}
