/*
 * Declares three lookups keyed by a Location2: two may yield a QuoteOfferPair or finish empty, and
 * one emits a single VehicleType.
 */
package data;

import app.api.Location2;
import app.api2.VehicleType;
import app.payment2.QuoteOfferPair;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;

public interface JourneySource {
    Maybe<QuoteOfferPair> loadOutbound(Location2 location);

    Single<VehicleType> loadJourney(Location2 location);

    Maybe<QuoteOfferPair> loadReturn(Location2 location);
}
