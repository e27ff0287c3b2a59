package services;

import java.util.List;

import app.api.Address2;
import app.api.AutocompleteHint;
import app.api.Point;

import io.reactivex.rxjava3.core.Single;

/**
 * The address autocomplete service: hints for what the passenger types, and the address of the
 * hint they pick. Requests of one search carry the same session id (SearchSuggestions keeps it).
 */
public interface SuggestionService {

    /** Hints for the query around center, within radius metres. */
    Single<List<AutocompleteHint>> requestSuggestions(String query, Point center, float radius, String sessionId);

    /** The full address of a picked hint. */
    Single<Address2> details(AutocompleteHint hint, String sessionId);
}
