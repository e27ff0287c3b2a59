package formatters;

import java.text.NumberFormat;
import java.util.Locale;

/** Formats amounts of money in a locale, with two decimals. */
public final class AmountFormatter {
    public final Locale locale;

    public AmountFormatter(Locale locale) {
        this.locale = locale;
    }

    public String format(double amount) {
        NumberFormat format = NumberFormat.getNumberInstance(locale);
        format.setMinimumFractionDigits(2);
        format.setMaximumFractionDigits(2);
        return format.format(amount);
    }
}
