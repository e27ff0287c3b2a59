package app.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.api.Bounds;
import app.api.Location2;
import app.api2.OrderDetails;
import app.api2.RideState;
import app.map.route.ActiveTripRoutePresenter;
import app.order.OrderRepository;
import app.order.OrderState;
import app.payment.HomePresenter;
import app.ridestate.RequirementState;
import backend.BackendState;
import backend.TaxiBackend;
import com.lanviren.taxi.android.PassengerApplication;
import io.reactivex.rxjava3.observers.TestObserver;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Job 12: once the server has created the passenger's order, its driver takes it and drives to the
 * pickup; the session's order follows the order's states, and the order's overlay on the home map
 * moves its driver marker to where the driver is.
 */
@RunWith(RobolectricTestRunner.class)
public class TrackingTest {
    @Test
    public void theDriverTakesTheOrderAndItsMarkerFollowsTheDriverToThePickup() throws Exception {
        PassengerApplication application = (PassengerApplication) RuntimeEnvironment.getApplication();
        BackendState state = new BackendState();
        BackendState.Account account = SignedInStart.account(state);
        account.info.requirement = app.api.Requirement.OPTIONAL;
        // The driver stands 100 m north of the pickup and drives one second per 50 ms.
        state.dispatch.location = new Location2(52.5172, 13.3777, System.currentTimeMillis());
        state.dispatch.tickMillis = 50L;
        state.dispatch.assignDelayMillis = 100L;
        try (TaxiBackend server = new TaxiBackend(TaxiBackend.registry(), state)) {
            SignedInStart.start(this, server);
            SignedInStart.idleUntil(() -> SignedInStart.homeScreen(application) != null);
            HomePresenter home = SignedInStart.homeScreen(application);

            OrderState session = (OrderState) home.getState();
            List<RideState> seen = new java.util.concurrent.CopyOnWriteArrayList<>();
            session.orderUpdates.subscribe(order -> seen.add(((OrderRepository) order).getStatus()));
            TestObserver<Optional<Bounds>> created = home.rideRequestFlow.createOrderStream.load(new RequirementState(
                    Optional.empty(), Optional.of(order()), Optional.of(Boolean.TRUE), app.api.UnitSystem.METRIC)).test();
            SignedInStart.idleUntil(() -> created.values().size() == 2);
            Bounds id = created.values().get(1).get();

            // The session's order is the server's, searching, then the driver has taken it.
            SignedInStart.idleUntil(() -> !session.orders.isEmpty() && session.orders.get(0).getStatus() == RideState.ASSIGNED);
            OrderRepository order = session.orders.get(0);
            assertEquals(id, order.getId());
            assertTrue(session.layers.contains(order));
            assertNotNull(order.getTripInfo().history.etaTimestamp);

            // The driver drives to the pickup, and the order's map overlay moves its marker along.
            SignedInStart.idleUntil(() -> order.getStatus() == RideState.ARRIVED);
            assertEquals(state.orders.of(account).get(0).state, RideState.ARRIVED);
            assertEquals("Sam Reyes", order.driver.passenger.fullName);
            assertEquals(RideState.SEARCH, seen.get(0));
            assertEquals(RideState.ASSIGNED, seen.get(1));
            assertEquals(RideState.ARRIVED, seen.get(seen.size() - 1));
            ActiveTripRoutePresenter trip = home.mapSubscriptions.trips.get(order);
            assertEquals(52.5163, trip.pickupLayer.position.latitude, 1e-6);
            assertEquals(13.3777, trip.pickupLayer.position.longitude, 1e-6);
            assertEquals(180f, trip.pickupLayer.rotation, 0.5f);
            application.getChildComponent().release(this);
        }
    }

    /** A ride from the Brandenburg Gate to the Central Station. */
    public static OrderDetails order() {
        OrderDetails order = new OrderDetails();
        order.waypoints = new ArrayList<>();
        app.api.Waypoint pickup = new app.api.Waypoint(app.api.WaypointType.LOCATION);
        pickup.location = new Location2(52.5163, 13.3777, 1L);
        order.waypoints.add(pickup);
        app.api.Waypoint station = new app.api.Waypoint(app.api.WaypointType.LOCATION);
        station.displayName = "Central Station";
        station.location = new Location2(52.525, 13.369, 1L);
        order.waypoints.add(station);
        return order;
    }


}
