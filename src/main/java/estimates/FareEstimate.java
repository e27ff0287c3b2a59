package estimates;

import app.api.Money;

/** The estimate of one fare for the order's route: its label and price (OrderEvent.Cost shows both). */
public final class FareEstimate {
    public final String label;
    public final Money price;

    public FareEstimate(String label, Money price) {
        this.label = label;
        this.price = price;
    }
}
