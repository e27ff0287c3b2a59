package app.intents;

import app.mvp.Intent2;

/**
 * What the order details screen's view sends: back, cancel the order, ask to remove it, one it
 * ignores (OTHER), copy the card number, remove it (confirmed), and close after the order has gone.
 */
public final class OrderIntent extends Intent2<OrderIntent.Type> {
    public enum Type {
        BACK,
        CANCEL_ORDER,
        REMOVE_ORDER,
        OTHER,
        COPY_CARD_NUMBER,
        REMOVE_ORDER_CONFIRMED,
        CLOSE
    }

    public OrderIntent(Type type, Object payload) {
        super(type, payload);
    }
}
