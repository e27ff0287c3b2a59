package status;

import app.api2.RideState;
import app.directions.OrderStateSets;

import java.util.Set;

/** Rules on an order's ride state that the payment screens ask. */
public final class OrderStatuses {
    /** The ride is under way or being summed up: the fare can be paid by card now. */
    public static final Set<RideState> CARD_PAYMENT_STATES = OrderStateSets.setOf(
            RideState.TRANSFERRING, RideState.REVIEW_SUMMARY, RideState.PAYMENT);

    private OrderStatuses() {
    }

    /** Finished (paid or not) or cancelled: nothing more happens to the order. A null state is not terminal. */
    public static boolean isTerminal(RideState state) {
        return OrderStateSets.finishedStates.contains(state) || OrderStateSets.isCancelled(state);
    }

    public static boolean allowsCardPayment(RideState state) {
        return CARD_PAYMENT_STATES.contains(state);
    }
}
