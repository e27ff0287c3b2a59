package app.order;

import app.api.Money;
import app.api2.TripInfo;
import app.payment2.TripStateHolder;

import time.TimeSource;

/**
 * One order of the session (OrderState.orders, OrderState.layers): the trip message the server sent
 * last for it, read through TripStateHolder's accessors. Each new TripInfo for the order is handed
 * to setMessage, which signals the screens that follow it.
 */
public class OrderRepository extends TripStateHolder<TripInfo> {

    public OrderRepository(TimeSource timeSource, TripInfo trip) {
        super(timeSource, trip);
    }

    @Override
    public TripInfo getTripInfo() {
        return message;
    }

    /** False until the trip message carries a state. */
    public final boolean hasStatus() {
        return getStatus() != null;
    }

    /** The fare the order was estimated at (its estimate's price); null without an estimate. */
    public final Money getFare() {
        return message.estimate != null ? message.estimate.minPrice : null;
    }
}
