/*
 * Pairs each vehicle type with the stored location as a QuoteOfferPair. As a predicate it keeps a
 * pair only when the pair's quote and the stored criteria lie in the same set of the offer's
 * include zones, and in the same set of its exclude zones.
 */
package app.matching;

import app.api.Location2;
import app.api.WorkingZone;
import app.api2.VehicleType;
import app.payment2.QuoteOfferPair;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

import java.util.ArrayList;

public final class CriteriaFilter implements Function<VehicleType, QuoteOfferPair>, Predicate<QuoteOfferPair> {

  public final Location2 criteria;

  public CriteriaFilter(Location2 criteria) {
    this.criteria = criteria;
  }

  @Override
  public QuoteOfferPair apply(VehicleType offer) {
    return new QuoteOfferPair(criteria, offer);
  }

  @Override
  public boolean test(QuoteOfferPair item) {
    VehicleType offer = item.offer;
    ArrayList<WorkingZone> include = offer.includeZones;
    Location2 a = criteria;
    Location2 b = item.quote;

    // A null zone list skips that check. An empty list gives two empty id sets in
    // MatchRepository.sameMatches, which are equal, so the check passes.
    if (include != null) {
      if (!MatchRepository.sameMatches(include, b, a)) {
        return false;
      }
    }

    ArrayList<WorkingZone> exclude = offer.excludeZones;

    if (exclude != null) {
      if (!MatchRepository.sameMatches(exclude, b, a)) {
        return false;
      }
    }

    return true;
  }
}
