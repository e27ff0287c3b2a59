/*
 * Looks up the value CacheStoreAction stored for a time and point, using the same snapshot, row
 * and column arithmetic so both land in one cell. LocationCache.observeTask wraps it in
 * MaybeDefer, so the lookup runs again on each subscription and sees the cache as it is then.
 */
package app.tilecache;

import io.reactivex.rxjava3.functions.Supplier;

import java.util.Map;
import java.util.SortedMap;

import app.api.Point;

import app.rxcache.ObservableUtils;

import app.geo.util.Pair2;

public final class LookupCallable implements Supplier {
    public final LocationCache cache;
    public final long timeMs;
    public final Point location;

    public LookupCallable(LocationCache cache, long timeMs, Point location) {
        this.cache = cache;
        this.timeMs = timeMs;
        this.location = location;
    }

    @Override public Object get() {
        LocationCache cache = this.cache;
        // get required snapshot index
        long snapshot = timeMs / 900000;
        Point req = location;
        // get required row and column index
        int row = (int) (req.latitude / LocationCache.LATITUDE), column = LocationCache.columnIndex(row, req.longitude);
        Map<Integer, SortedMap<Integer, LocationCache.CacheEntry>> rows = cache.buckets.get(snapshot);
        Map<Integer, LocationCache.CacheEntry> columns;
        LocationCache.CacheEntry entry;
        Pair2<String, Long> val;
        // A missing snapshot, row or column yields null; unlike storing, a lookup never evicts
        // stale snapshots.
        if (rows != null && (columns = rows.get(row)) != null && (entry = columns.get(column)) != null) {
            val = entry.value;
        } else {
            val = null;
        }
        return ObservableUtils.justOrEmpty(val);
    }
}
