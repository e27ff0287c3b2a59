package mappers;

import app.api2.CancelReasonItem;

import intents.OrderCancelIntent;

import java.util.function.Function;

import order.cancel.OrderCancelView;

/**
 * The cancel screen's small functions, chosen by kind: 13 looks up the view element that shows
 * the screen's title (CancelOrderState.isCancellable); 14 is the confirm button of the dialog that
 * asks for the passenger's own reason: the typed text becomes the intent to cancel with it; 15
 * turns a clicked reason row into the reason the order is cancelled with.
 */
public final class SelectorFunction implements Function<Object, Object> {
    public final int kind;

    public SelectorFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 13:
                return ((OrderCancelView) value).getOrderDetails();
            case 14:
                return new OrderCancelIntent(OrderCancelIntent.Type.CANCEL_ORDER_WITH_TEXT, value);
            case 15:
                return ((CancelReasonItem) value).reason;
            default:
                throw new IllegalStateException("SelectorFunction " + kind + " is no function");
        }
    }
}
