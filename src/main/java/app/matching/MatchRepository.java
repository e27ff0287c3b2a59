/*
 * Resolves a vehicle offer for a location and keeps the region's settings. fetchMatches first
 * tries the repository's loadReturn result and keeps it only when the criteria and the returned
 * quote share zones under the offer's include and exclude lists. Otherwise it falls back to a
 * journey load that starts lazily. Region settings live in a BehaviorSubject, so each observer
 * gets the latest value on subscribe and then every save. sameMatches is the zone test that
 * CriteriaFilter uses.
 */
package app.matching;

import app.api.Location2;
import app.api.Point;
import app.api.WorkingZone;
import app.api2.VehicleType;
import app.dispatch.TaggedDispatcher;
import app.geo.util.GeoMath;
import app.payment2.QuoteOfferPair;
import services.RegionProvider;
import app.refresh.OrderFunctions;
import app.directions.RouteChecks;
import data.JourneySource;
import domain.RegionSettings;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeMap;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeMap;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.Optional;

import java.util.ArrayList;
import java.util.HashSet;

import org.jetbrains.annotations.NotNull;

public final class MatchRepository {

  public final JourneySource repository;
  public final RegionProvider cache;

  public MatchRepository(JourneySource repository, RegionProvider cache) {
    this.repository = repository;
    this.cache = cache;
  }

  public Single<VehicleType> fetchMatches(Location2 criteria) {
    Maybe flow = repository.loadReturn(criteria);
    // A loaded pair whose quote and criteria fall in different zone sets is dropped here, which
    // leaves the Maybe empty and sends control to the fallback.
    Maybe filtered = flow.filter(new CriteriaFilter(criteria));
    Maybe offers = new MaybeMap<>(filtered, new OrderFunctions(10));
    DeferredFetch fallback = new DeferredFetch(this, criteria, 1);
    // switchIfEmpty subscribes the deferred fallback only when the filtered Maybe completes empty,
    // so loadJourney is never called when loadReturn yields an accepted offer.
    return offers.switchIfEmpty(new io.reactivex.rxjava3.internal.operators.single.SingleDefer<>(fallback));
  }

  /** The region's settings as last saved; empty until there are some. */
  public final BehaviorSubject<Optional<RegionSettings>> settings = BehaviorSubject.createDefault(Optional.empty());

  public Observable<Optional<RegionSettings>> observeSettings() {
    return settings;
  }

  /** The wallet screen's name for observeSettings: the region's settings as they stand, then each change. */
  public Observable<Optional<RegionSettings>> current() {
    return observeSettings();
  }

  public void saveSettings(RegionSettings regionSettings) {
    // A null argument is stored as Optional.empty, so observers see no settings rather than a null
    // item.
    settings.onNext(Optional.ofNullable(regionSettings));
  }

  public Observable<Optional<QuoteOfferPair>> observeMatches() {
    Observable locations = cache.observe();
    // switchMap drops the inner stream for the previous location whenever the cache emits a new
    // one, so only the latest location's matches are emitted.
    return locations
        .switchMap(new TaggedDispatcher(0, this));
  }

  // Whether both locations lie in the same set of the given zones.
  public static boolean sameMatches(@NotNull ArrayList<WorkingZone> zones, Location2 a, Location2 b) {
    // Each set collects the ids of the zones containing that location, and the sets are compared
    // by equality, so zone order and repeated zones do not matter. Example: a in zones 1 and 2 and
    // b only in zone 2 gives {1,2} against {2}, which is false.
    HashSet aIds = new HashSet<>();
    HashSet bIds = new HashSet<>();

    Point aPoint = GeoMath.toLatLng(a);
    Point bPoint = GeoMath.toLatLng(b);

    for (WorkingZone zone : zones) {
      if (RouteChecks.intersectsStep(aPoint, zone)) {
        aIds.add(zone.workingZoneId);
      }

      if (RouteChecks.intersectsStep(bPoint, zone)) {
        bIds.add(zone.workingZoneId);
      }
    }

    return aIds.equals(bIds);
  }
}
