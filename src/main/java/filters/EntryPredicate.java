package filters;

import java.util.Map;
import java.util.function.Predicate;

/** Filters map entries by kind: 5 keeps the entries that have both a key and a value. */
public final class EntryPredicate implements Predicate<Object> {
    public final int kind;

    public EntryPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object entry) {
        if (kind != 5) {
            throw new IllegalStateException("EntryPredicate kind " + kind + " is not known");
        }
        Map.Entry<?, ?> e = (Map.Entry<?, ?>) entry;
        return e.getKey() != null && e.getValue() != null;
    }
}
