package booking;

import io.reactivex.rxjava3.core.Completable;
import logging.Logger;
import ride.flow.OrderFlowSteps;
import session.OrderSession;

/**
 * The checks the order screen runs before it books (app.order.OrderPresenter.confirmBooking):
 * first the drivers' ETA, then the pickup time. Each fails with the exception that the screen
 * shows (EtaException, PickupTimeException: OrderEventConsumer).
 */
public final class BookingSteps {
    public static final Logger LOG = OrderFlowSteps.LOG;

    private BookingSteps() {
    }

    /** Waits for the search of drivers to end and fails when it found none that fit. */
    public static Completable prepare(OrderSession session) {
        return OrderFlowSteps.buildEtaStep(session);
    }

    /** Checks the pickup time, once the preparation is done (the states are read then). */
    public static Completable submit(OrderSession session) {
        return Completable.defer(() -> OrderFlowSteps.buildPickupTimeStep(session));
    }

    /**
     * The route the order's fares are shown for (OrderPresenter.updateRouteSelection): none
     * without fares, without a route or before the route has a stop beyond the pickup; otherwise
     * the quickest of the routes (by duration, then distance; unknown values last).
     */
    public static java.util.Optional<app.routes.model.Route> selectRoute(OrderSession session, java.util.List<?> stops,
            java.util.Collection<?> fares, java.util.Collection<app.routes.model.Route> routes) {
        if (fares == null || fares.isEmpty() || routes == null || routes.isEmpty() || stops == null || stops.size() < 2) {
            return java.util.Optional.empty();
        }
        java.util.Comparator<Long> unknownLast = java.util.Comparator.nullsLast(java.util.Comparator.naturalOrder());
        return routes.stream()
                .filter(java.util.Objects::nonNull)
                .min(java.util.Comparator.comparing((app.routes.model.Route route) -> route.duration, unknownLast)
                        .thenComparing(route -> route.distance, unknownLast));
    }
}
