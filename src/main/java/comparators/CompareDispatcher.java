package comparators;

import java.util.Comparator;

import quotes.PriceQuote;

/**
 * The estimate's orderings, by kind. Kind 4 orders price quotes by their amount, so the cheapest
 * route comes first; a quote without an amount comes after those with one.
 */
public final class CompareDispatcher implements Comparator<Object> {
    public final int kind;

    public CompareDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        Long first = amount((PriceQuote) a);
        Long second = amount((PriceQuote) b);
        if (first == null || second == null) {
            return first == null ? (second == null ? 0 : 1) : -1;
        }
        return Long.compare(first, second);
    }

    private static Long amount(PriceQuote quote) {
        return quote.price == null ? null : quote.price.amount;
    }
}
