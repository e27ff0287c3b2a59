package viewstate;

import app.mvp.Action;

/**
 * What the order search screen is told: whether its progress shows (Boolean), and the code's
 * route once a code was applied (StateConsumer).
 */
public final class SearchOrderState extends Action<SearchOrderState.Field> {

    public enum Field {
        SHOW_PROGRESS,
        SHOW_COUPON_SUCCEEDED
    }

    public SearchOrderState(Field type, Object payload) {
        super(type, payload);
    }
}
