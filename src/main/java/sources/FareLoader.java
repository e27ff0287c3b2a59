package sources;

import app.api.Bounds;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;

/**
 * The in-memory cache of trips' payment items (the trip source's cache), one per key. add keeps an item under its key, get gives the kept item
 * or nothing, remove drops one key and clear drops them all; each takes effect when subscribed.
 */
public interface FareLoader {

    Completable clear();

    Maybe<app.data.PaymentItem> get(Bounds key);

    Completable remove(Bounds key);

    Completable add(app.data.PaymentItem item);
}
