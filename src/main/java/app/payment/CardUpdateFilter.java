package app.payment;

import java.util.Optional;

import app.payment2.CardDisplay;
import io.reactivex.rxjava3.functions.Function;

/**
 * Picks, by kind, the card updates a card screen takes. Kind 0 (PaymentCardPresenter, the card
 * last added or updated): the card, when the screen has no card yet or it is the screen's own
 * card (matched by id); otherwise empty.
 */
public final class CardUpdateFilter implements Function<Object, Object> {
    public final int kind;
    public final PaymentCardPresenter presenter;

    public CardUpdateFilter(int kind, PaymentCardPresenter presenter) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            default: {
                CardDisplay card = (CardDisplay) value;
                CardDisplay selected = presenter.selectedCard;
                boolean takes = selected == null || card.method.id.equals(selected.method.id);
                return takes ? Optional.of(card) : Optional.empty();
            }
        }
    }
}
