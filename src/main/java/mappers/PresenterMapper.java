package mappers;

import app.payment.select.PaymentSelectPresenter;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.functions.Function;

/**
 * Steps of a screen that end in a Completable, by kind: 26, once the payment method screen knows
 * whether the chosen wallet is available: an available wallet lets the screen close; an
 * unavailable one shows the methods again, with the wallet's state.
 */
public final class PresenterMapper implements Function<Object, CompletableSource> {
    public final int kind;
    public final Object target;

    public PresenterMapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public CompletableSource apply(Object available) {
        if (kind != 26) {
            throw new IllegalStateException("PresenterMapper kind " + kind + " is not known");
        }
        PaymentSelectPresenter presenter = (PaymentSelectPresenter) target;
        return Boolean.TRUE.equals(available) ? Completable.complete() : Completable.fromAction(presenter::showPaymentMethods);
    }
}
