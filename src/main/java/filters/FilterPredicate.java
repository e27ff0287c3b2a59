package filters;

import java.util.function.Predicate;

/**
 * A test on a list element, chosen by kind. Kind 4 (ride.flow.FunctionalAdapter kind 23, passed to
 * CollectionUtils.filterList) keeps the elements that are present, so nulls are dropped.
 */
public final class FilterPredicate implements Predicate<Object> {
    public final int kind;

    public FilterPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object object) {
        return object != null;
    }
}
