package sources;

import app.api.Bounds;
import app.payment2.CardDisplay;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;

import java.util.Collection;

/**
 * The cache behind repository.RouteRepository: the routes' cards grouped, current, selected,
 * favourite and recent, with their streams. run() empties it when the scope changes (as clear()
 * does for the other loaders of this package).
 */
public interface PaymentFlow {
    Completable run();

    /** Drops the card kept under the key (the repository's reset events, DispatchingCallback 22). */
    Completable removeByKey(Bounds key);

    Collection<Collection<CardDisplay>> getGroups();

    Observable<CardDisplay> watchCurrent();

    CardDisplay findStop(Bounds stop);

    Observable<Collection<CardDisplay>> watchAll();

    Observable<Collection<Collection<CardDisplay>>> watchGroups();

    Collection<CardDisplay> getFavorites();

    Observable<CardDisplay> watchSelected();

    String getLabel(Bounds route);

    Collection<CardDisplay> getRecent();

    Collection<CardDisplay> findByName(String name);

    Observable<CardDisplay> nearestUpdates();

    Observable<CardDisplay> lastUpdates();
}
