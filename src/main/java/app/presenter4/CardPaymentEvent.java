package app.presenter4;

import app.payment2.CardDisplay;

/**
 * An event about the card an order is paid with: the card it concerns, and whether the passenger
 * is to be told that the card was just added (PaymentCardPresenter's ActionConsumer kind 0).
 */
public class CardPaymentEvent {
    public final CardDisplay card;
    public final boolean notifyAdded;

    public CardPaymentEvent(CardDisplay card, boolean notifyAdded) {
        this.card = card;
        this.notifyAdded = notifyAdded;
    }
}
