package app.repository2;

import java.util.Collection;

import io.reactivex.rxjava3.core.a_2;
import io.reactivex.rxjava3.core.i_2;
import io.reactivex.rxjava3.core.o_2;

import app.api.Bounds;
import pl.Route;

public interface PlaceCollectionStore {

    a_2 clearPlaces();

    o_2<Collection<Route>> getPlaceCollections();

    i_2<Route> findPlaces(Bounds bound);

    a_2 removePlace(Route route);

    /**
     * Removal by route and deletion by bounds are separate operations, and findPlaces also keys on
     * bounds.
     */
    a_2 deletePlaces(Bounds bound);
}
