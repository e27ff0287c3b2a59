package trackers;

import io.reactivex.rxjava3.core.Completable;

import payments.PaymentMethod;

/**
 * Follows the account behind a payment method: an accepted account (or one accepted and pending)
 * is tracked and loaded one way, any other the other way.
 */
public interface AccountTracker {
    Completable trackAccepted(PaymentMethod paymentMethod);

    Completable loadAccepted(PaymentMethod paymentMethod);

    Completable trackOther(PaymentMethod paymentMethod);

    Completable loadOther(PaymentMethod paymentMethod);
}
