package app.payment;

import java.util.Optional;

import app.payment2.CardDisplay;
import app.rxcache.StopSignal;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

/**
 * The trip payment screen's small steps, by kind. As functions: 0 takes the session's card
 * selection (a card, or an Optional of one) to the card, 1 takes an SOS result to a signal that
 * the SOS button is redrawn on, 3 takes the selected card to the card manager's current entry for
 * it (the given one when the manager has none). As consumers: 1 takes a failed card payment (it is logged; the
 * screen leaves its processing state when the request ends), 2 takes the card chosen in the
 * card picker as the screen's card, without paying yet.
 */
public final class CardScreenHandler implements Function<Object, Object>, Consumer<Object> {
    public final PaymentCardPresenter presenter;
    public final int kind;

    public CardScreenHandler(PaymentCardPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 0:
                return value instanceof Optional ? ((Optional<?>) value).get() : (CardDisplay) value;
            case 1:
                return StopSignal.INSTANCE;
            case 3: {
                CardDisplay card = (CardDisplay) value;
                CardDisplay current = presenter.paymentManager.findFirst(
                        java.util.Collections.singletonList(card.method.details.cardId));
                return current != null ? current : card;
            }
            default:
                throw new IllegalStateException("CardScreenHandler kind " + kind + " is not a function");
        }
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 1:
                presenter.logger.error("Card payment failed", (Throwable) value);
                return;
            case 2:
                presenter.setPaymentCard((CardDisplay) value);
                return;
            default:
                throw new IllegalStateException("CardScreenHandler kind " + kind + " is not a consumer");
        }
    }
}
