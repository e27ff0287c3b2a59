package app.intents;

import app.mvp.Intent2;

/**
 * What the order cancel screen's view sends (app.payment.OrderCancelPresenter takes it by the
 * type's order): leave, pick a reason (the payload), the custom reason's text (the payload),
 * cancel with the fee confirmed, done after the order was cancelled (back to a new order), call or
 * write to the company. The view names it intents.OrderCancelIntent, its dialogs zl.OrderEvent.
 */
public class OrderCancelEvent extends Intent2<OrderCancelEvent.Type> {
    public enum Type {
        EXIT,
        CANCEL_ORDER_WITH_REASON,
        CANCEL_ORDER_WITH_TEXT,
        CANCEL_ORDER_WITH_CONFIRMED_FEE,
        HANDLE_ORDER_CANCELLATION,
        CALL_TO_COMPANY,
        MAIL_TO_COMPANY
    }

    public OrderCancelEvent(Type type, Object payload) {
        super(type, payload);
    }
}
