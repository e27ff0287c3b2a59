package app.api2;

import app.api.Money;

/** What a promo gives (its bonus) or how long it holds: a fixed amount of money or, without one, a percentage. */
public final class PromoValue {
    public final Money amount;
    public final Double percentage;

    public PromoValue(Money amount, Double percentage) {
        this.amount = amount;
        this.percentage = percentage;
    }
}
