/*
 * Rx consumer that routes emissions back into PaymentSelectPresenter, and kind chooses the
 * handling. Kind 0 expects a CardDisplay and selects a new credit card method with the ids the
 * repository accepts for that card's description. Every other kind ignores the value and
 * re-renders the method list.
 */
package app.payment.select;

import app.api.PaymentMethodType;
import app.api2.PaymentMethod;
import app.payment2.CardDisplay;

import io.reactivex.rxjava3.functions.Consumer;

public final class PaymentSelectionConsumer implements Consumer {
    public final int kind;
    public final PaymentSelectPresenter presenter;

    public PaymentSelectionConsumer(PaymentSelectPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object object) {
        int kind = this.kind;
        PaymentSelectPresenter presenter = this.presenter;
        switch (kind) {
            case 0: {
                // The cast fails if kind 0 receives anything other than a CardDisplay.
                presenter.selectPaymentMethod(new PaymentMethod(PaymentMethodType.CREDIT_CARD), presenter.paymentRepository.acceptedIds(((CardDisplay) object).cardDescription()));
                break;
            }
            default:
                presenter.showPaymentMethods();
                break;
        }
    }
}
