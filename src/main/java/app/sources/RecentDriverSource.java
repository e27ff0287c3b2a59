package app.sources;

import app.api.Location2;
import app.payment2.QuoteOfferPair;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;

/**
 * The drivers recently offered to the passenger, searched by distance from a location: findNear
 * within a wide radius, findClose within a narrow one.
 */
public interface RecentDriverSource {

    Completable clear();

    Completable add(QuoteOfferPair driver);

    Maybe<QuoteOfferPair> findNear(Location2 location);

    Maybe<QuoteOfferPair> findClose(Location2 location);
}
