/*
 * Declares a reactive store of SessionEvent place entries: a whole list is added at once, entries
 * stream out one at a time, and each is removed by Bounds or updated from a pair of Bounds and
 * Location2.
 */
package app.repository2;

import java.util.List;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

import org.jetbrains.annotations.NotNull;

import app.api.Bounds;
import app.api.Location2;
import app.geo.util.Pair2;
import rl.SessionEvent;

public interface PlaceEntries {

    Completable clearPlaceEntries();

    Completable addPlaceEntries(@NotNull List<SessionEvent> list);

    /**
     * A raw PublishSubject, so its element type is unchecked.
     */
    PublishSubject getPlaceSubject();

    Completable removePlaceEntry(@NotNull Bounds bound);

    Observable<SessionEvent> getPlaceEntries();

    Completable updatePlaceEntries(@NotNull Pair2<Bounds, Location2> filter);
}
