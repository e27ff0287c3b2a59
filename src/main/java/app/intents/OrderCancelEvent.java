package app.intents;

import app.mvp.Intent2;

/** What the order cancel screen's view sends: back, pick a reason, its note, flag the reason, done (back to a new order), call, write to support. */
public final class OrderCancelEvent extends Intent2<OrderCancelEvent.Type> {
    public enum Type {
        BACK,
        SELECT_REASON,
        NOTE_CHANGED,
        FLAG_REASON,
        DONE,
        CALL,
        EMAIL
    }

    public OrderCancelEvent(Type type, Object payload) {
        super(type, payload);
    }
}
