package app.matching;

import app.settings.SettingsRepository;
import domain.Preferences;

/**
 * The store-review prompt: a "rate" answer passes at once; any other passes only while the stored
 * order count (TripCompletePresenter keeps it in preferences) is within the threshold that the
 * server's settings give under "review_orders_threshold" (1 when they hold none)
 * (app.dispatch.TaggedDispatcher kind 1, as ThresholdLoader does for the rating).
 */
public final class ReviewPrompt {
    public final Preferences preferences;
    public final SettingsRepository config;

    public ReviewPrompt(Preferences preferences, SettingsRepository config) {
        this.preferences = preferences;
        this.config = config;
    }
}
