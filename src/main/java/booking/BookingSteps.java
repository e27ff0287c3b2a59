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
}
