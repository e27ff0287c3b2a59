package app.payment;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.functions.Function;

/**
 * A card payment's encrypted CVV as the next step of the payment (PaymentCardPresenter.submitCvv):
 * the encrypted text goes on to be paired with the card id; an empty one ends the step empty, so the
 * payment goes on without a request value.
 */
public final class EncryptedCvvFilter implements Function<Object, MaybeSource<Object>> {

    @Override
    public MaybeSource<Object> apply(Object encrypted) {
        return encrypted == null || String.valueOf(encrypted).isEmpty() ? Maybe.empty() : Maybe.just(encrypted);
    }
}
