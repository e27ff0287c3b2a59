package app.payment;

import io.reactivex.rxjava3.functions.Action;

/**
 * Runs when a trip's card payment request ends, behind a kind: 0 takes the trip payment screen
 * out of its processing state, whether the request went through or failed.
 */
public final class CardPaymentAction implements Action {
    public final int kind;
    public final PaymentCardPresenter presenter;

    public CardPaymentAction(int kind, PaymentCardPresenter presenter) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public void run() {
        if (kind != 0) {
            throw new IllegalStateException("CardPaymentAction kind " + kind + " is not known");
        }
        presenter.setProcessing(false);
    }
}
