/*
 * Acts as two RxJava callbacks for one OrderPresenter. As a Function it writes the order route's
 * waypoints into the search store and, once that write completes, re-emits the same repository. As
 * a Predicate it accepts only the pickup-time error with code 6, and recovers from it by putting
 * the first tracked timestamp into the basket state.
 */
package app.order;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

import java.util.Optional;

import java.util.ArrayList;
import java.util.List;

import app.api.Time;
import app.api2.OrderDetails;
import app.dispatch2.OrderStreamBase;
import app.search.SearchService;
import app.values.Values;
import ride.flow.PickupTimeException;

/**
 * apply saves the route's waypoints to the search entries before going on with the same repository; test handles failed
 * automatic selection of a timestamp.
 */
public final class AutoSelectTimestampGuard implements Function, Predicate {
    public final OrderPresenter presenter;

    @Override
    public final Object apply(Object obj) {
        OrderRepository orderRepository = (OrderRepository) obj;
        SearchService searchService = presenter.mapRouter;
        OrderDetails route = orderRepository.getOrderDetails();
        // A repository with no order details passes null to addEntries instead of a waypoint list.
        ArrayList waypoints = route != null ? route.waypoints : null;
        // andThen subscribes to Observable.just only after the addEntries completable completes,
        // so the repository is emitted only after the store write; if addEntries fails, the stream
        // ends with that error and the repository is never emitted.
        return searchService.store.addEntries(waypoints).andThen(Observable.just(orderRepository));
    }

    @Override
    public final boolean test(Object obj) {
        Throwable th = (Throwable) obj;
        OrderPresenter orderPresenter = presenter;
        boolean z = true;
        // Every other throwable, including a PickupTimeException with another code, returns false
        // and changes no state.
        if (!(th instanceof PickupTimeException) || ((PickupTimeException) th).errorCode != 6) {
            return false;
        }
        OrderStreamBase session = orderPresenter.session;
        // The tracker must hold a present, non-empty list here, because Optional.get and get(0)
        // both need a value.
        List timestamps = (List) ((Optional) Values.current(session.orderTracker)).get();
        orderPresenter.log.warn("Autoselect of single pickup timestamp have not worked");
        Time time = (Time) timestamps.get(0);
        session.basketState.updateState(Optional.of(time));
        return z;
    }

    public AutoSelectTimestampGuard(OrderPresenter orderPresenter) {
        this.presenter = orderPresenter;
    }
}
