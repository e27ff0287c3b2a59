/*
 * Consumes RxJava values for a payment-card presenter. Kind 0 finishes the presenter whenever a
 * payment screen value arrives, and any other kind clears the payment card by setting it to null.
 * In both cases the received value is only cast, never read.
 */
package app.payment;

import app.payment2.CardDisplay;
import app.ui.PaymentScreen;
import io.reactivex.rxjava3.functions.Consumer;

public final class WalletResetConsumer implements Consumer {
    public final int kind;
    public final PaymentCardPresenter presenter;

    public WalletResetConsumer(PaymentCardPresenter paymentCardPresenter, int i) {
        this.kind = i;
        this.presenter = paymentCardPresenter;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                PaymentScreen paymentScreen = (PaymentScreen) obj;
                this.presenter.finish();
                return;
            default:
                CardDisplay cardDisplay = (CardDisplay) obj;
                this.presenter.setPaymentCard(null);
                return;
        }
    }
}
