package app.refresh;

import app.concurrent.TaskDispatcher;
import app.list.ValueHolder;
import app.dispatch2.OrderStreamBase;
import app.state.DriverFilter;
import app.ridestate.RideStatePresenter;
import app.rxcache.StopSignal;
import route.model.RouteController;

public abstract class DriverSearchStream extends OrderStreamBase {
    public final void researchDrivers() {
        // Only a SwipeRefreshLoader store can be refreshed. Any other store only logs a warning.
        if (dataStore instanceof SwipeRefreshLoader) {
            SwipeRefreshLoader loader = (SwipeRefreshLoader) dataStore;
            StopSignal signal = StopSignal.INSTANCE;
            loader.refreshTrigger.onNext(signal);
        } else {
            log.warn("Re-search drivers is not implemented");
        }
    }

    /**
     * The task always runs, whether or not the store supports batching.
     */
    public final void runBatched(TaskDispatcher task) {
        if (dataStore instanceof SwipeRefreshLoader) {
            SwipeRefreshLoader loader = (SwipeRefreshLoader) dataStore;
            // Refresh requests made while the task runs are merged into one
            loader.suppressed = true;
            // initialized is cleared first, so the refresh after the task fires only if it was set
            // again while the task ran.
            loader.initialized = false;
            // If the task throws, suppressed stays true and no refresh fires.
            task.run();
            loader.suppressed = false;
            if (loader.initialized) {
                StopSignal signal = StopSignal.INSTANCE;
                loader.refreshTrigger.onNext(signal);
            }
        } else {
            log.warn("Batch of drivers searching is not implemented");
            task.run();
        }
    }

    public RideStatePresenter createOrderStream;

    /** Each change of the route list, as the (index, item) pair that onItemChanged publishes. */
    public final io.reactivex.rxjava3.subjects.PublishSubject<Object> waypointChanges = resultSubject;

    /** After each change of the route list, the list as it stands, for the steps to re-evaluate. */
    public final io.reactivex.rxjava3.core.Observable<ValueHolder<RouteController>> stepEvents =
            requestSubject.map(signal -> new ValueHolder<>(gateway));

    /** The route list as it stands now and after each of its changes, for the steps that follow it. */
    public final io.reactivex.rxjava3.core.Observable<RouteController> orderUpdates =
            requestSubject.map(signal -> gateway).startWithItem(gateway);

    /**
     * The search for the pickup's drivers: its results as (entry, error) pairs (states), which the
     * route screen shows progress until and the pickup step waits for.
     */
    public final sessionbase.PickupTracker progress = new sessionbase.PickupTracker(this);

    public DriverSearchStream(RouteController routeController, DriverFilter filter) {
        super(routeController, filter);
    }
}
