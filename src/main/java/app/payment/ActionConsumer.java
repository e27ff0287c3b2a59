/*
 * Routes RxJava callbacks for a payment-card presenter through one class, and the constructor's
 * kind picks how accept and test behave. As a Consumer it applies a card-added event, logs an
 * order-payment error and emits SHOW_PAYMENT_ERROR, applies a card, or refreshes actions from an
 * order repository. As a Predicate it checks that an item still refers to the presenter's current
 * state object. Both methods cast obj to the type their kind expects, so pairing a kind with the
 * wrong stream throws ClassCastException.
 */
package app.payment;

import app.api.Money;
import app.geo.util.Pair2;
import app.order.OrderRepository;
import app.payment2.CardDisplay;
import app.presenter4.CardPaymentEvent;
import view.PaymentCardState;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Predicate;

public final class ActionConsumer implements Consumer, Predicate {
    public final int kind;
    public final PaymentCardPresenter presenter;

    public ActionConsumer(PaymentCardPresenter paymentCardPresenter, int i) {
        this.kind = i;
        this.presenter = paymentCardPresenter;
    }

    @Override
    public void accept(Object obj) {
        PaymentCardPresenter paymentCardPresenter = this.presenter;
        switch (this.kind) {
            case 0: {
                CardPaymentEvent event = (CardAddedEvent) obj;
                CardDisplay cardDisplay = event.card;
                // Pending status is read before setPaymentCard and decides whether submitCvv(null)
                // runs. A card that is not pending gets submitCvv(null); a pending one does not.
                boolean notPending = !cardDisplay.isAcceptedPending();
                paymentCardPresenter.setPaymentCard(cardDisplay);
                if (notPending) {
                    paymentCardPresenter.submitCvv(null);
                }
                // The flag sent with the notification is read again after setPaymentCard.
                if (event.notifyAdded) {
                    paymentCardPresenter.emit(PaymentCardState.Key.NOTIFY_CARD_ADDED, cardDisplay.isAcceptedPending());
                }
                return;
            }
            case 1: {
                Throwable error = (Throwable) obj;
                String message = "Error on order payment: " + error.getMessage();
                paymentCardPresenter.logger.error(message, error);
                PaymentCardState.Key event = PaymentCardState.Key.SHOW_PAYMENT_ERROR;
                Money total = paymentCardPresenter.state.getPaidTotal();
                paymentCardPresenter.emit(event, new PaymentCardState.PaymentError(total, 2, null));
                return;
            }
            case 2: {
                CardDisplay cardDisplay = (CardDisplay) obj;
                // A null card is ignored and the current card stays in place.
                if (cardDisplay != null) {
                    paymentCardPresenter.setPaymentCard(cardDisplay);
                }
                return;
            }
            default:
                paymentCardPresenter.updateActions((OrderRepository) obj);
                return;
        }
    }

    @Override
    public boolean test(Object obj) {
        boolean z = false;
        switch (this.kind) {
            case 0:
                Pair2 pair2 = (Pair2) obj;
                PaymentCardPresenter paymentCardPresenter = this.presenter;
                // Compares by reference, so a state that is equal in value but held in another
                // object fails the test.
                if (paymentCardPresenter.state == pair2.first) {
                    z = true;
                }
                return z;
            default:
                OrderRepository orderRepository = (OrderRepository) obj;
                if (this.presenter.state == orderRepository) {
                    z = true;
                }
                return z;
        }
    }
}
