package tilecache;

import io.reactivex.rxjava3.functions.Action;

import app.api.Address2;
import app.api.Point;
import places.cache.ForecastCache;
import places.cache.TileCache;

/**
 * Puts one address into an in-memory address cache when the Completable that wraps it runs. The
 * kind says which: 1 keeps it under its name in a ForecastCache, 2 under its location in a
 * TileCache. Either cache drops its least recently used entry once full.
 */
public final class CacheOperation implements Action {
    public final Object cache;
    public final Object key;
    public final Address2 address;
    public final int kind;

    public CacheOperation(Object cache, Object key, Address2 address, int kind) {
        this.cache = cache;
        this.key = key;
        this.address = address;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                ((ForecastCache) cache).forecastsByName.map.put((String) key, address);
                return;
            case 2:
                ((TileCache) cache).tiles.map.put((Point) key, address);
                return;
            default:
                throw new IllegalArgumentException("CacheOperation kind " + kind);
        }
    }
}
