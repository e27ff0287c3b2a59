package navigation;

import app.api.Bounds;
import app.order.OrderRepository;
import app.order.OrderState;
import app.payment.OrderDetailViewModel;
import app.presenter2.Transition;
import app.screen.RegionPresenter;

import java.util.NoSuchElementException;
import java.util.function.Supplier;

import model.Trip;

/**
 * Builds a trip's screen on the navigator's registry, by variant. Variant 4 (the trips list's
 * opened trip, shown by ResultRoute 20): the details screen of the session's order whose id is
 * the trip's id (the active orders first, then the map's order layers), else of the order the
 * trip was read from (a past trip of the server's page).
 */
public final class TripRoute implements Supplier {
    public final RegionPresenter navigator;
    public final Trip trip;
    public final int variant;

    public TripRoute(RegionPresenter navigator, Trip trip, int variant) {
        this.navigator = navigator;
        this.trip = trip;
        this.variant = variant;
    }

    @Override
    public Object get() {
        if (variant != 4) {
            throw new IllegalArgumentException("No trip route of variant " + variant);
        }
        OrderState session = (OrderState) navigator.registry.processor.state;
        Bounds id = Bounds.fromString(trip.id);
        OrderRepository order = find(session.orders, id);
        if (order == null) {
            order = find(session.layers, id);
        }
        if (order == null && trip.order != null) {
            order = new OrderRepository(new time.TimeSource(session.timeSyncer), trip.order);
        }
        if (order == null) {
            throw new NoSuchElementException("No order for trip " + trip.id);
        }
        OrderDetailViewModel screen = new OrderDetailViewModel(navigator.registry, order);
        screen.transition = Transition.Direction.RIGHT_TO_LEFT;
        return screen;
    }

    static OrderRepository find(Iterable<OrderRepository> orders, Bounds id) {
        for (OrderRepository order : orders) {
            if (id.equals(order.getId())) {
                return order;
            }
        }
        return null;
    }
}
