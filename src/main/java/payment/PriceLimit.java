package payment;

import app.api.Currency;

/** The least amount a top-up or a card payment may have, in the currency's minor units (MoneyUtils.toMoney). */
public final class PriceLimit {
    public final long amount;
    public final Currency currency;

    public PriceLimit(long amount, Currency currency) {
        this.amount = amount;
        this.currency = currency;
    }

    @Override
    public String toString() {
        return "PriceLimit{amount=" + amount + ", currency=" + currency + "}";
    }
}
