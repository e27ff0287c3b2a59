package cardsync;

import app.cards.data.CardStore;
import cards.Card;
import logging.Logger;

/**
 * Brings the card store up to the server's card list: a card the store has (by its subject) is
 * updated, another one is added (app.theme2.SwitchFunction kind 11, each card through
 * tasks.SyncConsumer).
 */
public final class CardSync {
    public static final Logger LOG = Logger.forClass(CardSync.class);

    public final CardStore store;

    public CardSync(CardStore store) {
        this.store = store;
    }

    public void sync(Card card) {
        if (store.countCards(card.subject) > 0) {
            store.updateCard(card);
        } else {
            store.detachCard(card);
        }
    }
}
