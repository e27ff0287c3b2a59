package app.cards;

import app.api.Bounds;
import app.payment.WalletPresenter2;

import java.util.List;
import java.util.function.Predicate;

/**
 * Tests a payment method by its id, chosen by kind: 2 tells whether the wallet screen
 * (WalletPresenter2) has the method among the payment methods it loaded; one it doesn't know is
 * fetched through its wallet interactor first (app.payment.WalletStateCoordinator).
 */
public final class CardPredicates implements Predicate<Object> {
    public final int kind;
    public final Object target;

    public CardPredicates(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean test(Object value) {
        switch (kind) {
            case 2: {
                List<Bounds> methods = ((WalletPresenter2) target).paymentMethods;
                return methods != null && methods.contains((Bounds) value);
            }
            default:
                throw new IllegalStateException("CardPredicates kind " + kind + " is not known");
        }
    }
}
