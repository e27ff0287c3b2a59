/*
 * Turns autocomplete queries into server requests through the session's ApiClient and maps each
 * response to hints or to an address. requestSuggestions sends one AutocompleteRequest per call.
 * details returns the hint's own address when it has one, and otherwise sends a
 * PlaceDetailsRequest for it. Every request sent carries the locale read at call time and the
 * caller's session id.
 */
package services;

import java.util.List;

import app.api.Address2;
import app.api.AutocompleteHint;
import app.api.AutocompleteRequest;
import app.api.AutocompleteResponse;
import app.api.PlaceDetailsRequest;
import app.api.PlaceDetailsResponse;
import app.api.Point;
import app.client.ApiClient;
import app.localization.LocalizationManager;

import io.reactivex.rxjava3.core.Single;

/**
 * The address autocomplete over the session's client: the hints and a hint's place details are
 * asked of the server (AutocompleteRequest, PlaceDetailsRequest) in the session's language.
 */
public final class SessionSuggestionService implements SuggestionService {
    public final ApiClient api;
    public final LocalizationManager texts;

    public SessionSuggestionService(ApiClient api, LocalizationManager texts) {
        this.api = api;
        this.texts = texts;
    }

    @Override
    public Single<List<AutocompleteHint>> requestSuggestions(String query, Point center, float radius, String sessionId) {
        AutocompleteRequest request = new AutocompleteRequest(query);
        request.point = center;
        request.radius = radius;
        // The locale is read on each call, so a change of language applies from the next request
        // on.
        request.locale = texts.locale().toString();
        request.sessionToken = sessionId;
        return api.<AutocompleteResponse>send(request).map(response -> response.hints);
    }

    /** A hint that carries its address needs no request. */
    @Override
    public Single<Address2> details(AutocompleteHint hint, String sessionId) {
        if (hint.address != null) {
            return Single.just(hint.address);
        }
        PlaceDetailsRequest request = new PlaceDetailsRequest(hint.placeId);
        request.locale = texts.locale().toString();
        request.sessionToken = sessionId;
        // A response without an address fails the Single with an error instead of emitting null,
        // so subscribers must handle onError.
        return api.<PlaceDetailsResponse>send(request).flatMap(response -> response.address != null
                ? Single.just(response.address)
                : Single.error(new RuntimeException("Place details has not been found.")));
    }
}
