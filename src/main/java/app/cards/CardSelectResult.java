/*
 * Wraps a card-selection event (exit, add card or select card) and an arbitrary payload in the
 * Intent2 event and payload pair.
 */
package app.cards;

import app.mvp.Intent2;

public final class CardSelectResult extends Intent2<CardSelectResult.CardSelectEvent> {

    public CardSelectResult(CardSelectEvent cardSelectEvent, Object payload) {
        super(cardSelectEvent, payload);
    }

    public enum CardSelectEvent {
        EXIT,
        ADD_CARD,
        SELECT_CARD,
    }
}
