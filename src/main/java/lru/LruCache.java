package lru;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A map that keeps at most maxSize entries: reads and writes through {@link #map} count as use,
 * and once it is full, putting a new key drops the entry used least recently.
 */
public final class LruCache<K, V> {

    public final int maxSize;
    public final LinkedHashMap<K, V> map;

    public LruCache(final int maxSize) {
        this.maxSize = maxSize;
        this.map = new LinkedHashMap<K, V>(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
                return size() > LruCache.this.maxSize;
            }
        };
    }
}
