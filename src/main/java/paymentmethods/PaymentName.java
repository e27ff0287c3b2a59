package paymentmethods;

import binding.TextTarget;

/**
 * The name of a payment method in its row.
 */
public interface PaymentName extends TextTarget {
}
