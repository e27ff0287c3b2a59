package app.localization;

import app.api.Money;
import app.geo.util.MoneyUtils;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * Writes amounts of money for the screen's language: the amount in major units with its
 * currency's sign ("$12.50"); formatWithSign adds "+" or "-" in front. The whole numbers of
 * a time come from the base class.
 */
public class TimeFormatter extends app.time.TimeFormatter {

    public TimeFormatter(Locale locale) {
        super(locale);
    }

    /** The amount in its currency; none for no amount (the ride screen hides its price then). */
    public String format(Money money) {
        if (money == null) {
            return null;
        }
        NumberFormat format = NumberFormat.getCurrencyInstance(locale);
        if (money.currency != null) {
            format.setCurrency(java.util.Currency.getInstance(money.currency.name()));
        }
        long amount = money.amount != null ? money.amount : 0L;
        return format.format(amount / (double) MoneyUtils.SCALE);
    }

    /** The absolute amount, after "+" when positive is true and "-" when it is false. */
    public String formatWithSign(Money money, Boolean positive) {
        Money absolute = new Money(money);
        absolute.amount = money.amount != null ? Math.abs(money.amount) : null;
        return (positive ? "+" : "-") + format(absolute);
    }
}
