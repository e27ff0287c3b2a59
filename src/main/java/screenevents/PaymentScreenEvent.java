package screenevents;

import app.api2.PaymentMethod;
import app.payment2.CardDisplay;

/** What the payment method screen's presenter posts to its view, and the rows it lists. */
public final class PaymentScreenEvent {

    public enum EventType {
        SHOW_PROGRESS,
        ALLOW_ADD_CARD,
        SHOW_PAYMENTS
    }

    /**
     * One row of the list: a payment method, with the card shown for it (null for a method without
     * cards), whether it is the selected one, whether its card is not saved yet and whether its
     * payment is still pending.
     */
    public static final class PaymentItem {
        public final CardDisplay card;
        public final PaymentMethod method;
        public final boolean selected;
        public final boolean unsaved;
        public final boolean pending;

        public PaymentItem(CardDisplay card, PaymentMethod method, boolean selected, boolean unsaved, boolean pending) {
            this.card = card;
            this.method = method;
            this.selected = selected;
            this.unsaved = unsaved;
            this.pending = pending;
        }
    }

    private PaymentScreenEvent() {
    }
}
