package orders;

/** Why a route step changes an order; NONE when the step gives no reason (RouteDefaults.REASON). */
public enum OrderReason {
    NONE
}
