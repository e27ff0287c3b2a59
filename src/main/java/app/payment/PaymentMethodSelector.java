package app.payment;

import app.api.PaymentCard;
import java.util.List;

/**
 * Picks the payment method that the side menu's wallet row names when the wallet is off: the first
 * stored card of the list that the menu combines (its cards stream).
 */
public final class PaymentMethodSelector {
    /** The card the menu names, or null when the list holds none. */
    public PaymentCard select(List<?> methods) {
        for (Object method : methods) {
            if (method instanceof PaymentCard) return (PaymentCard) method;
        }
        return null;
    }
}
