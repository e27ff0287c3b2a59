package session;

import app.geo.util.Pair2;
import app.state.DriverFilter;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.PublishSubject;
import payments.OrderDraft;
import route.model.RouteController;
import selection.SelectionRelay;
import sessionbase.BaseSession;
import trip.TripPlan;

import java.util.List;
import java.util.Optional;

/**
 * The order session as the order screen (app.order.OrderPresenter) drives it: the order stream's
 * states under the names the screen uses, the values the screen picks (service option, route,
 * cancel request) and the draft of the order it books.
 */
public abstract class OrderSession extends BaseSession {

    /** The notices of the order's creation (its status when creating fails), as they come. */
    public final class Notices {
        public Observable<Object> observe() {
            return Observable.defer(() -> createOrderStream.getStateSubject());
        }
    }

    /** The passenger's decision on the order being created (TRUE: create it, FALSE: cancel it; empty: none); kept in lastError. */
    public final SelectionRelay<Optional<Boolean>> cancelRequested = new SelectionRelay<>(() -> lastError);
    /** The stops editor's selection: the index of its last edit (none yet). */
    public final SelectionRelay<Long> selection = new SelectionRelay<>((Long) null);
    /** The pickup time the customer chose (0: as soon as possible); kept in customerState. */
    public final SelectionRelay<Long> pickupTime = new SelectionRelay<>(() -> customerState);
    /** The service options offered for the order (empty until they are known). */
    public final SelectionRelay<Optional<List<?>>> serviceOptions = new SelectionRelay<>(Optional.empty());
    /** The service option the customer chose (empty: none yet). */
    public final SelectionRelay<Optional<?>> selectedServiceOption = new SelectionRelay<>(Optional.empty());
    /** The fare estimates of the route (empty until they are known). */
    public final SelectionRelay<List<?>> estimates = new SelectionRelay<>((List<?>) null);
    /** The route chosen for the fare: (path, duration), both null when none matched. */
    public final SelectionRelay<Pair2<?, ?>> selectedRoute = new SelectionRelay<>((Pair2<?, ?>) null);
    /** The order being put together; its waypoints follow the route. */
    public final SelectionRelay<OrderDraft> draft = new SelectionRelay<>(new OrderDraft());
    /** The planned trip (its origin and the stops it may make), as last given. */
    public final BehaviorSubject<TripPlan> tripPlan = BehaviorSubject.create();
    /** Each change of the route as an (index, item) pair. */
    public final PublishSubject<Object> markerEvents = resultSubject;
    public final Notices notices = new Notices();

    public OrderSession(RouteController routeController, DriverFilter filter) {
        super(routeController, filter);
        stops.changes.subscribe(waypoints -> draft.value().waypoints = waypoints);
    }

    /** Searches the drivers again (after a failed or cancelled booking). */
    public final void reload() {
        researchDrivers();
    }
}
