package text;

import formatters.AmountFormatter;
import formatters.PriceFormat;

/** A price as text: the formatted amount with its currency where the format puts it ("12.50 USD", "USD 12.50"). */
public final class PriceText {
    private PriceText() {
    }

    public static String format(PriceFormat format, AmountFormatter formatter, double amount, String currency) {
        String value = formatter.format(amount);
        if (currency == null || currency.isEmpty()) {
            return value;
        }
        return format == PriceFormat.CURRENCY_FIRST ? currency + " " + value : value + " " + currency;
    }
}
