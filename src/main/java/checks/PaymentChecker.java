package checks;

/**
 * Checks that an order can be paid: with no balance, no cash and no valid payment option it fails
 * with NO_PAYMENT.
 */
public final class PaymentChecker {
    public static final IllegalStateException NO_PAYMENT = new IllegalStateException("No payment method for the order");

    /** Whether the order's tariff takes cash. */
    public final boolean cashAllowed;

    public PaymentChecker(boolean cashAllowed) {
        this.cashAllowed = cashAllowed;
    }
}
