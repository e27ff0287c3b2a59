package commands;

import app.analytics.AnalyticsTracker;
import app.localization.LocalizedStatusStrings;
import plural.PluralRule;
import app.localization.ResourceProvider;
import app.localization.TimeFormatter;
import app.storage.DataCache;

import dialogs.Dialog;

import routes.Route;

import java.util.function.Supplier;

/** The commands the promo code screen sends about a service option (promo.PromoPresenter). */
public final class RouteCommands {
    private RouteCommands() {
    }

    /**
     * The dialog that tells the discount an applied promo code gives on a service option: its
     * price in the screen's money format, or without a price its rate as a percentage; its button
     * sends what dismiss supplies.
     */
    public static Dialog buildCommand(Route route, LocalizedStatusStrings strings, TimeFormatter money, ResourceProvider resources,
                                      PluralRule plurals, DataCache settings, AnalyticsTracker reporter, Supplier<?> dismiss) {
        String discount;
        if (route.price != null) {
            discount = money.format(route.price);
        } else {
            double rate = route.rate;
            discount = (rate == Math.rint(rate) ? String.valueOf((long) rate) : String.valueOf(rate)) + "%";
        }
        Dialog.Builder builder = new Dialog.Builder(dismiss, strings.okText());
        builder.title = strings.getDiscountTitle();
        builder.message = discount;
        return builder.build();
    }
}
