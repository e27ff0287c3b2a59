/*
 * Consumes RxJava values for a payment-card presenter, and the constructor's kind picks the
 * handling. It applies a card, applies a matching card update, refreshes the SOS button, or passes
 * a payment result on.
 */
package app.payment;

import app.api.Payment;
import app.payment2.CardDisplay;
import app.rxcache.StopSignal;
import io.reactivex.rxjava3.functions.Consumer;

public final class PaymentEventHandler implements Consumer {
    public final PaymentCardPresenter presenter;
    public final int kind;

    public PaymentEventHandler(PaymentCardPresenter paymentCardPresenter, int i) {
        this.kind = i;
        this.presenter = paymentCardPresenter;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                CardDisplay cardDisplay = (CardDisplay) obj;
                PaymentCardPresenter paymentCardPresenter = this.presenter;
                // Null cards are skipped. A non-null card is set first, then submitCvv(null)
                // follows.
                if (cardDisplay != null) {
                    paymentCardPresenter.setPaymentCard(cardDisplay);
                    paymentCardPresenter.submitCvv(null);
                }
                return;
            case 1:
                CardDisplay cardDisplay2 = (CardDisplay) obj;
                PaymentCardPresenter paymentCardPresenter2 = this.presenter;
                // A card replaces the current one only if its method id matches the selected
                // card's and it is not pending. selectedCard must be non-null here.
                if (cardDisplay2.method.id.equals(paymentCardPresenter2.selectedCard.method.id) && !cardDisplay2.isAcceptedPending()) {
                    paymentCardPresenter2.setPaymentCard(cardDisplay2);
                }
                return;
            case 2:
                StopSignal stopSignal = (StopSignal) obj;
                // The signal's content is not read; its arrival alone triggers the refresh.
                this.presenter.updateSosButton();
                return;
            default:
                this.presenter.handlePaymentResult((Payment) obj);
                return;
        }
    }
}
