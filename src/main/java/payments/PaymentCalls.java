package payments;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;

/** Helpers for the payment calls that a screen chains its own steps after. */
public final class PaymentCalls {
    private PaymentCalls() {
    }

    /**
     * Waits for a pending call: the Maybe completes empty when the call has finished (so a
     * switchIfEmpty step runs next) and fails with its error. With no pending call it is empty at
     * once.
     */
    public static <T> Maybe<T> await(Completable pending) {
        return pending == null ? Maybe.empty() : pending.toMaybe();
    }
}
