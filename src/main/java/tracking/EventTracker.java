package tracking;

import app.analytics.Analytics;

/**
 * Named analytics events of the app's own screens (the wallet's onboarding ...): each is handed to
 * app.analytics.Analytics, which logs it and passes it to the tracker that the app sets.
 */
public final class EventTracker {
    private EventTracker() {
    }

    public static Analytics.Event logEvent(String name) {
        return Analytics.logEvent(name);
    }
}
