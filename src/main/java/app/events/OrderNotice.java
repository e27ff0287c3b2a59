package app.events;

import app.mvp.Action;

/** A notice about an order that the screen tells the passenger (the order was cancelled, with its details). */
public final class OrderNotice extends Action<OrderNotice.Type> {
    public enum Type {
        NOTIFY_ORDER_CANCELLED
    }

    public OrderNotice(Type type, Object payload) {
        super(type, payload);
    }
}
