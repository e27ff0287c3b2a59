package inapp;

import app.analytics.Analytics;
import app.inapp.RecordBuilder;
import campaigns.Message;
import java.util.concurrent.Executor;
import metrics.MetricEvent;
import tasks.PendingTask;

/** Records in-app message impressions and actions: as metric events on the transport and in analytics. */
public final class MetricsLogger {
    /** Hands out this installation's id. */
    public interface Installations {
        PendingTask<String> getId();
    }

    /** Where the serialized metric events go (an EventSender). */
    public final Object transport;
    public final Installations installations;
    public final Executor executor;
    public final ListenerRegistry listeners;

    public MetricsLogger(Object transport, Installations installations, Executor executor,
            ListenerRegistry listeners) {
        this.transport = transport;
        this.installations = installations;
        this.executor = executor;
        this.listeners = listeners;
    }

    /** The listeners told about what happens to the messages. */
    public ListenerRegistry getRegistry() {
        return listeners;
    }

    /** A metric event for the message's campaign and the installation, stamped now; its type is set by the caller. */
    public RecordBuilder<MetricEvent> createEventBuilder(Message message, String installationId) {
        return MetricEvent.newBuilder(message.metadata.campaignId, installationId, System.currentTimeMillis());
    }

    /** Logs the named analytics event for the message's campaign; firstTime marks its first occurrence. */
    public void logEvent(Message message, String name, boolean firstTime) {
        Analytics.logEvent(name, event -> ((Analytics.Event) event)
                .putString("campaign_id", message.metadata.campaignId)
                .putString("campaign_name", message.metadata.campaignName)
                .param("first_time", firstTime));
    }
}
