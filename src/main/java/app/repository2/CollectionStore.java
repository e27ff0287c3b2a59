/*
 * Declares a reactive store of Track values: an Observable of their collections, adding by Bounds,
 * removing one track, and clearing all.
 */
package app.repository2;

import java.util.Collection;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;

import app.api.Bounds;
import sl.Track;

public interface CollectionStore {

    Completable clearCollections();

    Observable<Collection<Track>> getCollections();

    Completable addCollection(Bounds bound);

    Completable removeCollection(Track track);
}
