package app.matching;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.api.Location2;
import app.api2.VehicleType;
import app.host.HostActivity;
import app.host.SignedInStart;
import app.order.OrderState;
import backend.BackendState;
import backend.TaxiBackend;
import io.reactivex.rxjava3.observers.TestObserver;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The region info at a point comes from the server once; a point close by, in the same
 * zones, takes the answer the session keeps (the order repository's quote cache); a point
 * elsewhere is asked for again, and outside every zone the server serves no tariff there.
 */
@RunWith(RobolectricTestRunner.class)
public class RegionInfoTest {
    @Test
    public void theRegionInfoIsAskedForOncePerPlace() throws Exception {
        BackendState state = new BackendState();
        SignedInStart.account(state);
        state.regions.open("Berlin", new app.api.Point(52.52, 13.405), 20_000f, 390, 200, 3_000);
        try (TaxiBackend server = new TaxiBackend(TaxiBackend.registry(), state)) {
            HostActivity activity = SignedInStart.start(this, server);
            MatchRepository regions = ((OrderState) activity.flow.session.state).services.matchRepository();

            VehicleType first = regionAt(regions, new Location2(52.5163, 13.3777, 1L));
            assertEquals("Berlin", first.zones.get(0).title);
            // 30 m away: the kept answer, not a new one.
            assertSame(first, regionAt(regions, new Location2(52.5165, 13.3780, 1L)));
            // Far outside the city: asked again; no zone serves it.
            VehicleType outside = regionAt(regions, new Location2(48.137, 11.575, 1L));
            assertNotSame(first, outside);
            assertTrue(outside.zones == null || outside.zones.isEmpty());
            ((com.lanviren.taxi.android.PassengerApplication) activity.getApplication()).getChildComponent().release(this);
        }
    }

    private static VehicleType regionAt(MatchRepository regions, Location2 point) throws InterruptedException {
        TestObserver<VehicleType> answer = regions.fetchMatches(point).test();
        for (int i = 0; i < 200 && answer.values().isEmpty(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        answer.assertNoErrors();
        return answer.values().get(0);
    }
}
