package sources;

import app.api.Location;
import app.payment2.QuoteOfferPair;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;

/**
 * The quotes kept for a location, one way and the way back (repository.OrderRepository's cache);
 * empty when none is kept.
 */
public interface QuoteLoader {
    Maybe<QuoteOfferPair> loadOutbound(Location location);

    Maybe<QuoteOfferPair> loadReturn(Location location);

    /** Keeps quote (a location and the region info there) as the latest for its location. */
    Completable add(QuoteOfferPair quote);

    /** Forgets every kept quote (repository.OrderRepository, on a scope change). */
    Completable clear();
}
