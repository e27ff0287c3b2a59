package app.state;

import app.payment.OrderDetailViewModel;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Follows a screen's state updates, by kind: 22, the order changed, so the order detail screen
 * loads its order info again.
 */
public final class StateObserver implements Consumer<Object> {
    public final int kind;
    public final Object target;

    public StateObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object update) {
        if (kind != 22) {
            throw new IllegalStateException("StateObserver kind " + kind + " is not known");
        }
        ((OrderDetailViewModel) target).loadOrderInfo();
    }
}
