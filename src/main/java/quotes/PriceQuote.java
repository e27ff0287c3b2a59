package quotes;

import app.api.Money;

import java.util.List;

/**
 * The price offered for one route of a draft order: the price, the route it is for, the discount
 * taken off (null for none), the fees it includes, and whether it is an estimate (a fixed price is
 * not).
 */
public final class PriceQuote {
    public final Money price;
    public final Object route;
    public final Money discount;
    public final List<?> fees;
    public final boolean estimated;

    public PriceQuote(Money price, Object route, Money discount, List<?> fees, boolean estimated) {
        this.price = price;
        this.route = route;
        this.discount = discount;
        this.fees = fees;
        this.estimated = estimated;
    }
}
