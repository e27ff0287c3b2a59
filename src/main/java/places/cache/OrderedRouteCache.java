/*
 * Stores routes in a LinkedHashMap keyed by Bounds, so listings come out in the order keys were
 * first inserted. getPlaceCollections starts with the current values and then follows
 * routesSubject, and findPlaces reads the map directly. Clear, remove and delete return
 * Completables whose actions receive this cache and run only when subscribed.
 */
package places.cache;

import app.api.Bounds;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import app.payment.DispatchRunnable;
import app.repository2.PlaceCollectionStore;
import app.places.Route;
import tilecache.CacheAction;
import tilecache.CacheTask;

import java.util.Collection;
import java.util.LinkedHashMap;

/**
 * Keeps routes by location in insertion order.
 */
public final class OrderedRouteCache implements PlaceCollectionStore {

    public final LinkedHashMap orderedRoutes;
    public final io.reactivex.rxjava3.subjects.PublishSubject routesSubject;

    public OrderedRouteCache() {
        orderedRoutes = new LinkedHashMap<>();
        routesSubject = io.reactivex.rxjava3.subjects.PublishSubject.create();
    }

    @Override
    public Completable clearPlaces() {
        return Completable.fromAction(new DispatchRunnable(7, this));
    }

    @Override
    public Observable<Collection<Route>> getPlaceCollections() {
        // In a LinkedHashMap, putting an existing key again keeps its position, so replacing a
        // route does not move it to the end.
        return routesSubject.startWithItem(orderedRoutes.values());
    }

    @Override
    public Maybe<Route> findPlaces(Bounds location) {
        Route route = (Route) orderedRoutes.get(location);
        // A missing key and a key mapped to null both give an empty Maybe.
        return route != null ? Maybe.just(route) : Maybe.empty();
    }

    @Override
    public Completable removePlace(Route route) {
        return Completable.fromAction(new CacheTask(13, this, route));
    }

    @Override
    public Completable deletePlaces(Bounds location) {
        return Completable.fromAction(new CacheAction(12, this, location));
    }
}
