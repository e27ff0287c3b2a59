package availability;

/** Whether a vehicle type can serve the chosen point, and whether only through a third party. */
public enum Availability {
    UNKNOWN,
    AVAILABLE,
    AVAILABLE_ONLY_THIRD_PARTY,
    NOT_AVAILABLE
}
