/*
 * Pairs one of the cards-screen events, from exit to card deletion or the swipe demo being shown,
 * with an untyped payload passed to Intent2.
 */
package app.cards;

import app.mvp.Intent2;

public final class CardsResult extends Intent2<CardsResult.CardsEvent> {

    public CardsResult(CardsEvent cardsEvent, Object payload) {
        super(cardsEvent, payload);
    }

    public enum CardsEvent {
        EXIT,
        CARDS_SWIPE_DEMO_SHOWN,
        ADD_CARD,
        SELECT_CARD,
        DELETE_CARD,
    }
}
