package sources;

import app.api.Bounds;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;

/**
 * The in-memory cache of the mobile-money account details (the schedule source's cache), one per key. add keeps an item under its key, get gives the kept item
 * or nothing, remove drops one key and clear drops them all; each takes effect when subscribed.
 */
public interface SessionLoader {

    Completable clear();

    Maybe<data.DataRequest> get(Bounds key);

    Completable remove(Bounds key);

    Completable add(data.DataRequest item);
}
