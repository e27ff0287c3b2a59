/*
 * Declares a reactive store of Route values: read as collections, found by Bounds with a miss
 * completing empty, removed by route or deleted by Bounds, and cleared.
 */
package app.repository2;

import java.util.Collection;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;

import app.api.Bounds;
import app.places.Route;

public interface PlaceCollectionStore {

    Completable clearPlaces();

    Observable<Collection<Route>> getPlaceCollections();

    Maybe<Route> findPlaces(Bounds bound);

    Completable removePlace(Route route);

    Completable deletePlaces(Bounds bound);
}
