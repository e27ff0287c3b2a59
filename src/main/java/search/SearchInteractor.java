package search;

import domain.PlaceRef;

import io.reactivex.rxjava3.core.Single;

/**
 * The address search of app.payment.AddressSearchPresenter: the suggestions for a typed query
 * (asked of the autocomplete service around the passenger, SearchSuggestions.fetchSuggestions),
 * and the geocoder that resolves a picked place in the interactor's language.
 */
public final class SearchInteractor {

    /** Resolves a place into its address, in a language. */
    public interface Geocoder {
        Single<Object> resolve(PlaceRef place, String language);
    }

    public final SearchSuggestions suggestions;
    public final Geocoder geocoder;
    public final String language;

    public SearchInteractor(SearchSuggestions suggestions, Geocoder geocoder, String language) {
        this.suggestions = suggestions;
        this.geocoder = geocoder;
        this.language = language;
    }

    /** The suggestions for the query; mode as SearchSuggestions.fetchSuggestions takes it. */
    public Single search(String query, int mode) {
        return suggestions.fetchSuggestions(query, mode);
    }
}
