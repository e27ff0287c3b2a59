package app.analytics;

import java.util.function.Consumer;

/**
 * The screens' name for the analytics log (TripCompletePresenter, PreorderPresenter,
 * OrderCancelPresenter): each call builds and sends one event through {@link Analytics#log}.
 */
public class AnalyticsLogger extends Analytics {

    public static Event event(String name) {
        return log(name, null);
    }

    /** The params consumer fills in the event's parameters before it is sent. */
    public static Event eventWithParams(String name, Consumer params) {
        return log(name, params);
    }
}
