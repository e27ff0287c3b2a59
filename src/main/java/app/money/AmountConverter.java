package app.money;

import app.billing.Amount;

/** Turns a money sum into the payment gateway's amount. */
public final class AmountConverter {
    private AmountConverter() {
    }

    /** The gateway amount of the sum, or null when there is no sum to convert. */
    public static Amount toAmount(Long amount) {
        return amount == null ? null : new Amount(amount);
    }
}
