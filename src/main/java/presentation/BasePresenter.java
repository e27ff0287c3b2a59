package presentation;

import formatters.AmountFormatter;
import formatters.PriceFormat;
import support.IconProvider;

/**
 * The base of the presenters whose rows app.payment.SwitchFunction binds (order summary, service,
 * option ...): what their rows are drawn with, the icons and the price formats.
 */
public abstract class BasePresenter {
    public final IconProvider iconProvider;
    public final PriceFormat priceFormat;
    public final AmountFormatter amountFormatter;

    protected BasePresenter(IconProvider iconProvider, PriceFormat priceFormat, AmountFormatter amountFormatter) {
        this.iconProvider = iconProvider;
        this.priceFormat = priceFormat;
        this.amountFormatter = amountFormatter;
    }

    public PriceFormat getPriceFormat() {
        return priceFormat;
    }

    public AmountFormatter getAmountFormatter() {
        return amountFormatter;
    }
}
