package util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.function.Predicate;

/** Filters a collection into a new one of the same kind. */
public final class Filters {

    private Filters() {
    }

    /**
     * The elements that pass the predicate, in their order: a set gives a set, any other
     * collection a list. The given collection is left as it is.
     */
    public static <T> Collection<T> filter(Collection<T> collection, Predicate<? super T> predicate) {
        Collection<T> kept = collection instanceof Set ? new LinkedHashSet<>() : new ArrayList<>();
        for (T element : collection) {
            if (predicate.test(element)) {
                kept.add(element);
            }
        }
        return kept;
    }
}
