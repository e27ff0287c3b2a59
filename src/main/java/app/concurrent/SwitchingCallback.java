/*
 * Packs many small Rx operators and component factories into one class: each instance keeps the
 * caseId given to its constructor, and every interface method except the three-argument apply
 * switches on it. A caller must pair an id with the interface that handles it, because an id a
 * method does not list runs that method's default branch, whose casts throw ClassCastException on
 * the wrong input type. Case 14 of the one-argument apply builds an inner instance with id 15 to
 * map list items before reducing.
 */
package app.concurrent;

import analytics.events.DispatchConsumer;
import analytics.events.TripEvents;
import analytics.events.WalletEvent;
import analytics.UpdateParams;
import analytics.tracking.Tracker;

import location.PointType;
import app.api.Bounds;
import app.api.Location2;
import app.api.Point;
import app.api.Viewport;
import app.api.Waypoint;
import app.api.WaypointType;
import app.api2.DriverInfo;
import app.api2.RequestStatus;
import app.api2.OrderDetails;
import app.api2.RideState;
import app.api.PaymentStatus;
import app.profile.ProfileInfo;
import app.filters.Criteria;
import app.flow.FlowEvents;
import app.geo.util.GeoMath;
import app.geo.util.ListUtils;
import app.geo.util.Pair2;
import app.logging.AppLogger;
import app.mvp.Intent2;
import app.orders.ReverseMapper;
import app.payment.MultiFunction;
import app.payment.PaymentCardPresenter;
import app.payment2.TripStateHolder;
import app.order.OrderRepository;
import app.rxcache.ObservableUtils;
import app.rxcache.StopSignal;
import actions.RouteAction;
import app.actions.AddressAction;
import app.selection.SelectionItem;
import app.text.TextParser;
import app.wallet.WalletState;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;

import components.ComponentContainer;
import components.ComponentFactory;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableReduceMaybe;

import java.util.Collection;
import java.util.Optional;
import java.util.stream.Collectors;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;
import java.util.function.Consumer;
import java.util.regex.Pattern;

/** Shared callback whose behaviour is selected by {@link #caseId}. */
public final class SwitchingCallback implements ComponentFactory, io.reactivex.rxjava3.functions.Function,
        io.reactivex.rxjava3.functions.Function3, io.reactivex.rxjava3.functions.BiFunction, io.reactivex.rxjava3.functions.Predicate,
        io.reactivex.rxjava3.functions.Consumer {
    /**
     * Final and set once in the constructor, so one instance always takes the same branch of each
     * method.
     */
    public final int caseId;

    @Override
    public void accept(Object o) {
        // Cases 0 and 1 send update events, 3 picks an event by coupon result, and any other id
        // logs the argument as an error.
        switch (caseId) {
            case 0:
                {
                    Disposable disposable = (Disposable) o;
                    // The Disposable is only cast, so a non-Disposable argument throws before the
                    // event is logged.
                    Tracker.logEvent("Update_Click");
                    return;
                }
            case 1:
                {
                    Throwable error = (Throwable) o;
                    Tracker.logEventWith("Update_Fail", new UpdateParams(false));
                    return;
                }
            case 2:
                {
                    FlowEvents.Event event = (FlowEvents.Event) o;
                    // Only the cast runs, so this case does nothing beyond rejecting a non-Event
                    // argument with ClassCastException.
                    return;
                }
            case 3:
                {
                    DriverInfo driverInfo = (DriverInfo) o;
                    int kind = TripEvents.DEFAULT_KIND;
                    Consumer consumer;
                    String eventName;
                    // SUCCEEDED takes the success event with a WalletEvent; every other status,
                    // including null, takes the error event with a DispatchConsumer.
                    if (driverInfo.status == RequestStatus.SUCCEEDED) {
                        consumer = new WalletEvent(driverInfo, 0);
                        eventName = "Wallet_CouponActivationSuccess";
                    } else {
                        consumer = new DispatchConsumer(1, driverInfo);
                        eventName = "Wallet_CouponActivationError";
                    }
                    Tracker.logEventWith(eventName, consumer);
                    return;
                }
            default:
                {
                    Throwable error = (Throwable) o;
                    // Reached by every id other than 0 to 3, so an instance with an unlisted id
                    // acts as an error logger here.
                    AppLogger.DEFAULT.error("Error on get region info.", error);
                    return;
                }
        }
    }

    @Override
    public Object apply(Object o) {
        switch (caseId) {
            case 0:
                return ((Collection) o).isEmpty();
            case 2:
                return (Collection) o;
            case 3:
                // An empty Optional hands null to justOrEmpty, which gives an empty Maybe.
                return ObservableUtils.justOrEmpty((Bounds) ((Optional) o).orElse(null));
            case 6:
                // Maps each element through ReverseMapper(22) into a Set, so duplicate results
                // collapse and the list order is not kept.
                return (Set) ((List) o).stream().map(new ReverseMapper(22)).collect(Collectors.toSet());
            case 7:
                // Returns ListUtils.containsAny for the set and Criteria.INCLUSION; test case 18
                // negates the same call with EXCLUSION.
                return ListUtils.containsAny((Set) o, Criteria.INCLUSION);
            case 8:
                // An empty Optional fails here with NoSuchElementException.
                return (SelectionItem) ((Optional) o).get();
            case 11:
                {
                    Location2 location = (Location2) o;
                    int precision = GeoMath.DEFAULT_KIND;
                    // The Waypoint is created with type LOCATION and receives its location through
                    // the field afterwards.
                    Waypoint waypoint = new Waypoint(WaypointType.LOCATION);
                    waypoint.location = location;
                    return waypoint;
                }
            case 12:
                {
                    Optional optional = (Optional) o;
                    Pattern pattern = PaymentCardPresenter.CVV_PATTERN;
                    // An empty Optional passes null to TextParser.parse.
                    return TextParser.parse((String) optional.orElse(null));
                }
            case 13:
                // Cases 13 and 28 split a Pair2: 13 takes the second value as a Viewport, 28 the
                // first as Bounds.
                return (Viewport) ((Pair2) o).second;
            case 14:
                {
                    // Each order is mapped by an id-15 instance to its pickup time, then folded
                    // pairwise with MultiFunction(3); an empty list gives an empty Maybe and a
                    // one-item list yields that time without calling the reducer.
                    Observable observable = Observable.fromIterable((List) o).map(new SwitchingCallback(15));
                    MultiFunction function = new MultiFunction(3);
                    return new ObservableReduceMaybe<>(observable, function);
                }
            case 15:
                return ((OrderDetails) ((OrderRepository) o).getOrderDetails()).pickupTime;
            case 16:
                return GeoMath.createLocation((Point) o, 0.0F);
            case 21:
                return PointType.DESTINATION;
            case 26:
                return ((Optional) o).isPresent();
            case 28:
                return (Bounds) ((Pair2) o).first;
            default:
                // Passes the argument through, cast to OrderRepository; ids such as 1 and 4, not
                // listed above, land here.
                return (OrderRepository) o;
        }
    }

    @Override
    public Object create(ComponentContainer container) {
        switch (caseId) {
            case 0:
                // Id 0 returns ExecutorsRegistrar.b.get() as a ScheduledExecutorService without
                // using the container; every other id delegates to TransportRegistrar.a with it.
                return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
            default:
                return TransportRegistrar.a(container);
        }
    }

    @Override
    public boolean test(Object o) {
        RouteAction.Type focusChanged = RouteAction.Type.DESTINATION_FOCUS_CHANGED;
        int id = caseId;
        // fallback is always false, so each "? true : fallback" reads as the plain condition.
        boolean fallback = false;
        switch (id) {
            case 9:
                return ((Intent2) o).type == AddressAction.Type.QUERY_CHANGED ? true : fallback;
            case 17:
                // Unboxes the pair's first value, so a null there throws NullPointerException;
                // e.g. first 0 passes, 1 does not.
                return ((Integer) ((Pair2) o).first).intValue() == 0 ? true : fallback;
            case 18:
                return !ListUtils.containsAny((Set) o, Criteria.EXCLUSION);
            case 20:
                return ((Intent2) o).type == focusChanged ? true : fallback;
            case 23:
                // Cases 20 and 23 apply the identical check for DESTINATION_FOCUS_CHANGED.
                return ((Intent2) o).type == focusChanged ? true : fallback;
            case 24:
                return ((Intent2) o).type == RouteAction.Type.DESTINATION_VALUE_CHANGED ? true : fallback;
            case 25:
                {
                    PaymentStatus status = ((ProfileInfo) o).status;
                    // Passes any status except the two PROCESSING states, so a null status also
                    // passes.
                    return status != PaymentStatus.PROCESSING_3DS && status != PaymentStatus.PROCESSING ? true : fallback;
                }
            default:
                {
                    // OrderRepository is assigned to a TripStateHolder variable, so it must be a
                    // subtype; the test passes for STARTED or TRANSFERRING.
                    TripStateHolder holder = (OrderRepository) o;
                    return holder.getStatus() == RideState.STARTED || holder.getStatus() == RideState.TRANSFERRING ? true : fallback;
                }
        }
    }

    @Override
    public Object apply(Object o, Object o2) {
        boolean fallback = false;
        switch (caseId) {
            case 4:
                {
                    Boolean first = (Boolean) o;
                    Boolean second = (Boolean) o2;
                    // True only for first true and second false, e.g. (true, false) gives true and
                    // (true, true) gives false; a null Boolean throws on unboxing.
                    return first.booleanValue() && !second.booleanValue() ? true : fallback;
                }
            case 5:
                {
                    StopSignal signal = (StopSignal) o;
                    // Returns the List argument; the StopSignal is only cast.
                    return (List) o2;
                }
            case 10:
                {
                    Boolean first = (Boolean) o;
                    Boolean second = (Boolean) o2;
                    // Cases 10 and 19 both compute OR, and the default for every other id computes
                    // AND.
                    return first.booleanValue() || second.booleanValue() ? true : fallback;
                }
            case 19:
                {
                    Boolean first = (Boolean) o;
                    Boolean second = (Boolean) o2;
                    return first.booleanValue() || second.booleanValue() ? true : fallback;
                }
            default:
                {
                    Boolean first = (Boolean) o;
                    Boolean second = (Boolean) o2;
                    return first.booleanValue() && second.booleanValue() ? true : fallback;
                }
        }
    }

    public SwitchingCallback(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public Object apply(Object o, Object o2, Object o3) {
        // Ignores caseId, so every instance used as a Function3 builds the same WalletState.Loaded
        // from two collections and a Boolean.
        return new WalletState.Loaded((Collection) o, (Collection) o2, (Boolean) o3);
    }
}
