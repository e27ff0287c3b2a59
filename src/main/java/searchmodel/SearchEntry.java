package searchmodel;

/** A stored search: the query that was typed (search.SearchContext.Store keeps them). */
public final class SearchEntry {
    public final String query;

    public SearchEntry(String query) {
        this.query = query;
    }

    public String getQuery() {
        return query;
    }
}
