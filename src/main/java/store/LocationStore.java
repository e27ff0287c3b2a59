package store;

import io.reactivex.rxjava3.core.Observable;

/**
 * The order screen's store of locations (location.LocationSource.store): it emits the routes
 * that fit the pickup each time they change (app.order.PickupStateConsumer kind 1 keeps them).
 */
public interface LocationStore {
    Observable<?> updates();
}
