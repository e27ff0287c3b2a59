package util;

import java.util.Collection;

/** Checks on collections that the order screen makes on state names and stops. */
public final class CollectionChecks {

    private CollectionChecks() {
    }

    /** True when the collection holds at least one element; a null collection is empty. */
    public static boolean isNotEmpty(Collection<?> collection) {
        return collection != null && !collection.isEmpty();
    }

    /** True when the two collections share an element. */
    public static boolean intersects(Collection<?> first, Collection<?> second) {
        if (first == null || second == null) {
            return false;
        }
        for (Object element : second) {
            if (first.contains(element)) {
                return true;
            }
        }
        return false;
    }

    /** True when the collection holds any of the values. */
    public static boolean containsAny(Collection<?> collection, Object[] values) {
        if (collection == null) {
            return false;
        }
        for (Object value : values) {
            if (collection.contains(value)) {
                return true;
            }
        }
        return false;
    }
}
