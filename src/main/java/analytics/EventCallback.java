package analytics;

import app.analytics.Analytics;

import java.util.function.Consumer;

/**
 * The parameters of a launch event; kind picks which. 0 ("First launch", logged once per
 * install): the time of that first launch.
 */
public final class EventCallback implements Consumer<Object> {
    public final int kind;

    public EventCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object event) {
        switch (kind) {
            case 0:
                ((Analytics.Event) event).putNumber("time", System.currentTimeMillis());
                break;
            default:
                throw new IllegalStateException("Unknown parameters kind " + kind);
        }
    }
}
