package formatting;

import app.api.Currency;
import app.api.Money;
import app.localization.LocalizedStatusStrings;
import app.localization.ResourceProvider;
import app.localization.TimeFormatter;

/** The promo code screen's texts of an added promo (promo.PromoPresenter). */
public final class PromoFormatter {
    private PromoFormatter() {
    }

    /**
     * The message of the promo-added dialog: the amount the promo gives, in the screen's money
     * format; without an amount or its currency, the text that the code was taken.
     */
    public static String format(Long amount, Currency unit, TimeFormatter money, ResourceProvider resources, LocalizedStatusStrings strings) {
        if (amount == null || unit == null) {
            return strings.promoAddedTitle();
        }
        Money value = new Money();
        value.amount = amount;
        value.currency = unit;
        return money.format(value);
    }
}
