package app.repository2;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import app.suggest.Waypoint;

public interface EntryStore {

    Completable clearEntries();

    Observable<List<Waypoint>> getEntries();

    Completable addEntries(ArrayList list);

    /**
     * Deletion and loading address entries by int position, while findEntry uses an api Waypoint.
     */
    Completable deleteEntry(int index);

    /**
     * Unlike the other methods, the count is returned directly as a boxed Integer.
     */
    Integer getEntryCount();

    Maybe<Waypoint> findEntry(app.api.Waypoint key);

    Single<Waypoint> loadEntry(int index);

    Completable saveEntry(Waypoint waypoint);

    /** Gives the saved places their positions: pairs of place id and position, 1-based. */
    Completable save(List positions);
}
