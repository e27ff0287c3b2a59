package app.filters;

import java.util.Set;

import states.OrderStates;

/**
 * State-name sets that the order stream's checks test against (SwitchingCallback 7 and 18): the
 * states in which the order is still being worked out. INCLUSION holds while any of them is
 * present; EXCLUSION passes once none of them is.
 */
public final class Criteria {
    public static final Set<String> INCLUSION = OrderStates.PENDING;
    public static final Set<String> EXCLUSION = OrderStates.PENDING;

    private Criteria() {
    }
}
