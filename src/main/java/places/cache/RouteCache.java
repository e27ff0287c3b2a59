/*
 * Keeps Track values in a HashMap and publishes changes through routesSubject. getCollections
 * emits the current values and then the subject's later items. Clearing, adding by Bounds and
 * removing a Track return Completables whose actions receive this cache and run on subscription.
 */
package places.cache;

import app.api.Bounds;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import sl.Track;
import app.payment.DispatchRunnable;
import app.repository2.CollectionStore;
import tilecache.CacheAction;
import tilecache.CacheTask;

import java.util.Collection;
import java.util.HashMap;

public final class RouteCache implements CollectionStore {

    public final HashMap routes;
    public final io.reactivex.rxjava3.subjects.PublishSubject routesSubject;

    public RouteCache() {
        routes = new HashMap<>();
        routesSubject = io.reactivex.rxjava3.subjects.PublishSubject.create();
    }

    @Override
    public Completable clearCollections() {
        return Completable.fromAction(new DispatchRunnable(6, this));
    }

    @Override
    public Observable<Collection<Track>> getCollections() {
        // A PublishSubject replays nothing, so the starting item is the only way a new subscriber
        // learns the existing state.
        return routesSubject.startWithItem(routes.values());
    }

    @Override
    public Completable addCollection(Bounds tileId) {
        return Completable.fromAction(new CacheTask(11, this, tileId));
    }

    @Override
    public Completable removeCollection(Track tile) {
        return Completable.fromAction(new CacheAction(10, this, tile));
    }
}
