package scheduling;

import app.inapp.ImpressionList;
import campaigns.Message;
import inapp.CampaignFetcher;
import inapp.MetricsLogger;
import io.reactivex.MaybeSource;
import io.reactivex.functions.Function;
import metrics.EventType;
import metrics.MetricEvent;
import sending.EventSender;
import tasks.SuccessListener;
import app.inapp.RecordBuilder;

/**
 * One class for the in-app messaging's scheduled steps; the kind picks the step and target and
 * payload are read as that step's types. 5: a fetch trigger becomes the campaigns fetch of the
 * target CampaignFetcher with the payload's impressions. 6: with the installation id, a click
 * metric for the payload message is sent through the target MetricsLogger's transport.
 */
public final class SchedulingTask implements Function<Object, MaybeSource<Object>>, SuccessListener<Object> {
    public final int kind;
    public final Object target;
    public final Object payload;

    public SchedulingTask(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    @SuppressWarnings("unchecked")
    public MaybeSource<Object> apply(Object trigger) {
        if (kind != 5) {
            throw new IllegalStateException("SchedulingTask kind " + kind + " is not a function");
        }
        CampaignFetcher fetcher = (CampaignFetcher) target;
        return (MaybeSource<Object>) (MaybeSource<?>) fetcher.service.fetch((ImpressionList) payload);
    }

    @Override
    public void onSuccess(Object installationId) {
        if (kind != 6) {
            throw new IllegalStateException("SchedulingTask kind " + kind + " is not a success listener");
        }
        MetricsLogger metricsLogger = (MetricsLogger) target;
        RecordBuilder<MetricEvent> builder = metricsLogger.createEventBuilder((Message) payload, (String) installationId);
        builder.l();
        MetricEvent.setType((MetricEvent) builder.n, EventType.CLICK_EVENT_TYPE);
        ((EventSender) metricsLogger.transport).send(((MetricEvent) builder.j()).h());
    }
}
