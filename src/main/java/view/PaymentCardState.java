package view;

import app.api.Money;
import app.api.PaymentMethodType;
import app.mvp.Action;

/**
 * What the trip payment screen is told to show (PaymentCardPresenter sends it): the payments made
 * so far, the amount still to pay, a failed payment, whether a payment is processing, the chosen
 * card and what its pay button does, a card just added, the CVV input and the SOS button.
 */
public final class PaymentCardState extends Action<PaymentCardState.Key> {

    public enum Key {
        /** Payload: Boolean, whether paying by card is offered at all. */
        ENABLE_CARD_PAYMENT,
        /** Payload: Boolean. */
        SHOW_PAY_WITH_CARD_ACTION,
        /** Payload: a CardAction. */
        SET_PAY_WITH_CARD_ACTION,
        /** Payload: Boolean. */
        SET_PAY_WITH_CARD_ACTION_ENABLED,
        /** Payload: the chosen card (app.payment2.CardDisplay), or null. */
        SET_PAYMENT_CARD,
        /** No payload: the card needs its CVV before it can pay. */
        SHOW_CARD_CVV_INPUT,
        /** Payload: a PaymentError. */
        SHOW_PAYMENT_ERROR,
        /** Payload: Boolean. */
        SHOW_PAYMENT_PROCESSING,
        /** Payload: the amount still to pay (Money). */
        SHOW_PAYABLE,
        /** Payload: Boolean. */
        SHOW_SOS_BUTTON,
        /** Payload: a list of PaymentEntry rows (the total first, then the paid payments). */
        SHOW_PAYMENTS,
        /** Payload: Boolean, whether the card just added waits for its acceptance. */
        NOTIFY_CARD_ADDED
    }

    /** What the pay button does with the chosen card. */
    public enum CardAction {
        PAY,
        ADD_CARD,
        SELECT_ANOTHER_CARD
    }

    /** The last payment failed: the amount due, the icon to show (1 by default, 3 rejected) and a message (the card mask), or null. */
    public static final class PaymentError {
        public final Money due;
        public final int iconRes;
        public final String message;

        public PaymentError(Money due, int iconRes, String message) {
            this.due = due;
            this.iconRes = iconRes;
            this.message = message;
        }
    }

    /** One row of the payments list: how it was paid (null for the trip's total), the amount and the card mask of a card payment. */
    public static final class PaymentEntry {
        public final PaymentMethodType method;
        public final Money amount;
        public final String cardMask;

        public PaymentEntry(PaymentMethodType method, Money amount, String cardMask) {
            this.method = method;
            this.amount = amount;
            this.cardMask = cardMask;
        }
    }

    public PaymentCardState(Key type, Object payload) {
        super(type, payload);
    }
}
