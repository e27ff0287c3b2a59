package intents;

import app.mvp.Intent2;

/** What the payment method screen's view sends: back, close, add a card, a card added (its id), sync the cards, select a method. */
public final class PaymentIntent extends Intent2<PaymentIntent.Action> {
    public enum Action {
        BACK,
        CLOSE,
        ADD_CARD,
        CARD_ADDED,
        SYNC_CARDS,
        SELECT_METHOD
    }

    public PaymentIntent(Action type, Object payload) {
        super(type, payload);
    }
}
