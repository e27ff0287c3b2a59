package app.filters;

import java.util.function.Predicate;

/**
 * Kind 7: keeps the fee charges that could be computed (MappingFunction maps each fee value to a
 * charge, null when the total would be negative) and drops the rest.
 */
public final class KindFilter implements Predicate<Object> {
    public final int kind;

    public KindFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object item) {
        return item != null;
    }
}
