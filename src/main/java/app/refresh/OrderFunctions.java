/*
 * Small RxJava callbacks gathered into one class and chosen by index. The one-argument apply
 * wraps, unwraps or converts values; test(Object) holds the predicates; apply(a, b) combines two
 * values; and test(a, b) compares two points. Each method switches on the index it was built with,
 * and an index that a method doesn't list goes to that method's default case, which casts the
 * value to the type it expects.
 */
package app.refresh;

import app.api.Bounds;
import app.api.Point;
import app.api.Waypoint;
import app.api.WaypointType;
import app.api2.VehicleType;
import app.cards.VerificationResult;
import app.directions.OrderUtils;
import app.drivers.DriverEntry;
import app.geo.util.Pair2;
import app.geo.util.GeoMath;
import app.geo.util.Pair2;
import app.mvp.Intent2;
import app.notifications.Notification2;
import app.orders.ReverseMapper;
import app.payment2.CardDisplay;
import app.payment2.QuoteOfferPair;
import location.PointType;
import app.order.OrderRepository;
import sinks.PointState;
import app.rxcache.StopSignal;
import app.search.SearchResult;
import app.suggest.SuggestionEvent;
import route.model.RouteItem;

import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.BiPredicate;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

import java.util.Optional;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class OrderFunctions implements Function, BiFunction, Predicate, BiPredicate {
    /**
     * Selects the case in every method except test(Object, Object), which ignores it.
     */
    public final int index;

    public OrderFunctions(int index) {
        this.index = index;
    }

    @Override
    public final Object apply(Object firstLocation) {
        // Only cases 21 and 23 use this type.
        WaypointType type = WaypointType.POINT_ON_MAP;
        switch (index) {
            case 0 : {
                // Optional.of throws on null. In CreateOrderStream's cancel chain, the fallback to
                // an empty Optional catches that error.
                final Bounds order = (Bounds) firstLocation;
                return Optional.of(order);
            }
            case 1 : {
                DriverEntry entry = (DriverEntry) firstLocation;
                // A null entry becomes an empty Optional rather than an error.
                return Optional.ofNullable(entry);
            }
            case 5: {
                CardDisplay card = (CardDisplay) firstLocation;
                // The card itself is ignored; only the signal is passed on.
                return StopSignal.INSTANCE;
            }
            case 6: {
                QuoteOfferPair qop = (QuoteOfferPair) firstLocation;
                return Optional.of(qop);
            }
            case 7: {
                ArrayList list = ((QuoteOfferPair) firstLocation).offer.items;
                // A missing item list becomes a new empty list; an existing list is returned as it
                // is. Case 9 does the same for a vehicle type.
                return list == null ? new ArrayList<>() : list;
            }
            case 8: {
                Optional optional = (Optional) firstLocation;
                // An empty Optional gives an empty set; otherwise the result is the value as
                // mapped by ReverseMapper(18).
                Collection collection = (Collection) optional.map(new ReverseMapper(18)).orElse(Collections.emptySet());
                return collection;
            }
            case 9: {
                ArrayList list = ((VehicleType) firstLocation).items;
                return list == null ? new ArrayList<>() : list;
            }
            case 10:
                return ((QuoteOfferPair) firstLocation).offer;
            case 11: {
                Long calculated = (Long) firstLocation;
                // True only for a positive value: null, 0 and -3 give false, and 1 gives true.
                return calculated != null && calculated > 0L;
            }
            case 12: {
                String destination = (String) firstLocation;
                return Optional.of(destination);
            }
            case 13: {
                SearchResult sr = (SearchResult) firstLocation;
                return sr.value;
            }
            case 15: {
                Notification2 note = (Notification2) firstLocation;
                return note.value;
            }
            case 17: {
                List p = (List) firstLocation;
                return OrderUtils.toHashSet(p);
            }
            case 19: {
                Intent2 intent = (Intent2) firstLocation;
                return (String) intent.payload;
            }
            case 21: {
                Point point = (Point) firstLocation;
                // Cases 21 and 23 give the same result: a POINT_ON_MAP waypoint whose location is
                // built from the point with 0.0F.
                Waypoint waypoint = new Waypoint(type);
                waypoint.location = GeoMath.createLocation(point, 0.0F);
                return waypoint;
            }
            case 23: {
                Point point = (Point) firstLocation;
                Waypoint waypoint = new Waypoint(type);
                waypoint.location = GeoMath.createLocation(point, 0.0F);
                return waypoint;
            }
            case 24: {
                RouteItem item = (RouteItem) firstLocation;
                // The route item is ignored and an already completed Completable is returned.
                return io.reactivex.rxjava3.core.Completable.complete();
            }
            case 27: {
                Set events = (Set) firstLocation;
                // True when the set of states contains STATE_ETA_WITH_DRIVERS_WORKING.
                return events.contains("STATE_ETA_WITH_DRIVERS_WORKING");
            }
            case 28: {
                Intent2 intent = (Intent2) firstLocation;
                // Tags the intent's payload as the destination. The default case tags it as the
                // pickup and also takes any index not listed above.
                return new Pair2<>((String) intent.payload, PointType.DESTINATION);
            }
            default: {
                Intent2 intent = (Intent2) firstLocation;
                return new Pair2<>((String) intent.payload, PointType.PICKUP);
            }
        }
    }

    @Override
    public final boolean test(Object value) {
        switch (index) {
            // Passes cards that are not enabled.
            case 4: return !((CardDisplay) value).isEnabled();
            case 14: return !((Collection) value).isEmpty();
            case 18: return ((Optional) value).isPresent();
            case 20: return ((Intent2) value).type == SuggestionEvent.SuggestionEventType.SELECT_HINT;
            // Any other index, for example 0, treats the value as an OrderRepository and passes
            // when it has orders.
            default: {
                final OrderRepository repository = (OrderRepository) value;
                return repository.hasOrders();
            }
        }
    }

    @Override
    public final boolean test(Object first, Object second) {
        // Passes when both points have the same latitude and longitude according to
        // GeoMath.sameLatLng.
        Point firstPoint = (Point) first;
        Point secondPoint = (Point) second;
        return GeoMath.sameLatLng(firstPoint, secondPoint);
    }

    @Override
    public final Object apply(Object first, Object second) {
        switch (index) {
            case 2: {
                PointState event = (PointState) first;
                Optional route = (Optional) second;
                return new Pair2<>(event, route);
            }
            case 3: {
                StopSignal signal = (StopSignal) first;
                Optional optional = (Optional) second;
                // The signal only acts as a trigger; the result carries the optional's value, or
                // null when it is empty.
                return new VerificationResult(VerificationResult.VerificationEvent.CONFIRM_DELETE_PROFILE, optional.orElse(null));
            }
            case 16: {
                Optional d1 = (Optional) first;
                Boolean hasInputs = (Boolean) second;
                return new Pair2<>(d1, hasInputs);
            }
            default: {
                Boolean f = (Boolean) first;
                Boolean order2 = (Boolean) second;
                // A logical or of two Booleans. When first is true, second isn't unboxed, so a
                // null second only throws when first is false.
                return f || order2;
            }
        }
    }
}
