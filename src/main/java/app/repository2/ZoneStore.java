/*
 * Declares a reactive store of PlaceEntry zones, read as collections, added or removed one at a
 * time, and found by Bounds with a miss completing empty.
 */
package app.repository2;

import java.util.Collection;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;

import app.api.Bounds;
import app.places.PlaceEntry;

public interface ZoneStore {

    Completable clearZones();

    Maybe<PlaceEntry> findZone(Bounds bound);

    Observable<Collection<PlaceEntry>> getZones();

    Completable addZone(PlaceEntry zone);

    Completable removeZone(PlaceEntry zone);
}
