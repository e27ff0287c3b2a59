/*
 * Declares a store of CardDisplay items that offers both snapshot getters and Observable streams,
 * plus bulk saving of Bounds and a text search. The two default methods rely on watchAll alone and
 * compare each emitted list with the one before it.
 */
package data;

import app.api.Bounds;
import app.payment2.CardDisplay;

import app.api.DeleteCardResult;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.util.Collection;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface RouteRepository extends trips.TripLoader {
    Completable saveAll(@NotNull Collection<Bounds> bounds);

    Single<List<DeleteCardResult>> searchRoutes(String query);

    @NotNull
    Collection<Collection<CardDisplay>> getGroups();

    Observable<CardDisplay> watchCurrent();

    CardDisplay findStop(Bounds point);

    Observable<Collection<CardDisplay>> watchAll();

    Observable<Collection<Collection<CardDisplay>>> watchGroups();

    @NotNull
    Collection<CardDisplay> getFavorites();

    Observable<CardDisplay> watchSelected();

    String getLabel(Bounds point);

    @NotNull
    Collection<CardDisplay> getRecent();

    @NotNull
    Collection<CardDisplay> findByName(String name);

    Observable<CardDisplay> watchNearest();

    Observable<CardDisplay> watchLast();

    /** Each card that comes into the list of all cards (watchAll), from the second list on. */
    default Observable<CardDisplay> observeAdded() {
        // buffer(2, 1) makes overlapping windows of (previous, current). The size filter drops the
        // one-list window left at completion, so the first list never counts as added. With [A,B]
        // then [B,C], the window is ([A,B],[B,C]) and C is emitted. removeAll drops every equal
        // element, so a card that was already present is not emitted again even if it now appears
        // twice.
        return watchAll().buffer(2, 1).filter(pair -> pair.size() == 2).concatMapIterable(pair -> {
            List<CardDisplay> added = new java.util.ArrayList<>(pair.get(1));
            added.removeAll(pair.get(0));
            return added;
        });
    }

    /** Each card that leaves the list of all cards (watchAll). */
    default Observable<CardDisplay> observeRemoved() {
        // This mirrors observeAdded by taking the previous list minus the current one. With [A,B]
        // then [B,C], A is emitted.
        return watchAll().buffer(2, 1).filter(pair -> pair.size() == 2).concatMapIterable(pair -> {
            List<CardDisplay> removed = new java.util.ArrayList<>(pair.get(0));
            removed.removeAll(pair.get(1));
            return removed;
        });
    }
}
