package stops;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.ArrayList;

/**
 * The points of a route while they are edited, in order: each change is told to the observers of
 * changes() (the index it touched and what changed there).
 */
public class PointList<T> {
    /** What changed at a point: everything about it, only its place, or it was added or removed. */
    public enum Change {
        Everything,
        Location,
        Added,
        Removed
    }

    /** One change: the index and what changed. */
    public static final class Update {
        public final int index;
        public final Change change;

        public Update(int index, Change change) {
            this.index = index;
            this.change = change;
        }
    }

    public final ArrayList<T> items = new ArrayList<>();
    private final PublishSubject<Update> updates = PublishSubject.create();

    public int size() {
        return items.size();
    }

    public T get(int index) {
        return items.get(index);
    }

    public void add(T item) {
        items.add(item);
        updates.onNext(new Update(items.size() - 1, Change.Added));
    }

    public T remove(int index) {
        T removed = items.remove(index);
        updates.onNext(new Update(index, Change.Removed));
        return removed;
    }

    public void update(int index, T item, Change change) {
        items.set(index, item);
        updates.onNext(new Update(index, change));
    }

    public Observable<Update> changes() {
        return updates;
    }
}
