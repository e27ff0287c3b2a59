/*
 * Maps Points to Address2 values in an LruCache. findPlace reads the cache's map directly at call
 * time, and savePlace returns a Completable that runs a CacheOperation with this cache only on
 * subscription.
 */
package places.cache;

import app.api.Address2;
import app.api.Point;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import lru.LruCache;
import org.jetbrains.annotations.NotNull;
import app.repository2.PlaceLookup;
import app.rxcache.ObservableUtils;
import tilecache.CacheOperation;

/**
 * Caches addresses by location in memory.
 */
public final class TileCache implements PlaceLookup {

    public final LruCache<Point, Address2> tiles = new LruCache<>(1000);

    @Override
    public Maybe<Address2> findPlace(@NotNull Point location) {
        // Keys match by Point's own equals and hashCode, unlike ForecastCache's distance-tolerant
        // keys.
        return ObservableUtils.justOrEmpty((Address2) tiles.map.get(location));
    }

    @Override
    public Completable savePlace(@NotNull Point location, @NotNull Address2 address) {
        return Completable.fromAction(new CacheOperation(this, location, address, 2));
    }
}
