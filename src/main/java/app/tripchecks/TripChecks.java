package app.tripchecks;

import app.refresh.DriverSearchStream;
import app.values.Values;

/** Checks of the ride being ordered, as its screens ask them. */
public final class TripChecks {
    private TripChecks() {
    }

    /**
     * Whether the ride is a pre-order: the order stream holds a pickup time (its basket state).
     * The waypoint screen then checks a pickup against the tariffs that take pre-orders (their
     * alternative flag, AccountUtils.hasMatchingFlag). False before the stream has that state.
     */
    public static boolean isEnabled(DriverSearchStream stream) {
        return stream.basketState != null && Values.unwrap(Values.current(stream.basketState)) != null;
    }
}
