package zl;

import app.intents.OrderCancelEvent;

/**
 * The order cancel screen's intents as its dialogs and its reason text send them (EventSupplier,
 * ResultSupplier, DialogAction, GetterFunction 14): leave, call or mail the company, cancel after
 * confirming the fee, or cancel with a typed reason (the payload). One of the screen's intents:
 * each action stands for the OrderCancelEvent type of its name.
 */
public final class OrderEvent extends OrderCancelEvent {
    public enum Action {
        EXIT,
        CALL_TO_COMPANY,
        MAIL_TO_COMPANY,
        CANCEL_ORDER_WITH_CONFIRMED_FEE,
        CANCEL_ORDER_WITH_TEXT
    }

    public OrderEvent(Action action) {
        this(action, null);
    }

    public OrderEvent(Action action, Object payload) {
        super(Type.valueOf(action.name()), payload);
    }
}
