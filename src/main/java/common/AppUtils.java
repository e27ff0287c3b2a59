package common;

import logging.Logger;

import java.util.Locale;

/** Small helpers of the in-app messaging and payment views: debug logging and the icon key of a card brand. */
public final class AppUtils {
    private static final Logger LOG = Logger.forClass(AppUtils.class);

    private AppUtils() {
    }

    public static void logDebug(String message) {
        LOG.log(message);
    }

    /** The icon key of a card brand ("VISA" gives "CARD_VISA"); a card without a brand gets the plain card icon. */
    public static String cardIconKey(String brand) {
        if (brand == null || brand.trim().isEmpty()) {
            return "CREDIT_CARD";
        }
        return "CARD_" + brand.trim().toUpperCase(Locale.ROOT);
    }
}
