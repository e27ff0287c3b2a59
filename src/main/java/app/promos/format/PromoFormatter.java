package app.promos.format;

import app.api.Money;
import app.localization.ResourceProvider;
import app.localization.TimeFormatter;

/** The texts of promo values. */
public final class PromoFormatter {
    private PromoFormatter() {
    }

    /**
     * A promo's value as shown: the amount in the screen's money format, or without an amount the
     * percentage ("15%", "12.5%"); null when it has neither.
     */
    public static String formatValue(TimeFormatter money, ResourceProvider resources, Money amount, Double percentage) {
        if (amount != null) {
            return money.format(amount);
        }
        if (percentage == null) {
            return null;
        }
        double value = percentage;
        return (value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value)) + "%";
    }
}
