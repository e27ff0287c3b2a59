package interactors;

import java.util.Collection;
import java.util.function.Predicate;

/** Keeps the items that a collection holds (kind 1: the programs among the chosen options). */
public final class ContainsPredicate implements Predicate<Object> {
    public final int kind;
    public final Collection<?> collection;

    public ContainsPredicate(int kind, Collection<?> collection) {
        this.kind = kind;
        this.collection = collection;
    }

    @Override
    public boolean test(Object item) {
        if (kind != 1) {
            throw new IllegalStateException("ContainsPredicate kind " + kind + " is not known");
        }
        return collection != null && collection.contains(item);
    }
}
