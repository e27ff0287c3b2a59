package app.matching;

import app.settings.SettingsRepository;
import domain.Preferences;

import io.reactivex.rxjava3.core.Maybe;

/**
 * What the store-review prompt keeps and checks: the stored order count and rating sum
 * (TripCompletePresenter writes them to prefs) and whether a rating reaches the threshold that
 * the settings give under "review_rating_threshold".
 */
public final class ReviewPreferences extends ConfigHolder {
    public final Preferences prefs;

    public ReviewPreferences(SettingsRepository settings, Preferences prefs) {
        super(settings);
        this.prefs = prefs;
    }

    /**
     * Emits answer when rating reaches the threshold (fallback when the settings hold none), and
     * completes empty otherwise.
     */
    @SuppressWarnings("unchecked")
    public Maybe<String> submitRating(int rating, int fallback, String answer) {
        return (Maybe<String>) new ThresholdLoader(this, rating, fallback).apply(answer);
    }
}
