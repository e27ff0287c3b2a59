package display;

import app.inapp.ImpressionStore;
import campaigns.RateLimit;
import campaigns.RateLimitStore;
import clock.Clock;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay;
import inapp.CampaignCache;
import inapp.MetricsLogger;

/**
 * Hands the in-app messages that are due to the display attached to it (none while no display is
 * attached), with what the display's callbacks need to record what happens to each message.
 */
public final class DisplayController {
    /** What a displayed message's callbacks work with. */
    public static final class Dependencies {
        public final ImpressionStore impressionStore;
        public final Clock clock;
        /** The schedulers the callbacks' work runs on. */
        public final Object schedulers;
        public final RateLimitStore rateLimiter;
        public final CampaignCache campaignCache;
        public final RateLimit rateLimit;
        public final MetricsLogger metricsLogger;

        public Dependencies(ImpressionStore impressionStore, Clock clock, Object schedulers,
                RateLimitStore rateLimiter, CampaignCache campaignCache, RateLimit rateLimit,
                MetricsLogger metricsLogger) {
            this.impressionStore = impressionStore;
            this.clock = clock;
            this.schedulers = schedulers;
            this.rateLimiter = rateLimiter;
            this.campaignCache = campaignCache;
            this.rateLimit = rateLimit;
            this.metricsLogger = metricsLogger;
        }
    }

    public final Dependencies dependencies;
    /** The display messages are shown on; null while none is attached. */
    public FirebaseInAppMessagingDisplay display;

    public DisplayController(Dependencies dependencies) {
        this.dependencies = dependencies;
    }
}
