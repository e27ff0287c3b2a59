package eventstore;

import metrics.DroppedEvent;

/** The analytics event store's side that counts what it dropped. */
public final class EventStore {
    /** Where dropped events are counted. */
    public interface Metrics {
        void recordDropped(long count, DroppedEvent.Reason reason, String logSource);
    }

    public final Metrics metrics;

    public EventStore(Metrics metrics) {
        this.metrics = metrics;
    }
}
