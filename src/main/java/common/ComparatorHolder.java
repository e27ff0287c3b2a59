package common;

import java.util.Comparator;

/**
 * Holds the comparator a sorting step built (app.presenter.StateMapper kind 5) and orders items by
 * it.
 */
public final class ComparatorHolder<T> implements Comparator<T> {
    public final Comparator<T> comparator;

    public ComparatorHolder(Comparator<T> comparator) {
        this.comparator = comparator;
    }

    @Override
    public int compare(T first, T second) {
        return comparator.compare(first, second);
    }
}
