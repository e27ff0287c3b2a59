/*
 * Null-tolerant collection helpers in which a null list or collection reads as empty. Many methods
 * are aliases that forward to one core method (orEmpty, isEmpty, containsAny, listOf, map), so a
 * change to a core method changes every alias that uses it. Helpers that return ArrayList build a
 * new list, while orEmpty, its aliases and toMessages hand back the caller's own list when it is
 * not null.
 */
package app.geo.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;

/** Null-safe list helpers: a null list reads as empty. */
public final class ListUtils {

    private ListUtils() {
    }

    /**
     * Returns the same instance when it is not null, so changes made through the result reach the
     * caller's list; the empty list returned for null is immutable, and adding to it throws.
     */
    public static <T> List<T> orEmpty(List<T> list) {
        return list == null ? Collections.emptyList() : list;
    }

    public static <T> List<T> emptyIfNull(List<T> list) {
        return orEmpty(list);
    }

    public static <T> List<T> nullToEmpty(List<T> list) {
        return orEmpty(list);
    }

    @SuppressWarnings("unchecked")
    public static <T> List<T> toMessages(List<?> list) {
        // The cast is unchecked and no element is inspected, so a wrong element type only fails
        // later, where an element is read.
        return (List<T>) orEmpty(list);
    }

    public static <T> List<T> asList(Collection<T> items) {
        // Copies the items, so later changes to the collection don't show in the result.
        return items == null ? Collections.emptyList() : new ArrayList<>(items);
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... items) {
        // Arrays.asList alone gives a fixed-size view of the array; copying it into an ArrayList
        // lets the result grow.
        return new ArrayList<>(Arrays.asList(items));
    }

    public static <T> ArrayList<T> copyOf(Collection<? extends T> items) {
        return items == null ? new ArrayList<>() : new ArrayList<>(items);
    }

    public static boolean isEmpty(Collection<?> items) {
        return items == null || items.isEmpty();
    }

    public static boolean isNullOrEmpty(Collection<?> items) {
        return isEmpty(items);
    }

    public static boolean isNotEmpty(Collection<?> items) {
        return !isEmpty(items);
    }

    public static boolean notEmpty(Collection<?> items) {
        return !isEmpty(items);
    }

    public static boolean isNonEmpty(Collection<?> items) {
        return !isEmpty(items);
    }

    /** A card is needed while the list holds one. */
    public static boolean needsCard(Collection<?> items) {
        return !isEmpty(items);
    }

    /** The first item, or null for a null or empty list. */
    public static <T> T first(List<T> list) {
        return isEmpty(list) ? null : list.get(0);
    }

    /** True when the collection holds at least one of the values. */
    public static boolean containsAny(Collection<?> items, Object[] values) {
        return values != null && containsAny(items, Arrays.asList(values));
    }

    public static boolean containsAny(Collection<?> items, Collection<?> values) {
        // An empty or null collection holds nothing, so it matches no value; a null array is
        // already turned away by the overload above.
        if (isEmpty(items) || values == null) {
            return false;
        }
        for (Object value : values) {
            if (items.contains(value)) {
                return true;
            }
        }
        return false;
    }

    public static boolean containsAnyOf(Collection<?> items, Object[] values) {
        return containsAny(items, values);
    }

    public static boolean hasAny(Collection<?> items, Collection<?> values) {
        return containsAny(items, values);
    }

    public static boolean hasAny(Collection<?> items, Object[] values) {
        return containsAny(items, values);
    }

    /** Both hold the same items, in any order (nulls count as empty). */
    public static boolean sameItems(Collection<?> a, Collection<?> b) {
        Collection<?> left = a == null ? Collections.emptyList() : a;
        Collection<?> right = b == null ? Collections.emptyList() : b;
        // Compares sizes and containment both ways, not counts, so duplicates can differ: [a, a,
        // b] and [a, b, b] have size 3, each contains every item of the other, and count as the
        // same.
        return left.size() == right.size() && left.containsAll(right) && right.containsAll(left);
    }

    public static <T, R> ArrayList<R> map(Collection<T> items, Function<? super T, ? extends R> mapper) {
        ArrayList<R> result = new ArrayList<>();
        if (items != null) {
            for (T item : items) {
                result.add(mapper.apply(item));
            }
        }
        return result;
    }

    public static <T> ArrayList<T> filter(Collection<T> items, Predicate<? super T> filter) {
        ArrayList<T> result = new ArrayList<>();
        if (items != null) {
            for (T item : items) {
                if (filter.test(item)) {
                    result.add(item);
                }
            }
        }
        return result;
    }

    @SafeVarargs
    public static <T> List<T> of(T... items) {
        return listOf(items);
    }

    /** Moves the item at from to index to (counted after the removal); past the end appends. */
    @SuppressWarnings("unchecked")
    public static void move(int from, int to, List list) {
        // remove(int) shifts later items left. For [a, b, c, d], move(0, 2) removes a to give [b,
        // c, d] and inserts it at 2, giving [b, c, a, d]; move(1, 5) removes b and appends it,
        // giving [a, c, d, b].
        Object item = list.remove(from);
        if (to < list.size()) {
            list.add(to, item);
        } else {
            list.add(item);
        }
    }

    /** Mapping of whole lists. */
    public static final class Transform {

        private Transform() {
        }

        public static <T, R> List<R> map(Collection<T> items, Function<? super T, ? extends R> mapper) {
            return ListUtils.map(items, mapper);
        }
    }
}
