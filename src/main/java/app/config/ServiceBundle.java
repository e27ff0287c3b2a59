/*
 * Holds a search input and a suggestions source in public final fields so the two can be passed
 * around together.
 */
package app.config;

public final class ServiceBundle {
    public final app.search.SearchInput searchInput;
    public final search.SearchSuggestions suggestions;

    public ServiceBundle(app.search.SearchInput searchInput, search.SearchSuggestions suggestions) {
        this.searchInput = searchInput;
        this.suggestions = suggestions;
    }
}
