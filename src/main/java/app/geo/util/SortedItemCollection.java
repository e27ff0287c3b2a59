package app.geo.util;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;

/**
 * A collection that keeps its items in the comparator's order as they are added (the payment
 * screen's rows, a letter's group of entries). Items that compare equal stay in the order they
 * were added, and all of them are kept.
 */
public class SortedItemCollection<T> extends AbstractCollection<T> {
    private final Comparator<? super T> comparator;
    private final ArrayList<T> items = new ArrayList<>();

    public SortedItemCollection(Comparator<? super T> comparator) {
        this.comparator = comparator;
    }

    @Override
    public boolean add(T item) {
        // Binary search for the first position whose item sorts after the new one.
        int low = 0;
        int high = items.size();
        while (low < high) {
            int mid = (low + high) >>> 1;
            if (comparator.compare(items.get(mid), item) <= 0) {
                low = mid + 1;
            } else {
                high = mid;
            }
        }
        items.add(low, item);
        return true;
    }

    @Override
    public Iterator<T> iterator() {
        return items.iterator();
    }

    @Override
    public int size() {
        return items.size();
    }
}
