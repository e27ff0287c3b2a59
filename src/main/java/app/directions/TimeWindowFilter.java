/*
 * Tests whether a tariff may serve the trip, given how far its pickup time lies past offset.
 */
package app.directions;

import java.util.function.Predicate;

import app.api2.ExtendedTariff;
import app.api2.OrderDetails;

public final class TimeWindowFilter implements Predicate {
    public final OrderDetails trip;
    public final long offset;

    public TimeWindowFilter(OrderDetails trip, long offset) {
        this.trip = trip;
        this.offset = offset;
    }

    @Override
    public final boolean test(Object o) {
        final ExtendedTariff route = (ExtendedTariff) o;
        final long at = trip.pickupTime;
        // A Long.MIN_VALUE pickup accepts every tariff; a zero pickup falls to the short-notice
        // rule.
        if (at == Long.MIN_VALUE) {
            return true;
        }
        if (at != 0L) {
            final long delta = at - offset;
            // At least 900000 ms ahead, the tariff needs a time limit that is non-positive or no
            // larger than the lead; e.g. a lead of 1200000 fails a limit of 1800000. Shorter leads
            // use allowOnShortNotice.
            if (delta >= 15 * 60 * 1000L) {
                return route.hasTimeLimit
                        && (route.timeLimit <= 0 || delta >= route.timeLimit);
            }
        }
        return route.allowOnShortNotice;
    }
}
