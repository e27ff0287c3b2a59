package app.observers;

import app.payment.OrderDetailViewModel;
import io.reactivex.rxjava3.functions.Consumer;

/** Follows an order's events for a screen, by kind: 7, the order was closed, so its detail screen closes. */
public final class OrderEventObserver implements Consumer<Object> {
    public final int kind;
    public final Object target;

    public OrderEventObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object event) {
        if (kind != 7) {
            throw new IllegalStateException("OrderEventObserver kind " + kind + " is not known");
        }
        ((OrderDetailViewModel) target).finish();
    }
}
