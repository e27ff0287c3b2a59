package usecases;

import io.reactivex.rxjava3.core.Completable;

/** Loads a cache's value again; completes once the fresh value is stored. */
public interface CacheRefresher {
    Completable refresh();
}
