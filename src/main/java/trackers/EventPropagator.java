package trackers;

/**
 * Tracks each event it is handed and passes it on (app.payment.SwitchFunction 18); the tracker is a
 * tracking.EventTracker, whose events go to app.analytics.Analytics.
 */
public final class EventPropagator {
    public final Object tracker;

    public EventPropagator(Object tracker) {
        this.tracker = tracker;
    }
}
