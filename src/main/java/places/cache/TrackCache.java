/*
 * Holds id mappings in a HashMap with no change stream. Clearing passes the map itself to
 * ClearMapAction. Adding or removing a Pair2 of Bounds runs CacheAction or CacheTask with this
 * cache. Each of these runs only when its Completable is subscribed.
 */
package places.cache;

import app.api.Bounds;
import app.cache.ClearMapAction;
import app.geo.util.Pair2;
import io.reactivex.rxjava3.core.Completable;
import app.repository2.IdStore;
import tilecache.CacheAction;
import tilecache.CacheTask;

import java.util.HashMap;
import java.util.Set;

public final class TrackCache implements IdStore {

    public final HashMap tracks;

    public TrackCache() {
        tracks = new HashMap<>();
    }

    @Override
    public Completable clearIds() {
        final HashMap tracksRef = tracks;

        return io.reactivex.rxjava3.core.Completable.fromAction(new ClearMapAction(tracksRef, 1));
    }

    @Override
    public Set getIds() {
        // Returns the live key set, so callers see later changes, and removals through it change
        // the map.
        return tracks.keySet();
    }

    @Override
    public Completable addMapping(Pair2<Bounds, Bounds> mapping) {
        return Completable.fromAction(new CacheAction(11, this, mapping));
    }

    @Override
    public Completable removeMapping(Pair2<Bounds, Bounds> mapping) {
        return Completable.fromAction(new CacheTask(12, this, mapping));
    }
}
