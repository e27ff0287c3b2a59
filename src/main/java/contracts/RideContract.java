/*
 * Writes on saved route entries return a Completable that signals when they finish, the listing is
 * an Observable of entry lists, and a lookup by id is a Single.
 */
package contracts;

import app.api.Waypoint;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/** The passenger's saved route entries (a waypoint with its description), by id. */
public interface RideContract {
    Completable createEntry(@NotNull Waypoint waypoint, @NotNull String description);

    Completable updateEntry(int id, @NotNull Waypoint waypoint, @NotNull String description);

    /**
     * Entries come back as app.suggest.Waypoint, not the app.api.Waypoint that createEntry and
     * updateEntry take.
     */
    Observable<List<app.suggest.Waypoint>> getEntries();

    /**
     * Takes a raw ArrayList, so its element type goes unchecked when compiled.
     */
    Completable addEntries(ArrayList waypoints);

    Completable deleteEntry(int id);

    Single<app.suggest.Waypoint> findEntry(int id);

    Completable removeEntries(@NotNull ArrayList ids);
}
