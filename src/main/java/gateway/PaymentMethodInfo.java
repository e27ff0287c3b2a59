package gateway;

import app.api.Bounds;
import app.api.CreditCardInfo;
import app.api.CreditCardStatus;

import accounts.BillingAddress;

/**
 * One card payment method as the payment screens show it: its id, the card record the server
 * sent, the card's network, the last digits and expiry shown on it, whether it can be used and
 * its status.
 */
public class PaymentMethodInfo {
    public Bounds id;
    public CreditCardInfo details;
    public CardInfo card;
    public String lastDigits;
    public String expiryMonth;
    public String expiryYear;
    public boolean enabled;
    public CreditCardStatus status;
    /** The billing address kept with the card (cards.CardsPresenter's rows compare it). */
    public BillingAddress billingAddress;
    /**
     * The two bounds this method is paired with (ride.flow.FunctionalAdapter kind 19 turns them
     * into a Pair2 of first and second).
     */
    public Bounds first;
    public Bounds second;

    /**
     * A card as the server keeps it (CreditCardInfo, 160): its id and status, its network, the last
     * four characters of its name as its digits, its expiry and its least payment; only an accepted
     * card can be used.
     */
    public static PaymentMethodInfo of(CreditCardInfo card) {
        PaymentMethodInfo method = new PaymentMethodInfo();
        method.id = card.cardId;
        method.details = card;
        method.card = card.type != null ? new CardInfo(card.type.code) : null;
        // The least it may be charged is its card's limit (the top-up screen's minimum, CardHandler 0).
        if (method.card != null && card.minimumPaymentAmount != null) {
            method.card.limit = new payment.PriceLimit(card.minimumPaymentAmount.amount, card.minimumPaymentAmount.currency);
        }
        String name = card.displayName != null ? card.displayName : "";
        method.lastDigits = name.substring(Math.max(0, name.length() - 4));
        method.expiryMonth = card.expireMonth;
        method.expiryYear = card.expireYear;
        method.status = card.status;
        method.enabled = card.status == CreditCardStatus.ACCEPTED;
        return method;
    }
}
