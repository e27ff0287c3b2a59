package listeners;

import app.payment.select.PaymentSelectPresenter;
import io.reactivex.rxjava3.functions.Consumer;

/** Follows changes for a screen, by kind: 15, a change of the search's region state, lists the payment methods again. */
public final class ScreenEventConsumer implements Consumer<Object> {
    public final int kind;
    public final Object target;

    public ScreenEventConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object change) {
        if (kind != 15) {
            throw new IllegalStateException("ScreenEventConsumer kind " + kind + " is not known");
        }
        ((PaymentSelectPresenter) target).showPaymentMethods();
    }
}
