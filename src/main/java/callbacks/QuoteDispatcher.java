package callbacks;

import app.api.Money;
import app.api2.TripDetails;
import app.api2.TripDiscount;


import java.util.List;
import java.util.function.Function;

import quotes.PriceQuote;

/**
 * Functions over a route's price quote, by kind.
 * Kind 4 (TaskDispatcher 5): the region's discounts for the service applied to the quote: each
 * discount takes its fixed amount or its percentage of the price, the price never goes below 0,
 * and the quote records the total discount.
 */
public final class QuoteDispatcher implements Function<Object, Object> {
    public final int kind;
    public final TripDetails serviceType;
    public final List<TripDiscount> discounts;

    public QuoteDispatcher(int kind, TripDetails serviceType, List<TripDiscount> discounts) {
        this.kind = kind;
        this.serviceType = serviceType;
        this.discounts = discounts;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 4: {
                PriceQuote quote = (PriceQuote) value;
                if (quote.price == null || quote.price.amount == null || discounts == null || discounts.isEmpty()) {
                    return quote;
                }
                long price = quote.price.amount;
                long off = 0L;
                for (TripDiscount discount : discounts) {
                    if (discount.amount != null) {
                        off += discount.amount;
                    } else if (discount.percentage != null) {
                        off += Math.round(price * discount.percentage / 100.0);
                    }
                }
                off = Math.min(off, price);
                Money discounted = new Money(price - off, quote.price.currency);
                Money discount = new Money(off, quote.price.currency);
                return new PriceQuote(discounted, quote.route, discount, quote.fees, quote.estimated);
            }
            default:
                throw new IllegalArgumentException("No quote function of kind " + kind);
        }
    }
}
