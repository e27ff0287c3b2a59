package app.payment;

import java.util.Optional;

import app.payment2.CardDisplay;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * The trip payment screen's ends of its card requests, by kind. 0: the payment request's screen
 * finished, so the screen leaves its processing state and redraws its amounts and actions. 1: a
 * card update that CardUpdateFilter let through (an Optional) becomes the screen's card.
 */
public final class CardRequestConsumer implements Consumer<Object> {
    public final PaymentCardPresenter presenter;
    public final int kind;

    public CardRequestConsumer(PaymentCardPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 0:
                presenter.setProcessing(false);
                presenter.updateActions(presenter.state);
                return;
            default: {
                Optional<?> card = (Optional<?>) value;
                if (card.isPresent()) {
                    presenter.setPaymentCard((CardDisplay) card.get());
                }
                return;
            }
        }
    }
}
