package app.collections;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** Set helpers. */
public final class Sets {
    private Sets() {
    }

    /** Every element of the given sets (null sets count as empty), in the order first seen. */
    public static Set<Object> union(Set<?>... sets) {
        Set<Object> result = new LinkedHashSet<>();
        for (Set<?> set : sets) {
            if (set != null) {
                result.addAll(set);
            }
        }
        return Collections.unmodifiableSet(result);
    }
}
