/*
 * Caches PlaceEntry objects in a HashMap keyed by Bounds. findZone and getZones read the map at
 * call time, and getZones then follows placesSubject for later items. Clear, add and remove return
 * Completables whose actions receive this cache and run once subscribed.
 */
package places.cache;

import app.api.Bounds;
import app.dispatch.DispatchRunnable;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import presenter.PresenterTask;
import app.repository2.ZoneStore;
import app.places.PlaceEntry;
import app.rxcache.ObservableUtils;
import tilecache.CacheTask;

import java.util.Collection;
import java.util.HashMap;

/**
 * Backed by a HashMap, so getZones lists entries in no fixed order.
 */
public final class PlaceCache implements ZoneStore {

    public final HashMap places;
    public final io.reactivex.rxjava3.subjects.PublishSubject placesSubject;

    public PlaceCache() {
        places = new HashMap<>();
        placesSubject = io.reactivex.rxjava3.subjects.PublishSubject.create();
    }

    @Override
    public Completable clearZones() {
        return Completable.fromAction(new DispatchRunnable(27, this));
    }

    @Override
    public Maybe<PlaceEntry> findZone(Bounds location) {
        // A location that is not a key yields null from the map, and that null is what gets
        // wrapped here.
        return ObservableUtils.justOrEmpty((PlaceEntry) places.get(location));
    }

    @Override
    public Observable<Collection<PlaceEntry>> getZones() {
        return placesSubject.startWithItem(places.values());
    }

    @Override
    public Completable addZone(PlaceEntry place) {
        return Completable.fromAction(new PresenterTask(13, this, place));
    }

    @Override
    public Completable removeZone(PlaceEntry place) {
        return Completable.fromAction(new CacheTask(14, this, place));
    }

}
