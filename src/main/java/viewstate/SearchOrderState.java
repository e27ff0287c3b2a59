package viewstate;

import app.mvp.Action;

/** What the order search screen is told: whether its progress shows (Boolean). */
public final class SearchOrderState extends Action<SearchOrderState.Field> {

    public enum Field {
        SHOW_PROGRESS
    }

    public SearchOrderState(Field type, Object payload) {
        super(type, payload);
    }
}
