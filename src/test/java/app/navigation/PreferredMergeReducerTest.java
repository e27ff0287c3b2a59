/*
 * Reduces streams of RunningTrip with PreferredMergeReducer. A trip of the preferred owner
 * replaces a foreign one, while with no preferred owner the first trip stays. Between two
 * preferred trips, a negative delay of -30 replaces -5, but 5 does not replace 10.
 */
package app.navigation;

import static org.junit.Assert.assertSame;

import api.RunningTrip;
import java.util.Arrays;
import java.util.Optional;
import org.junit.Test;

public class PreferredMergeReducerTest {
    private final Object mine = new Object();
    private final Object other = new Object();

    private Object reduce(Optional preferred, RunningTrip... trips) {
        // reduce without an identity returns an Optional, and get assumes at least one trip is
        // passed.
        return ((java.util.stream.Stream) Arrays.stream(trips)).reduce(new PreferredMergeReducer(preferred)).get();
    }

    @Test
    public void preferredOwnersTripWinsOverAnother() {
        RunningTrip foreign = new RunningTrip(other, -50L);
        RunningTrip own = new RunningTrip(mine, 20L);
        assertSame(own, reduce(Optional.of(mine), foreign, own));
        // Without a preferred owner the first trip stays.
        assertSame(foreign, reduce(Optional.empty(), foreign, own));
    }

    @Test
    public void amongPreferredTripsOnlyAnEarlierNegativeDelayReplacesTheFirst() {
        RunningTrip first = new RunningTrip(mine, -5L);
        RunningTrip earlier = new RunningTrip(mine, -30L);
        // -30 is negative and earlier than -5, so the second trip wins.
        assertSame(earlier, reduce(Optional.of(mine), first, earlier));
        RunningTrip late = new RunningTrip(mine, 10L);
        RunningTrip lessLate = new RunningTrip(mine, 5L);
        // Both delays are positive, so the less late trip (5) does not replace the first (10).
        assertSame(late, reduce(Optional.of(mine), late, lessLate));
    }
}
