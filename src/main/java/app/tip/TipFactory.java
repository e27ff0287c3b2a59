package app.tip;

import app.api.Currency;

/** Builds the channel a new wallet draft is paid in. */
public final class TipFactory {

    private TipFactory() {
    }

    /** The channel of the wallet's balance in the currency. */
    public static Tip createFor(Currency currency) {
        if (currency == null) {
            throw new IllegalArgumentException("A payment channel needs its currency.");
        }
        return new Tip(currency);
    }
}
