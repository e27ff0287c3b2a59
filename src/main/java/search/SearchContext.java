package search;

import searchmodel.SearchEntry;
import searchmodel.SearchScope;

/**
 * Where a suggestion list keeps its last search (startup.SuggestionController.searchContext): the
 * scope and key it is stored under, and the store it is read from (app.dispatch.LazySource sends
 * the stored query again, or reuses the cached result for an equal query).
 */
public final class SearchContext {

    /** The searches stored by scope and key. */
    public interface Store {
        /** The search stored under the scope and key; null when there is none. */
        SearchEntry find(SearchScope scope, String key);
    }

    public final SearchScope scope;
    public final String key;
    public final Store store;

    public SearchContext(SearchScope scope, String key, Store store) {
        this.scope = scope;
        this.key = key;
        this.store = store;
    }
}
