package analytics;

import app.analytics.Analytics;

import java.util.function.Consumer;

/**
 * The parameters of the "Update_Start" event (MultiplexCallback 0): whether the update was started
 * (true while it is being fetched or installed, false once it failed).
 */
public final class UpdateParams implements Consumer<Object> {
    public final boolean started;

    public UpdateParams(boolean started) {
        this.started = started;
    }

    @Override
    public void accept(Object event) {
        ((Analytics.Event) event).putValue(started, "started");
    }
}
