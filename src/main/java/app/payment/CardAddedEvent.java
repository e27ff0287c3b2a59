package app.payment;

import app.payment2.CardDisplay;
import app.presenter4.CardPaymentEvent;

/** A card was added for the order's payment; notifyAdded says whether to show the added notice. */
public final class CardAddedEvent extends CardPaymentEvent {
    public CardAddedEvent(CardDisplay card, boolean notifyAdded) {
        super(card, notifyAdded);
    }
}
