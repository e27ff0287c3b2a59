package transform;

import app.api2.TripDetails;

import java.util.Collections;
import java.util.function.Function;

import quotes.PriceQuote;

/**
 * Functions over a draft's price quote with the tariff it was priced for, by kind. Kind 12
 * (TaskDispatcher 5): the quote lists the fees that the tariff charges (none when it has none).
 */
public final class TransformDispatcher implements Function<Object, Object> {
    public final int kind;
    public final TripDetails tariff;

    public TransformDispatcher(int kind, TripDetails tariff) {
        this.kind = kind;
        this.tariff = tariff;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 12: {
                PriceQuote quote = (PriceQuote) value;
                return new PriceQuote(quote.price, quote.route, quote.discount,
                        tariff.fees == null ? Collections.emptyList() : tariff.fees, quote.estimated);
            }
            default:
                throw new IllegalArgumentException("No transform of kind " + kind);
        }
    }
}
