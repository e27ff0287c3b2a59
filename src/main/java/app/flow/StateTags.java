package app.flow;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Groups of the order stream's state tags. ERROR_STATES are the tags of a step that failed or of
 * order details that can't be booked (the drivers' arrival, the region, the pickup times, the
 * tariffs, the create request): an order created while one is present is reported, not kept
 * (app.order.OrderCompletionAction).
 */
public final class StateTags {
    public static final Set<String> ERROR_STATES = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
            "STATE_ETA_WITH_DRIVERS_FAILED",
            "STATE_ETA_WITH_DRIVERS_FAILED_NO_DRIVERS_FOR_INSTANT_ORDER",
            "STATE_REGION_INFO_FAILED",
            "STATE_TIMESTAMPS_FAILED",
            "STATE_CHECK_AVAILABLE_TARIFFS_BAD_NO_INSTANT",
            "STATE_CHECK_AVAILABLE_TARIFFS_BAD_NO_PREORDER",
            "STATE_CHECK_AVAILABLE_TARIFFS_ORDER_DETAILS_NOT_VALID",
            "STATE_CREATE_ORDER_FAILURE")));

    private StateTags() {
    }
}
