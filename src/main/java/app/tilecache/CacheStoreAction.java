/*
 * Stores one value in the LocationCache grid when the Action runs. It maps the request time to a
 * snapshot index and the point to a row and column, then drops snapshots older than the clock's
 * current one. It then inserts into the nested snapshot, row and column maps, creating missing
 * levels. It runs on each subscription to the Completable from LocationCache.scheduleTask.
 */
package app.tilecache;

import io.reactivex.rxjava3.functions.Action;

import java.util.SortedMap;
import java.util.TreeMap;

import app.api.Point;

import app.geo.util.Pair2;

public final class CacheStoreAction implements Action {
    public final LocationCache cache;
    public final long timeMs;
    public final Point location;
    public final Pair2 value;

    public CacheStoreAction(LocationCache cache, long timeMs, Point location, Pair2 value) {
        this.cache = cache;
        this.timeMs = timeMs;
        this.location = location;
        this.value = value;
    }

    @Override public void run() {
        // Snapshots are 900000 ms wide, so timeMs 1,850,000 gives snapshot 2 by integer division.
        LocationCache cache = this.cache;
        // get required snapshot index
        long snapshot = timeMs / 900000;
        // The int cast truncates toward zero: latitude 0.2 / 0.0899… ≈ 2.22 gives row 2, and both
        // 0.05 and -0.05 give row 0. LookupCallable repeats this arithmetic, so the two must stay
        // identical.
        Point req = location;
        // get required row and column index
        int row = (int) (req.latitude / LocationCache.LATITUDE), column = LocationCache.columnIndex(row, req.longitude);
        LocationCache.CacheEntry entry = new LocationCache.CacheEntry(value);

        // remove stale entries
        long oldest = cache.storage.currentTimeMillis() / 900000;
        // Staleness is judged against the clock, not timeMs, so storing a time earlier than now
        // makes a bucket that the next store removes.
        TreeMap<Long, SortedMap<Integer, SortedMap<Integer, LocationCache.CacheEntry>>> buckets = cache.buckets;
        while (buckets.size() > 0 && buckets.firstKey() < oldest) {
            buckets.remove(buckets.firstKey());
        }

        SortedMap<Integer, SortedMap<Integer, LocationCache.CacheEntry>> m = buckets.get(snapshot);
        if (m == null) {
            TreeMap<Integer, LocationCache.CacheEntry> cols = new TreeMap<>();
            cols.put(column, entry);
            TreeMap<Integer, SortedMap<Integer, LocationCache.CacheEntry>> rows = new TreeMap<>();
            rows.put(row, cols);
            buckets.put(snapshot, rows);
            // At most 31 snapshots are kept, removed from the highest key down.
            while (buckets.size() >= 32) {
                buckets.remove(buckets.lastKey());
            }
        } else {
            SortedMap<Integer, LocationCache.CacheEntry> r = m.get(row);
            if (r == null) {
                TreeMap<Integer, LocationCache.CacheEntry> cols = new TreeMap<>();
                cols.put(column, entry);
                m.put(row, cols);
                // Rows within a snapshot are capped at 19, highest row index removed first.
                while (m.size() >= 20) {
                    m.remove(m.lastKey());
                }
            } else {
                // An entry already at this column is replaced; columns are then capped at 19,
                // highest index first.
                r.put(column, entry);
                while (r.size() >= 20) {
                    r.remove(r.lastKey());
                }
            }
        }
    }
}
