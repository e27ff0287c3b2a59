package l0;

import java.util.Comparator;

import app.api.Money;

/**
 * Comparator fixed to one kind at construction. Kind 4 orders prices (Money) from the lowest
 * amount up, so that the first after sorting is the cheapest (app.tilecache.SwitchFunction picks
 * the best price over the payment methods); a price without an amount comes last.
 */
public final class IndexedComparator implements Comparator<Object> {
    public final int kind;

    public IndexedComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        switch (kind) {
            case 4: {
                Long a = first == null ? null : ((Money) first).amount;
                Long b = second == null ? null : ((Money) second).amount;
                if (a == null || b == null) {
                    return a == null ? (b == null ? 0 : 1) : -1;
                }
                return Long.compare(a, b);
            }
            default:
                throw new IllegalArgumentException("IndexedComparator kind " + kind);
        }
    }
}
