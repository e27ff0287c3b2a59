package app.mapping;

import java.util.Collection;
import java.util.TreeSet;

import io.reactivex.rxjava3.functions.Function;

/**
 * Sorts a collection's values by their text behind a kind: 18 is the card ids that the payment
 * methods loader gives (a sorted set, each id once).
 */
public final class SortStringsFunction implements Function<Object, Object> {
    public final int kind;

    public SortStringsFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        if (kind != 18) {
            throw new IllegalStateException("SortStringsFunction kind " + kind + " is not known");
        }
        TreeSet<String> sorted = new TreeSet<>();
        for (Object item : (Collection<?>) value) {
            sorted.add(String.valueOf(item));
        }
        return sorted;
    }
}
