package trips;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

import model.OrderStatus;

/** Groups of trip statuses that the trips list asks about. */
public final class TripStatuses {
    /** Not final yet: the trip is still to come or under way. */
    public static final Set<OrderStatus> ACTIVE = Collections.unmodifiableSet(EnumSet.of(
            OrderStatus.CREATED, OrderStatus.ASSIGNED, OrderStatus.ARRIVED, OrderStatus.IN_PROGRESS));
    /** A driver has the trip: assigned, arrived or driving. */
    public static final Set<OrderStatus> WITH_DRIVER = Collections.unmodifiableSet(EnumSet.of(
            OrderStatus.ASSIGNED, OrderStatus.ARRIVED, OrderStatus.IN_PROGRESS));

    private TripStatuses() {
    }
}
