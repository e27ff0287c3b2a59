/*
 * Builds a TimeWindowFilter for an order with a given pickup time and a fixed current time. It
 * checks which of two tariffs pass for pickups 10, 30 and 90 minutes ahead.
 */
package app.directions;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.api2.ExtendedTariff;
import app.api2.OrderDetails;
import org.junit.Test;

public class TimeWindowFilterTest {

    /**
     * All pickup times are set relative to this, so only their distance from it matters.
     */
    private static final long NOW = 1_000_000_000L;
    private static final long MINUTE = 60_000L;

    private static boolean offered(long pickupTime, ExtendedTariff tariff) {
        OrderDetails order = new OrderDetails();
        order.pickupTime = pickupTime;
        return new TimeWindowFilter(order, NOW).test(tariff);
    }

    /** A pickup under 15 minutes ahead needs a short-notice tariff; a later one a tariff whose time limit it meets. */
    @Test
    public void preOrderTariffsFollowTheirTimeWindow() {
        ExtendedTariff shortNotice = new ExtendedTariff();
        shortNotice.allowOnShortNotice = true;
        ExtendedTariff hourAhead = new ExtendedTariff();
        hourAhead.hasTimeLimit = true;
        hourAhead.timeLimit = 60 * MINUTE;

        assertTrue(offered(NOW + 10 * MINUTE, shortNotice));
        // Ten minutes ahead is short notice, which the hour-ahead tariff does not allow.
        assertFalse(offered(NOW + 10 * MINUTE, hourAhead));
        // 30 minutes is past the short-notice bound but still under the 60-minute limit.
        assertFalse(offered(NOW + 30 * MINUTE, hourAhead));
        assertTrue(offered(NOW + 90 * MINUTE, hourAhead));
        // A tariff that only sets short notice is not offered for a pickup 90 minutes away.
        assertFalse(offered(NOW + 90 * MINUTE, shortNotice));
    }
}
