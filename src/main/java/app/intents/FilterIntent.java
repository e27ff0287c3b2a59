package app.intents;

import app.mvp.Intent2;

/** What the transaction filter's view sends: back, select a filter, open a record, refresh. */
public final class FilterIntent extends Intent2<FilterIntent.Type> {
    public enum Type {
        BACK,
        SELECT_FILTER,
        OPEN_RECORD,
        REFRESH
    }

    public FilterIntent(Type type, Object payload) {
        super(type, payload);
    }
}
