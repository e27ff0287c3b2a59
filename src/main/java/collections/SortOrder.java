package collections;

import java.util.Comparator;

/**
 * How an ObservableList keeps its items: by code, 0 in the order they were inserted, 1 largest
 * first, 2 smallest first (the items compare themselves).
 */
public enum SortOrder {
    INSERTION,
    DESCENDING,
    ASCENDING;

    public static SortOrder of(int code) {
        return values()[code];
    }

    /** The comparator for this order, or null when items stay in insertion order. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public <T> Comparator<T> comparator() {
        switch (this) {
            case DESCENDING:
                return (Comparator<T>) Comparator.reverseOrder();
            case ASCENDING:
                return (Comparator<T>) Comparator.naturalOrder();
            default:
                return null;
        }
    }
}
