package app.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.api2.RideState;
import app.order.OrderRepository;
import app.order.OrderState;
import app.payment.HomePresenter;
import app.ride3.RidePresenter;
import app.ride3.RideView;
import app.ride3.RouteStops;
import app.ridestate.RequirementState;
import backend.BackendState;
import backend.TaxiBackend;
import com.lanviren.taxi.android.PassengerApplication;
import events.RideEvent;
import java.util.List;
import java.util.Optional;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 13: the ride screen shows the session's order as the server sends it: once the driver has
 * taken it, the pickup label and the time left until the driver comes, the driver's name and phone,
 * and the order's stops from the pickup to the destination.
 */
@RunWith(RobolectricTestRunner.class)
public class TripScreenTest {
    @Test
    public void theRideScreenShowsTheAssignedOrdersDriverAndStops() throws Exception {
        PassengerApplication application = (PassengerApplication) RuntimeEnvironment.getApplication();
        BackendState state = new BackendState();
        BackendState.Account account = SignedInStart.account(state);
        account.info.requirement = app.api.Requirement.OPTIONAL;
        // The driver stands about 1 km away and has driven its first second when the screen looks.
        state.dispatch.location = new app.api.Location2(52.5253, 13.3777, System.currentTimeMillis());
        state.dispatch.assignDelayMillis = 100L;
        try (TaxiBackend server = new TaxiBackend(TaxiBackend.registry(), state)) {
            SignedInStart.start(this, server);
            TrackingTest.idleUntil(() -> TrackingTest.homeScreen(application) != null);
            HomePresenter home = TrackingTest.homeScreen(application);
            home.rideRequestFlow.createOrderStream.load(new RequirementState(Optional.empty(),
                    Optional.of(TrackingTest.order()), Optional.of(Boolean.TRUE), app.api.UnitSystem.METRIC)).test();
            OrderState session = (OrderState) home.getState();
            TrackingTest.idleUntil(() -> !session.orders.isEmpty() && session.orders.get(0).driver != null);
            OrderRepository order = session.orders.get(0);
            assertEquals(RideState.ASSIGNED, order.getStatus());

            RidePresenter screen = new RidePresenter(session.components.screens.dependencies(), key -> null);
            screen.start();
            screen.dispatch(new RideEvent(RideEvent.Type.RIDE_UPDATED, RideEvent.Snapshot.of(order, System.currentTimeMillis())));
            app.ride3.RideState shown = (app.ride3.RideState) screen.model;
            assertEquals(screen.getActiveRoute().getPickupLabel(), shown.pickupLabel.value.value);
            // About 1 km at 30 km/h: two minutes left.
            assertTrue(String.valueOf(shown.etaValue.value.value), shown.etaValue.visible.value);
            assertEquals("Sam Reyes", shown.userName.value.value);
            assertEquals("+15550009876", shown.driverPhone.value.value);
            assertTrue(shown.driverInfoVisible.visible.value);
            assertFalse(shown.activeVisibility.visible.value);
            List<?> stops = shown.routeList.items.value;
            assertEquals(2, stops.size());
            assertEquals(RideView.StopType.PICKUP, ((RouteStops.Stop) stops.get(0)).type);
            assertEquals(RideView.StopType.FINAL_DROPOFF, ((RouteStops.Stop) stops.get(1)).type);
            assertEquals("Central Station", ((RouteStops.Stop) stops.get(1)).name);
            application.getChildComponent().release(this);
        }
    }
}
