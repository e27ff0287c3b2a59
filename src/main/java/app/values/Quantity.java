package app.values;

import app.api.Currency;

/** An amount in a currency, as a track lists it (app.format.ValueFormatter turns it into Money). */
public final class Quantity {
    public final Long amount;
    public final Currency currency;

    public Quantity(Long amount, Currency currency) {
        this.amount = amount;
        this.currency = currency;
    }
}
