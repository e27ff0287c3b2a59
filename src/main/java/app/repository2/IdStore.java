/*
 * Declares a store of paired Bounds mappings, added, removed or cleared as Completables, with its
 * ids read synchronously.
 */
package app.repository2;

import java.util.Set;

import io.reactivex.rxjava3.core.Completable;

import app.api.Bounds;
import app.geo.util.Pair2;

public interface IdStore {

    Completable clearIds();

    Set getIds();

    Completable addMapping(Pair2<Bounds, Bounds> filter);

    Completable removeMapping(Pair2<Bounds, Bounds> filter);
}
