package app.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.api.Location2;
import app.api.Point;
import app.api2.RideState;
import app.order.OrderState;
import backend.BackendState;
import backend.TaxiBackend;
import com.lanviren.taxi.android.PassengerApplication;
import com.lanviren.taxi.passenger.view.HomeMap;
import com.lanviren.taxi.passenger.view.PassengerMainActivity;
import com.lanviren.taxi.passenger.view.PassengerOrderActivity;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The ride booked from the home screen is drawn on the home map: its route line from the
 * pickup to the saved place, and its driver's marker, which moves, one step after another, from
 * where the driver took the order to the pickup; the driver's marker among the drivers near the
 * passenger goes once the driver has taken the order.
 */
@RunWith(RobolectricTestRunner.class)
public class TrackingTest {
    @Test
    public void theDriversMarkerMovesOnTheHomeMapToThePickupBesideTheRouteLine() throws Exception {
        PassengerApplication application = (PassengerApplication) RuntimeEnvironment.getApplication();
        BackendState state = new BackendState();
        SignedInStart.account(state).info.requirement = app.api.Requirement.OPTIONAL;
        state.regions.open("Berlin", new app.api.Point(52.52, 13.405), 20_000f, 390, 200, 3_000);
        // The driver stands 100 m north of the pickup and drives one second per 50 ms.
        state.dispatch.location = new Location2(52.5172, 13.3777, System.currentTimeMillis());
        state.dispatch.tickMillis = 50L;
        state.dispatch.assignDelayMillis = 100L;
        try (TaxiBackend server = new TaxiBackend(TaxiBackend.registry(), state)) {
            PassengerMainActivity main = TripScreenTest.home(this, server);
            main.main.places.performItemClick(main.main.places.getAdapter().getView(0, null, main.main.places), 0, 0);
            PassengerOrderActivity order = Started.activity(PassengerOrderActivity.class);
            SignedInStart.idleUntil(() -> order.confirm.isEnabled() && order.option.getText().length() > 0);
            // The driver is near the passenger on the radar before the booking.
            HomeMap map = main.main.map;
            SignedInStart.idleUntil(() -> map.pins("DRIVER_LOCATION").size() == 1);
            order.confirm.performClick();

            // The route line goes from the pickup to the station.
            SignedInStart.idleUntil(() -> !map.lines("ORDER_ROUTE").isEmpty() && !map.lines("ORDER_ROUTE").get(0).points().isEmpty());
            List<Point> route = map.lines("ORDER_ROUTE").get(0).points();
            assertEquals(52.5163, route.get(0).latitude, 1e-5);
            assertEquals(52.525, route.get(route.size() - 1).latitude, 1e-5);

            // The driver drives to the pickup; the marker moves there smoothly (within a metre),
            // frame by frame, heading south.
            OrderState session = (OrderState) SignedInStart.homeScreen(application).getState();
            SignedInStart.idleUntil(() -> !session.orders.isEmpty() && session.orders.get(0).getStatus() == RideState.ARRIVED);
            SignedInStart.idleUntil(() -> !map.pins("DRIVER_LOCATION").isEmpty() && map.pins("DRIVER_LOCATION").get(0).position != null
                    && Math.abs(map.pins("DRIVER_LOCATION").get(0).position.latitude - 52.5163) < 1e-5);
            // Once taken, the driver has left the radar: its marker is the ride's driver alone.
            assertEquals(1, map.pins("DRIVER_LOCATION").size());
            HomeMap.Pin driver = map.pins("DRIVER_LOCATION").get(0);
            assertEquals(13.3777, driver.position.longitude, 1e-5);
            assertTrue(driver.moves.size() > 2);
            for (int i = 1; i < driver.moves.size(); i++) {
                assertTrue(driver.moves.get(i).latitude <= driver.moves.get(i - 1).latitude + 1e-9);
            }
            assertEquals(180f, driver.rotation, 0.5f);
            application.getChildComponent().release(this);
        }
    }
}
