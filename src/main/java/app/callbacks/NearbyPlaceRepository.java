package app.callbacks;

import app.api.NearbyPlace;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * Nearby places' positions: a place's position is loaded through the gateway, and the position
 * loaded is saved under the place's id (the saves run until the repository's disposables end).
 */
public final class NearbyPlaceRepository {
    /** Loads where a nearby place is. */
    public interface Gateway {
        Single<?> load(NearbyPlace place);
    }

    /** Keeps a place's position under its id. */
    public interface Store {
        Completable save(Object position, String placeId);
    }

    public final Gateway gateway;
    public final Store repository;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public NearbyPlaceRepository(Gateway gateway, Store repository) {
        this.gateway = gateway;
        this.repository = repository;
    }
}
