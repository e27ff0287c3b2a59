package intents;

import app.mvp.Intent2;

/**
 * What the user does on the cancel-order screen: leave it, cancel with a chosen reason (the
 * payload), or confirm the cancellation in the reason's dialog.
 */
public final class OrderCancelIntent extends Intent2<OrderCancelIntent.Type> {
    public enum Type {
        EXIT,
        CANCEL_ORDER_WITH_REASON,
        HANDLE_ORDER_CANCELLATION
    }

    public OrderCancelIntent(Type type) {
        this(type, null);
    }

    public OrderCancelIntent(Type type, Object payload) {
        super(type, payload);
    }
}
