package ordersummary;

import formatters.AmountFormatter;
import formatters.PriceFormat;
import support.IconProvider;

/** The order summary row: the order's title and price, and its button (bound by app.payment.SwitchFunction 23). */
public final class OrderSummaryPresenter extends presentation.BasePresenter {
    public OrderSummaryPresenter(IconProvider iconProvider, PriceFormat priceFormat, AmountFormatter amountFormatter) {
        super(iconProvider, priceFormat, amountFormatter);
    }
}
