package inapp;

import app.inapp.Impression;
import app.inapp.ImpressionList;
import app.inapp.ImpressionStore;
import campaigns.Message;
import campaigns.RateLimit;
import campaigns.RateLimitStore;
import clock.Clock;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks;
import com.google.firebase.inappmessaging.model.InAppMessage;
import io.reactivex.Completable;

/**
 * The callbacks of one displayed in-app message: the message and the logger that records what
 * happens to it. Made by the display controller, they also keep the message's impression in the
 * impression store once the display reports it.
 */
public final class DisplayCallbacks implements FirebaseInAppMessagingDisplayCallbacks {
    private static final logging.Logger LOG = logging.Logger.forClass(DisplayCallbacks.class);

    public final MetricsLogger metricsLogger;
    public final Message message;
    public final ImpressionStore impressionStore;
    public final Clock clock;
    public final Object schedulers;
    public final RateLimitStore rateLimiter;
    public final CampaignCache campaignCache;
    public final RateLimit rateLimit;
    /** The event that triggered the message. */
    public final String trigger;

    public DisplayCallbacks(MetricsLogger metricsLogger, Message message) {
        this(null, null, null, null, null, null, metricsLogger, message, null);
    }

    public DisplayCallbacks(ImpressionStore impressionStore, Clock clock, Object schedulers,
            RateLimitStore rateLimiter, CampaignCache campaignCache, RateLimit rateLimit,
            MetricsLogger metricsLogger, InAppMessage message, String trigger) {
        this(impressionStore, clock, schedulers, rateLimiter, campaignCache, rateLimit, metricsLogger,
                new Message(new Message.Metadata(message.b.campaignId, message.b.campaignName, false)), trigger);
    }

    private DisplayCallbacks(ImpressionStore impressionStore, Clock clock, Object schedulers,
            RateLimitStore rateLimiter, CampaignCache campaignCache, RateLimit rateLimit,
            MetricsLogger metricsLogger, Message message, String trigger) {
        this.impressionStore = impressionStore;
        this.clock = clock;
        this.schedulers = schedulers;
        this.rateLimiter = rateLimiter;
        this.campaignCache = campaignCache;
        this.rateLimit = rateLimit;
        this.metricsLogger = metricsLogger;
        this.message = message;
        this.trigger = trigger;
    }

    /** The logger that records what happens to the message. */
    public MetricsLogger getMetrics() {
        return metricsLogger;
    }

    /**
     * The display showed the message: unless it is a test message, the impression is logged and
     * added to the stored impressions (the store's cache then holds the list just written).
     */
    @Override
    public void impressionDetected() {
        if (message.metadata.isTest) {
            return;
        }
        metricsLogger.logEvent(message, "fiam_impression", true);
        if (impressionStore == null) {
            return;
        }
        Impression impression = new Impression(message.metadata.campaignId, clock.now());
        impressionStore.getImpressions()
                .defaultIfEmpty(ImpressionStore.EMPTY_IMPRESSIONS)
                .flatMapCompletable(stored -> {
                    ImpressionList updated = stored.copy();
                    ImpressionList.appendImpression(impression, updated);
                    return Completable.fromAction(() -> {
                        impressionStore.storage.write(updated);
                        impressionStore.cache = io.reactivex.Maybe.just(updated);
                    });
                })
                .subscribe(() -> { }, error -> LOG.error("Impression not stored", error));
    }
}
