package app.sources;

import app.api.Bounds;
import app.places.Route;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;

import java.util.Collection;

/** The saved place collections, and one collection by id. */
public interface PlaceCollectionGateway {
    Maybe<Route> findPlaces(Bounds id);

    Observable<Collection<Route>> getPlaceCollections();
}
