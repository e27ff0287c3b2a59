package collections;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * A list kept in its SortOrder; every insert sends the list on changes, so a screen can redraw it.
 */
public final class ObservableList<T> extends AbstractList<T> {
    public final PublishSubject<List<T>> changes = PublishSubject.create();
    private final List<T> items = new ArrayList<>();
    private final Comparator<T> comparator;

    public ObservableList(SortOrder order) {
        this.comparator = order.comparator();
    }

    /** Puts the item where the order wants it (after equal items), then reports the change. */
    public void insert(T item) {
        int at = items.size();
        if (comparator != null) {
            int found = Collections.binarySearch(items, item, comparator);
            at = found < 0 ? -found - 1 : found + 1;
            while (at < items.size() && comparator.compare(items.get(at), item) == 0) {
                at++;
            }
        }
        items.add(at, item);
        changes.onNext(this);
    }

    /** Takes the item at index out, then reports the change (removeIf and remove(Object) come here). */
    @Override
    public T remove(int index) {
        T removed = items.remove(index);
        changes.onNext(this);
        return removed;
    }

    @Override
    public T get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
