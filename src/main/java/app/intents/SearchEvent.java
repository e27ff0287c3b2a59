package app.intents;

import app.mvp.Intent2;

/** What the order search screen's view reports: leaving, the typed query, and a search request. */
public final class SearchEvent extends Intent2<SearchEvent.Type> {
    /** The presenter branches on the ordinal, so the order is fixed. */
    public enum Type {
        EXIT,
        QUERY_CHANGED,
        SEARCH
    }

    public SearchEvent(Type type, Object payload) {
        super(type, payload);
    }
}
