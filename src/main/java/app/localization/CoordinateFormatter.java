package app.localization;

import java.text.NumberFormat;
import java.util.Locale;

/** Writes a latitude or longitude in degrees with up to six decimals, in the screen's language. */
public final class CoordinateFormatter {
    public final NumberFormat format;

    public CoordinateFormatter(Locale locale) {
        this.format = NumberFormat.getNumberInstance(locale);
        this.format.setMinimumFractionDigits(1);
        this.format.setMaximumFractionDigits(6);
        this.format.setGroupingUsed(false);
    }

    public String format(Double degrees) {
        return format.format(degrees);
    }
}
