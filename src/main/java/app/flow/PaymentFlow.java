package app.flow;

import io.reactivex.rxjava3.core.Observable;

/**
 * The payment side of the session as callbacks.AccountSource follows it: the stream of payment
 * changes and the stream of card changes.
 */
public interface PaymentFlow {
    Observable getPayments();

    Observable getCards();
}
