package app.analytics;

import java.util.function.Consumer;

/**
 * The screen an event was started from; kind picks which. 4 ("Delivery_Open" from the home
 * screen's delivery button): the home screen.
 */
public final class SourceParams implements Consumer<Object> {
    public final int kind;

    public SourceParams(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object event) {
        switch (kind) {
            case 4:
                ((Analytics.Event) event).putString("source", "home");
                break;
            default:
                throw new IllegalStateException("Unknown parameters kind " + kind);
        }
    }
}
