package app.promos.format;

import app.api.Money;
import app.context.SessionContext;
import app.promodata.Route;
import app.localization.ResourceProvider;
import app.localization.TimeFormatter;

/** The texts of promo values. */
public final class PromoFormatter {
    private PromoFormatter() {
    }

    /**
     * The time left until a coupon expires, in milliseconds, counted from the session's time now:
     * 0 once it has expired, null for a coupon that does not expire.
     */
    public static Long remainingTime(Route coupon, SessionContext session) {
        if (coupon.expiresAt == null) {
            return null;
        }
        return Math.max(0L, coupon.expiresAt - session.currentTimeMillis());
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
