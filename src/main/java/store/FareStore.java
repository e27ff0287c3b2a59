package store;

import java.util.Collection;

/**
 * The fares known for the order (di.OrderComponent.fareStore): the order screen picks the route
 * that fits one of them (app.order.OrderPresenter.updateRouteSelection).
 */
public interface FareStore {
    Collection getFares();
}
