package format;

import java.text.NumberFormat;
import java.util.Locale;

/** Formats a share of a price (0.15) as a percentage ("15%") in the user's locale. */
public final class PriceFormatter {
    public final Locale locale;

    public PriceFormatter(Locale locale) {
        this.locale = locale;
    }

    public String format(double share) {
        NumberFormat format = NumberFormat.getPercentInstance(locale);
        format.setMaximumFractionDigits(2);
        return format.format(share);
    }
}
