/*
 * Fetches place suggestions for a query around a search center, under one session id kept in
 * preferences. The constructor reads that id under the "autocompleteSession" key and, when it is
 * absent, stores a new random UUID, so later instances reuse the same id. fetchSuggestions centers
 * on the last known location, or on the region provider's default center when conversion gives
 * null. It then sends the query, center, radius and session id to the suggestion service.
 */
package search;

import app.api.Point;
import app.api.Location2;
import app.callbacks.CallbackDispatcher;
import app.geo.util.GeoMath;
import logging.Logger;

import io.reactivex.rxjava3.core.Single;

import java.util.Collections;
import java.util.UUID;

import domain.Preferences;
import services.RegionProvider;
import services.SuggestionService;

import org.jetbrains.annotations.NotNull;

public final class SearchSuggestions {

    public final Logger log = Logger.forClass(SearchSuggestions.class);

    public final SuggestionService suggestionService;
    public final Preferences preferences;
    public final RegionProvider regionProvider;
    public String sessionId;

    public SearchSuggestions(final SuggestionService suggestionService,
                             final Preferences preferences,
                             final RegionProvider regionProvider) {

        this.suggestionService = suggestionService;
        this.preferences = preferences;
        this.regionProvider = regionProvider;

        this.sessionId = preferences.getString("autocompleteSession", null);
        if (sessionId == null) {
            sessionId = UUID.randomUUID().toString();
            this.preferences.putString("autocompleteSession", sessionId);
        }
    }

    public final Single fetchSuggestions(final String query, @NotNull final int suggestionMode) {
        final Location2 l = regionProvider.getLastLocation();
        Point center = GeoMath.toLatLng(l);
        if (center == null) {
            center = regionProvider.getDefaultCenter();
        }

        // Mode 2 uses the radius of the last known location when there is one
        float radius = 30000f;
        // Example: in mode 2 with a location whose accuracy is 50, the radius becomes 50; in any
        // other mode it stays 30000.
        if (suggestionMode == 2) {
            if (l != null) {
                radius = l.accuracy;
            }
        }

        // Errors go to a CallbackDispatcher holding this instance and then end the stream empty,
        // and an empty result becomes an empty list, so the Single emits an empty list instead of
        // failing.
        return suggestionService.requestSuggestions(query, center, radius, sessionId)
                       .doOnError(new CallbackDispatcher(10, this)).onErrorComplete()
                       .switchIfEmpty(Single.just(Collections.emptyList()));
    }
}
