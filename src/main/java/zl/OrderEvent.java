package zl;

import app.mvp.Intent2;

/**
 * What the user chose on the order's detail screen: leave it, call or mail the company, cancel the
 * order after confirming the fee, or cancel it with a typed reason (carried as the payload).
 */
public final class OrderEvent extends Intent2<OrderEvent.Action> {
    public enum Action {
        EXIT,
        CALL_TO_COMPANY,
        MAIL_TO_COMPANY,
        CANCEL_ORDER_WITH_CONFIRMED_FEE,
        CANCEL_ORDER_WITH_TEXT
    }

    public OrderEvent(Action action) {
        super(action, null);
    }

    public OrderEvent(Action action, Object payload) {
        super(action, payload);
    }
}
