package sets;

import java.util.LinkedHashSet;
import java.util.Set;

/** Operations on sets that leave their arguments as they are. */
public final class SetOperations {
    private SetOperations() {
    }

    /** A new set with the elements of both (the union), first's elements first. */
    public static <T> Set<T> combine(Set<? extends T> first, Set<? extends T> second) {
        Set<T> result = new LinkedHashSet<>(first);
        result.addAll(second);
        return result;
    }
}
