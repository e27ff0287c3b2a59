package app.wiring;

import api.RunningTrip;

import java.util.Collection;
import java.util.function.Predicate;

/**
 * Tests an item against a collection; kind picks how. 4 (MultiFunctionAdapter's four-argument
 * apply): a running trip passes when its owner is in the collection, by the collection's own
 * contains, as SwitchPredicate kind 0 does for a sourced item.
 */
public final class CollectionPredicate implements Predicate<Object> {
    public final int kind;
    public final Collection<?> collection;

    public CollectionPredicate(int kind, Collection<?> collection) {
        this.kind = kind;
        this.collection = collection;
    }

    @Override
    public boolean test(Object item) {
        switch (kind) {
            case 4:
                return collection.contains(((RunningTrip) item).owner);
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
