package app.session;

import app.api.Location2;
import app.api.RideService;
import app.api2.OrderInfo;
import app.api2.RideState;
import app.dispatch5.ValueFetcher;
import app.intent.RideIntent;
import app.payment2.DisposableItem;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * What the ride screens see of the session (app.ride2.RideMainPresenter over the OrderState): the
 * streams of ride requests, status, driver, fare, state, route and location updates, the
 * cancellations, place events and ride history, the search settings, and sending a ride request.
 */
public interface RideChannel {
    PublishSubject getRideRequests();

    PublishSubject getRideStatus();

    PublishSubject getDriverUpdates();

    PublishSubject getFareUpdates();

    int getSearchRadius();

    long getTimeoutMillis();

    Single submitRequest(RideService rideService, RideState rideState, RideIntent sampleIntent,
            Location2 intentLocation, ValueFetcher valueFetcher, Scheduler scheduler);

    PublishSubject getStateUpdates();

    Observable<DisposableItem> getCancellations();

    Observable<DisposableItem> getPlaceEvents();

    PublishSubject getRouteUpdates();

    PublishSubject getLocationUpdates();

    Observable<OrderInfo> getRideHistory();
}
