package intents;

import app.intents.OrderCancelEvent;

/**
 * What the user does on the cancel-order screen, as its view (order.cancel.OrderCancelPresenter)
 * names it: leave it, cancel with a chosen reason (the payload), or go on once the order was
 * cancelled. One of the screen's intents (OrderCancelEvent, whose Type it shares).
 */
public final class OrderCancelIntent extends OrderCancelEvent {
    public OrderCancelIntent(Type type) {
        this(type, null);
    }

    public OrderCancelIntent(Type type, Object payload) {
        super(type, payload);
    }
}
