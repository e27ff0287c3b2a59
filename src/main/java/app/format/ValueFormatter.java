package app.format;

import app.api.Currency;
import app.api.Money;
import app.values.Quantity;

/** Turns the app's amounts into the forms the screens show. */
public final class ValueFormatter {

    private ValueFormatter() {
    }

    /** The quantity as Money in its currency (null for null). */
    public static Money formatQuantity(Quantity quantity) {
        return quantity == null ? null : new Money(quantity.amount, quantity.currency);
    }

    /** The currency's symbol in the default locale ("$" for USD), or its code where there is none. */
    public static String formatCurrency(Currency currency) {
        if (currency == null) {
            return null;
        }
        return java.util.Currency.getInstance(currency.name()).getSymbol();
    }
}
