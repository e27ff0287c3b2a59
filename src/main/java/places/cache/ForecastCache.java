/*
 * Answers place lookups from two in-memory stores: a 20-slot ring buffer of nearby-place lists
 * keyed by a distance-tolerant ForecastKey, and an LruCache of addresses keyed by name. Reads scan
 * or query the stores at call time and wrap the hit. Writes return Completables whose actions
 * receive this cache and run only when subscribed. ForecastInsertAction and queryAddresses share
 * the ring's position and both rely on the slot count of 20.
 */
package places.cache;

import app.api.Address2;
import app.api.NearbyPlace;
import app.api.Point;
import app.geo.util.GeoMath;
import app.geo.util.Pair2;
import app.geo.util.RingBuffer;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import lru.LruCache;
import app.repository2.AddressQuery;
import app.rxcache.ObservableUtils;
import tilecache.CacheOperation;
import app.geo.util.CollectionUtils;

import java.util.List;

/**
 * Caches nearby places per location and addresses by name in memory.
 */
public final class ForecastCache implements AddressQuery {

    public final RingBuffer<ForecastKey, List<NearbyPlace>> forecastRing;
    public final LruCache<String, Address2> forecastsByName;

    public ForecastCache() {
        forecastRing = new RingBuffer<>();
        forecastsByName = new LruCache<>(30);
    }

    @Override
    public Maybe<List<NearbyPlace>> queryAddresses(Point location, Float threshold) {
        ForecastKey key = new ForecastKey(location, threshold);
        RingBuffer<ForecastKey, List<NearbyPlace>> buffer = forecastRing;
        Object result = null;
        // walk back from the newest entry until an empty slot or all 20 slots are seen
        int index = buffer.position;
        // Index runs from position-1 down to position-20, wrapping negatives by adding 20; with
        // position 3 it checks slots 2, 1, 0, 19, 18 … 4, newest first. A null slot ends the walk
        // because slots are filled in order and that one was never written.
        while (--index > buffer.position - 1 - 20) {
            Pair2 entry = buffer.entries[index >= 0 ? index : index + 20];
            if (entry == null) {
                break;
            }
            // The first match from the newest end wins, so a newer list for a nearby key shadows
            // older ones.
            if (key.equals(entry.first)) {
                result = entry.second;
                break;
            }
        }
        return ObservableUtils.justOrEmpty((List<NearbyPlace>) result);
    }

    @Override
    public Maybe<Address2> findAddress(String name) {
        return ObservableUtils.justOrEmpty((Address2) forecastsByName.map.get(name));
    }

    @Override
    public Completable updateAddressName(Address2 address, String name) {
        return Completable.fromAction(new CacheOperation(this, name, address, 1));
    }

    @Override
    public Completable saveAddresses(Point location, Float threshold, List items) {
        return Completable.fromAction(new ForecastInsertAction(this, location, threshold, items));
    }

    /**
     * Cache key matching locations within 50 of each other and thresholds within 100.
     */
    public static final class ForecastKey {

        public final Point location;
        public final Float threshold;

        public ForecastKey(Point location, Float threshold) {
            this.location = location;
            this.threshold = threshold;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            ForecastKey that = (ForecastKey) o;
            boolean sameLocation;
            if (location == null) {
                sameLocation = that.location == null;
            } else if (that.location == null) {
                sameLocation = false;
            } else {
                float[] distance = new float[1];
                GeoMath.inverseGeodesic(location, that.location, distance);
                // Distance is in whatever unit GeoMath.inverseGeodesic writes into the array.
                sameLocation = distance[0] <= 50.0F;
            }
            if (!sameLocation) {
                return false;
            }
            // Thresholds match within 100: 500 and 580 match, but 500 and 620 do not. Two null
            // thresholds match; a null and a non-null never do.
            return threshold == null ? that.threshold == null
                    : that.threshold != null && Math.abs(threshold - that.threshold) <= 100.0F;
        }

        @Override
        public int hashCode() {
            // queryAddresses compares keys with equals only, so this hash is not used in that
            // lookup.
            return CollectionUtils.hash(location, threshold);
        }
    }
}
