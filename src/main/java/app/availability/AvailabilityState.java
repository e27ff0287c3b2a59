package app.availability;

/**
 * Whether the chosen service can take an order at the pickup point: UNKNOWN while the service type
 * is not known, NOT_AVAILABLE where none of its flags match, AVAILABLE_ONLY_THIRD_PARTY where only
 * third-party providers serve it, AVAILABLE otherwise.
 */
public enum AvailabilityState {
    UNKNOWN,
    NOT_AVAILABLE,
    AVAILABLE_ONLY_THIRD_PARTY,
    AVAILABLE
}
