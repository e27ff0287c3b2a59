package collection;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.WeakHashMap;

/**
 * A map kept in insertion order that may be changed while it is walked (the saved-state registry's
 * providers): an EntryIterator walks the entries as they were when it was made. iterators holds
 * the walks in progress.
 */
public final class IterableMap<K, V> {
    private final LinkedHashMap<K, V> entries = new LinkedHashMap<>();
    public final WeakHashMap<EntryIterator, Boolean> iterators = new WeakHashMap<>();

    /** Walks the entries in the order they were added, as they were when it was made. */
    public final class EntryIterator implements Iterator<Map.Entry<K, V>> {
        private final List<Map.Entry<K, V>> snapshot = new ArrayList<>();
        private int next;

        public EntryIterator() {
            for (Map.Entry<K, V> entry : entries.entrySet()) {
                snapshot.add(new AbstractMap.SimpleImmutableEntry<>(entry.getKey(), entry.getValue()));
            }
        }

        @Override
        public boolean hasNext() {
            return next < snapshot.size();
        }

        @Override
        public Map.Entry<K, V> next() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            return snapshot.get(next++);
        }
    }
}
