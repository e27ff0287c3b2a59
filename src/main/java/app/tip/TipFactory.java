package app.tip;

import app.api.Currency;

/** Builds the tip a new wallet draft starts with. */
public final class TipFactory {

    private TipFactory() {
    }

    /** No tip yet, in the wallet's currency (the customer picks one on the tip tab). */
    public static Tip createFor(Currency currency) {
        if (currency == null) {
            throw new IllegalArgumentException("A tip needs the wallet's currency.");
        }
        return new Tip(currency, 0L);
    }
}
