package app.payment;

import app.api.Bounds;

/** The order the card screen is about to pay for: its pickup and its price (amount in major units and currency code). */
public final class PaymentDraft {
    public final Bounds bounds;
    public final Double price;
    public final String currency;

    public PaymentDraft(Bounds bounds, Double price, String currency) {
        this.bounds = bounds;
        this.price = price;
        this.currency = currency;
    }

    public Bounds bounds() {
        return bounds;
    }

    public Double price() {
        return price;
    }

    public String currency() {
        return currency;
    }
}
