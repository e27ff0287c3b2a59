package startup;

import app.session.SessionProcessor;
import search.SearchContext;

/**
 * A suggestion list's controller: it sends its stored search again through the session's
 * connection, and keeps the last result with the query it was got for, so that an equal query
 * reuses it (app.dispatch.LazySource).
 */
public final class SuggestionController {
    /** The session whose connection the search is sent through. */
    public final SessionProcessor component;
    public final SearchContext searchContext;
    /** The result of the last search sent, and its query; null before one came back. */
    public Object cachedResult;
    public String cachedQuery;

    public SuggestionController(SessionProcessor component, SearchContext searchContext) {
        this.component = component;
        this.searchContext = searchContext;
    }
}
