package analytics.tracking;

import app.analytics.Analytics;

import java.util.function.Consumer;

/** The analytics events' other entry (app.analytics.Analytics builds and sends them). */
public final class Tracker extends Analytics {
    private Tracker() {
    }

    public static Event logEventWith(String name, Consumer params) {
        return log(name, params);
    }
}
