/*
 * Checks that the warm-up filter delivers no fixes until the location source publishes a clock
 * event, and then stamps each delivered fix with that event's wall-clock time. A fix whose elapsed
 * time lies past the event's is not delivered. The filter is built from a provider that does
 * nothing, a LocationSource whose subject the test pushes to, and an ElapsedClock. Fixes go
 * straight into onLocation, and what the filter passes on is collected in a list.
 */
package app.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;

import app.api.Location2;
import app.di.ElapsedClock;
import app.source.LocationSource;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WarmUpLocationFilterTest {

    private static Location2 fixAt(long elapsedTime) {
        Location2 location = new Location2();
        location.elapsedTime = elapsedTime;
        return location;
    }

    @Test
    public void fixesWaitForTheClockThenGetWallClockTimeAndFutureOnesAreDropped() {
        // The filter needs a provider to be constructed, but every fix here reaches it through
        // onLocation, so each provider method is left empty.
        LocationProvider provider = new LocationProvider() {
            @Override public void setEnabled(boolean enable) { }
            @Override public void setListener(LocationConsumer listener) { }
            @Override public void stop() { }
        };
        LocationSource source = new LocationSource();
        WarmUpLocationFilter filter = new WarmUpLocationFilter(provider, source, new ElapsedClock());
        List<Location2> received = new ArrayList<>();
        filter.setListener(received::add);
        filter.setEnabled(true);

        long now = SystemClock.elapsedRealtime();
        // No ClockEvent has arrived yet, so this fix must not reach the listener.
        filter.onLocation(fixAt(now));
        assertTrue(received.isEmpty());

        long wallNow = 1_700_000_000_000L;
        // The event pairs elapsed time now with wall time wallNow, so a fix taken at exactly now
        // should come out with timestamp wallNow.
        source.subject.onNext(new LocationSource.ClockEvent(now, wallNow));
        filter.onLocation(fixAt(now));
        // This fix is 60 000 ms past the event's elapsed time and is dropped, so only the fix at
        // now is received.
        filter.onLocation(fixAt(now + 60_000L));

        assertEquals(1, received.size());
        assertEquals(Long.valueOf(wallNow), received.get(0).timestamp);
    }
}
