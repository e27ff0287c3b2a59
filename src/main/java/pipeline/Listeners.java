package pipeline;

import app.inapp.RecordBuilder;
import campaigns.Message;
import inapp.MetricsLogger;
import metrics.EventType;
import metrics.MetricEvent;
import sending.EventSender;
import tasks.SuccessListener;

/**
 * Listeners of the in-app messages' metric tasks; kind selects the behaviour. Kind 2: once the
 * installation id is there, the message's dismissal is sent as a metric event.
 */
public final class Listeners implements SuccessListener<Object> {
    public final MetricsLogger metrics;
    public final Message message;
    /** How the message was dismissed (the display's dismiss type). */
    public final Object dismissType;
    public final int kind;

    public Listeners(MetricsLogger metrics, Message message, Object dismissType, int kind) {
        this.metrics = metrics;
        this.message = message;
        this.dismissType = dismissType;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object installationId) {
        if (kind != 2) {
            throw new IllegalStateException("Listeners kind " + kind + " is not a success listener");
        }
        RecordBuilder<MetricEvent> builder = metrics.createEventBuilder(message, (String) installationId);
        builder.l();
        MetricEvent.setType((MetricEvent) builder.n, EventType.DISMISS_EVENT_TYPE);
        ((EventSender) metrics.transport).send(((MetricEvent) builder.j()).h());
    }
}
