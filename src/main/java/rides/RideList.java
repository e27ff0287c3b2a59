package rides;

import app.geo.util.Pair2;

import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The passenger's rides, kept sorted by the given trip order. Each entry remembers the key (the
 * trip as it was when the entry was last placed), so a changed trip can be found at its old slot
 * and moved; each move is reported as (old index, new index).
 */
public final class RideList {
    /** The trip an entry was placed by. */
    public static final class Key {
        public final Object trip;

        public Key(Object trip) {
            this.trip = trip;
        }
    }

    /** One ride: its current trip and the key it is sorted under. */
    public static final class Entry {
        public Object trip;
        public Key key;

        public Entry(Object trip) {
            this.trip = trip;
            this.key = new Key(trip);
        }
    }

    public final List<Entry> items = new ArrayList<>();
    /** Orders trips; a Key stands for the trip it was made from. */
    public final Comparator<Object> comparator;
    public final PublishSubject<Pair2<Integer, Integer>> moves = PublishSubject.create();

    public RideList(Comparator<Object> tripOrder) {
        this.comparator = (a, b) -> tripOrder.compare(unwrap(a), unwrap(b));
    }

    private static Object unwrap(Object o) {
        if (o instanceof Entry) {
            return ((Entry) o).key.trip;
        }
        return o instanceof Key ? ((Key) o).trip : o;
    }

    /**
     * The index of the entry placed under this key (or this entry's key), found by binary search;
     * when there is none, -(insertion point) - 1.
     */
    public int indexOf(Object keyOrEntry) {
        Key key = keyOrEntry instanceof Entry ? ((Entry) keyOrEntry).key : (Key) keyOrEntry;
        int lo = 0;
        int hi = items.size() - 1;
        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            int c = comparator.compare(items.get(mid).key, key);
            if (c < 0) {
                lo = mid + 1;
            } else if (c > 0) {
                hi = mid - 1;
            } else {
                return mid;
            }
        }
        return -(lo + 1);
    }
}
