package app.tilecache;

import static org.junit.Assert.assertEquals;

import app.api.Point;
import app.geo.util.Pair2;

import org.junit.Test;

public class LocationCacheTest {

    @Test
    public void valuesAreFoundInTheSameQuarterHourAndTenKilometreCell() {
        long now = 1_000L * 900_000L;
        LocationCache cache = new LocationCache(() -> now);
        Pair2<String, Long> zone = new Pair2<>("Phnom Penh", 42L);
        cache.scheduleTask(now + 60_000L, new Point(11.5560, 104.9280), zone).blockingAwait();

        // A few hundred metres away, five minutes later: the same cell and snapshot.
        assertEquals(zone, cache.observeTask(now + 300_000L, new Point(11.5580, 104.9300)).blockingGet());
        // The next quarter hour and a point 30 km away miss.
        assertEquals(null, cache.observeTask(now + 900_000L, new Point(11.5560, 104.9280)).blockingGet());
        assertEquals(null, cache.observeTask(now + 60_000L, new Point(11.8260, 104.9280)).blockingGet());
    }
}
