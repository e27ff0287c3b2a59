/*
 * Passes the icon provider, price format and amount formatter to the shared base presenter; it
 * adds no behaviour of its own.
 */
package services;

import formatters.AmountFormatter;
import formatters.PriceFormat;
import support.IconProvider;

/** The services list (its rows bound by app.payment.SwitchFunction 25). */
public final class ServicePresenter extends presentation.BasePresenter {
    public ServicePresenter(IconProvider iconProvider, PriceFormat priceFormat, AmountFormatter amountFormatter) {
        super(iconProvider, priceFormat, amountFormatter);
    }
}
