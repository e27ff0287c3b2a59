package app.tip;

import app.api.Currency;

/**
 * The tip a wallet draft adds to each paid trip: an amount in minor units of its currency. The
 * wallet screen starts a draft with TipFactory.createFor and replaces it with the tip the customer
 * picks.
 */
public final class Tip {
    public final Currency currency;
    public final long amount;

    public Tip(Currency currency, long amount) {
        this.currency = currency;
        this.amount = amount;
    }
}
