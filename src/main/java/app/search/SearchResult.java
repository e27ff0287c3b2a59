package app.search;

/** One result of a place search: the value found (app.refresh.OrderFunctions kind 13 passes it on). */
public final class SearchResult {
    public final Object value;

    public SearchResult(Object value) {
        this.value = value;
    }
}
