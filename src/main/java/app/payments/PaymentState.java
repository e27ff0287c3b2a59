package app.payments;

import app.storage.CardStorage;
import app.storage.PaymentStorage;

/** The payment data a menu reads: the stored cards and the stored payments. */
public final class PaymentState {
    public final CardStorage cards;
    public final PaymentStorage payments;

    public PaymentState(CardStorage cards, PaymentStorage payments) {
        this.cards = cards;
        this.payments = payments;
    }
}
