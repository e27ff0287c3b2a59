package sessionbase;

import app.dispatch2.OrderStreamBase;
import io.reactivex.rxjava3.core.Observable;

import java.util.Set;

/**
 * The search for the pickup's drivers and times of an order session: what the search loader
 * (OrderStreamBase.dataStore) yields and the names of its states (app.order.ViewStateSource
 * turns both into the map's pin). The loader is made when the stream starts, so both are read
 * from it on subscription.
 */
public final class PickupTracker {
    /** The loader's results: (entry, error) pairs. */
    public final Observable<Object> states;
    /** The loader's state names, e.g. STATE_ETA_WITH_DRIVERS_WORKING while it searches. */
    public final Observable<Set<String>> progress;

    @SuppressWarnings("unchecked")
    public PickupTracker(OrderStreamBase session) {
        this.states = Observable.defer(() -> (Observable<Object>) session.dataStore.observeValue());
        this.progress = Observable.defer(() -> session.dataStore.observeStateNames());
    }
}
