package states;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Groups of the order stream's state names.
 */
public final class OrderStates {
    /**
     * The states in which the order is still being worked out (an address looked up, the pickup
     * times or the drivers' arrival asked for): a booking waits until the states hold none of them.
     */
    public static final Set<String> PENDING = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
            "STATE_PICKUP_WAYPOINT_RESOLVING",
            "STATE_DROPOFF_WAYPOINTS_RESOLVING",
            "STATE_TIMESTAMPS_REQUESTING",
            "STATE_ETA_WITH_DRIVERS_WORKING")));

    private OrderStates() {
    }
}
