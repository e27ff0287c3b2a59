package app.tilecache;

import java.util.SortedMap;
import java.util.TreeMap;

import data.repository.ScheduleRepository;

import app.api.Point;

import app.geo.util.Pair2;

import data.repository.Clock;

/**
 * Cache of values keyed by time snapshot and location grid cell.
 */
public final class LocationCache implements ScheduleRepository {
    // ~10Km side buckets
    public static final double LATITUDE = 0.08993216059187306;
    /**
     * Keyed by snapshot, then row, then column. CacheStoreAction prunes it and LookupCallable
     * reads it.
     */
    public final TreeMap<Long, SortedMap<Integer, SortedMap<Integer, CacheEntry>>> buckets = new TreeMap<>();
    public final Clock storage;

    public LocationCache(Clock storage) {
        this.storage = storage;
    }

    /**
     * Column width is widened by 1/cos(latitude) so that cells stay about the same ground width
     * away from the equator.
     */
    public static int columnIndex(long row, double lng) {
        // get current latitude in radians
        double lat = row * LATITUDE * Math.PI / 180;
        // radius of the parallel at the latitude, in meters
        double radius = 6371000.0 * Math.cos(lat);
        // 10Km converted to degrees of longitude at the latitude
        double lngStep = 572957.7951308233 / radius;
        // Example: row 0 gives lngStep of about 0.0899, so longitude 1.0 maps to column 11.
        return (int) (lng / lngStep);
    }

    /**
     * The store runs only when the returned completable is subscribed to.
     */
    @Override public io.reactivex.rxjava3.core.Completable scheduleTask(final long timeMs, final Point loc, final Pair2 pair) {
        return io.reactivex.rxjava3.core.Completable.fromAction(new CacheStoreAction(this, timeMs, loc, pair));
    }

    @Override public io.reactivex.rxjava3.core.Maybe observeTask(long timeMs, Point location) {
        // The lookup runs when the returned value is subscribed to, not when this method is
        // called.
        return new io.reactivex.rxjava3.internal.operators.maybe.MaybeDefer<>(new LookupCallable(this, timeMs, location));
    }

    public static final class CacheEntry {
        public final Pair2<String, Long> value;

        public CacheEntry(Pair2 value) {
            this.value = value;
        }
    }
}
