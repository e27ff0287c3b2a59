package app.currency;

import app.api.Currency;

/**
 * Maps a wallet's currency to the region (ISO country code) its top-up options are filed under,
 * and back: the top-up screen gets a region in its arguments and shows that region's currency.
 */
public final class CurrencyRegionMapper {

    private CurrencyRegionMapper() {
    }

    /** The region of a currency: KH for the riel, US for the dollar; null for none. */
    public static String toRegion(Currency currency) {
        if (currency == null) {
            return null;
        }
        switch (currency) {
            case KHR:
                return "KH";
            case USD:
                return "US";
            default:
                return null;
        }
    }

    /** The currency of a region code (any case); null for a region with no wallet currency. */
    public static Currency toCurrency(String region) {
        if (region == null) {
            return null;
        }
        switch (region.toUpperCase(java.util.Locale.ROOT)) {
            case "KH":
                return Currency.KHR;
            case "US":
                return Currency.USD;
            default:
                return null;
        }
    }
}
