package app.payment;

import app.geo.util.Pair2;
import io.reactivex.rxjava3.functions.BiFunction;

/**
 * Pairs two values behind a kind: 2 is a card payment's card id with its encrypted CVV
 * (PaymentCardPresenter.submitCvv), as the payment request takes them.
 */
public final class PairZipper implements BiFunction<Object, Object, Object> {
    public final int kind;

    public PairZipper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object first, Object second) {
        if (kind != 2) {
            throw new IllegalStateException("PairZipper kind " + kind + " is not known");
        }
        return new Pair2<>(first, second);
    }
}
