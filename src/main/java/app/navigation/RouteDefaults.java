package app.navigation;

import orders.OrderReason;

/** Defaults for route steps that carry no values of their own (GetterFunction kind 2). */
public final class RouteDefaults {
    /** A step without a reason of its own. */
    public static final OrderReason REASON = OrderReason.NONE;

    private RouteDefaults() {
    }
}
