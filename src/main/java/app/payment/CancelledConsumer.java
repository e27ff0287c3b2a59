package app.payment;

import app.cancel.CancelResult;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * What a cancel screen does with the outcome of its cancel request, by kind. 26
 * (OrderCancelPresenter): the outcome is kept as the screen's cancelResult; once the server has
 * cancelled the order, the screen handles the cancellation (HANDLE_ORDER_CANCELLATION: the order
 * is reset, the screen closes and the ride flow goes back to choosing the pickup point); a fee to
 * confirm or a failure leaves the screen open (TaskDispatcher 16 shows them).
 */
public final class CancelledConsumer implements Consumer<Object> {
    public final int kind;
    public final Object target;

    public CancelledConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object value) {
        if (kind != 26) {
            throw new IllegalStateException("CancelledConsumer kind " + kind + " is not known");
        }
        OrderCancelPresenter presenter = (OrderCancelPresenter) target;
        presenter.cancelResult = (CancelResult) value;
        if (value == CancelResult.CANCELLED) {
            presenter.handleAction(new app.intents.OrderCancelEvent(app.intents.OrderCancelEvent.Type.HANDLE_ORDER_CANCELLATION, null));
        }
    }
}
