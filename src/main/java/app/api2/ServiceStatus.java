package app.api2;

/**
 * Whether a service's tariff can be ordered (ride.flow.OrderFlowSteps).
 * On the wire as its ordinal: keep the order.
 */
public enum ServiceStatus {
    ENABLED, DISABLED;

    /** The constant of a wire code; null for a code this side doesn't know. */
    public static ServiceStatus fromCode(int code) {
        ServiceStatus[] all = values();
        return code >= 0 && code < all.length ? all[code] : null;
    }
}
