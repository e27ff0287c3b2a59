package inapp;

import campaigns.Message;

/** The callbacks of one displayed in-app message: the message and the logger that records what happens to it. */
public final class DisplayCallbacks {
    public final MetricsLogger metricsLogger;
    public final Message message;

    public DisplayCallbacks(MetricsLogger metricsLogger, Message message) {
        this.metricsLogger = metricsLogger;
        this.message = message;
    }

    /** The logger that records what happens to the message. */
    public MetricsLogger getMetrics() {
        return metricsLogger;
    }
}
