package app.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import app.api.Bounds;
import app.api2.OrderDetails;
import app.payment.HomePresenter;
import app.ridestate.RequirementState;
import app.ridestate.RideStatePresenter;
import backend.BackendState;
import backend.Orders;
import backend.TaxiBackend;
import com.lanviren.taxi.android.PassengerApplication;
import io.reactivex.rxjava3.observers.TestObserver;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/**
 * Job 10: booking a ride from the signed-in home screen. A tap on a saved place starts the order
 * stream from the passenger's location to that place and opens the order screen; the order it
 * assembles is what the ride screen's create-order stream sends once the passenger confirms on the
 * order screen, and the server creates it. Before that the order screen, set up for the stream,
 * offers the region's service class and shows the fare its tariff gives for the route.
 */
@RunWith(RobolectricTestRunner.class)
public class BookingTest {
    @Test
    public void thePassengerBooksARideToASavedPlace() throws Exception {
        PassengerApplication application = (PassengerApplication) RuntimeEnvironment.getApplication();
        BackendState state = new BackendState();
        BackendState.Account account = SignedInStart.account(state);
        account.info.requirement = app.api.Requirement.OPTIONAL;
        account.location = new app.api.Location2(52.52, 13.405, 1L);
        // The server serves the city around the passenger with one metered tariff.
        state.regions.open("Berlin", new app.api.Point(52.52, 13.405), 20_000f, 390, 200, 3_000);
        try (TaxiBackend server = new TaxiBackend(TaxiBackend.registry(), state)) {
            // The passenger has saved a place, and the device knows where the passenger is.
            app.api.Waypoint station = new app.api.Waypoint(app.api.WaypointType.LOCATION);
            station.displayName = "Central Station";
            station.location = new app.api.Location2(52.525, 13.369, 1L);
            new places.cache.SavedPlacesStore(((com.lanviren.taxi.android.PassengerComponent) (Object) application.getComponent()).getPreferences())
                    .saveEntry(new app.suggest.Waypoint(1, station, 1L)).blockingAwait();
            HostActivity host = SignedInStart.start(this, server);
            Shadows.shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
            LocationManager manager = (LocationManager) application.getSystemService(Context.LOCATION_SERVICE);
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(52.5163);
            fix.setLongitude(13.3777);
            fix.setTime(System.currentTimeMillis());
            fix.setAccuracy(12f);
            Shadows.shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
            Shadows.shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
            com.lanviren.taxi.passenger.view.PassengerMainActivity main = SignedInStart.homeActivity(host);
            HomePresenter home = SignedInStart.homeScreen(application);
            SignedInStart.idleUntil(() -> main.main.places.getCount() == 1);

            // The tap on the saved place's row: the order stream assembles an order from the
            // passenger to the place.
            main.main.places.performItemClick(null, 0, 0);
            io.reactivex.rxjava3.subjects.BehaviorSubject<Object> assembled =
                    (io.reactivex.rxjava3.subjects.BehaviorSubject<Object>) home.rideRequestFlow.streamAssembler.output;
            SignedInStart.idleUntil(() -> assembled.getValue() instanceof Optional && ((Optional<?>) assembled.getValue()).isPresent()
                    && ((OrderDetails) ((Optional<?>) assembled.getValue()).get()).waypointCount() == 2);
            OrderDetails order = (OrderDetails) ((Optional<?>) assembled.getValue()).get();
            // The ride stream runs on: the region info at the pickup comes from the server, the
            // tariff check finds the region's tariff serving the pickup, and the drivers' search
            // for the order ends (the server names no driver).
            SignedInStart.idleUntil(() -> ((java.util.Set<?>) home.rideRequestFlow.dataStore.stateStream.getValue()).contains("STATE_ETA_WITH_DRIVERS_OK"));
            assertTrue(home.rideRequestFlow.tariffChecker.stateStream.getValue().contains("STATE_CHECK_AVAILABLE_TARIFFS_OK"));
            List<?> tariffs = (List<?>) ((app.geo.util.Pair2<?, ?>) home.rideRequestFlow.tariffChecker.observeValue().blockingFirst()).second;
            assertEquals(1, tariffs.size());
            assertEquals("Berlin", ((app.api2.ExtendedTariff) tariffs.get(0)).companyName);
            assertEquals(app.api2.ConfigType.ECONOMY, ((app.api2.ExtendedTariff) tariffs.get(0)).vehicleType);
            app.stream.RegionState region = home.rideRequestFlow.orderObservable.blockingFirst();
            assertEquals("Berlin", region.regionInfo.zones.get(0).title);
            assertEquals(13.3777, region.point.longitude, 1e-9);

            // The tap opened the order screen for the ride stream. The passenger confirms there:
            // once the checks pass, the screen sets the decision, and the create-order stream sends
            // the order, in the unit system of the region's search zone, and holds the id the
            // server answers with.
            app.order.OrderPresenter orderScreen = home.orderScreen;
            assertSame(home.rideRequestFlow, orderScreen.session);
            // The screen offers the region's one service class, and the order is for it; the fare
            // for the route comes from its metered tariff (FareCalculator).
            SignedInStart.idleUntil(() -> orderScreen.selectedFare != null);
            assertEquals(Optional.of(new app.directions.ReasonKey(app.api2.ConfigType.ECONOMY, ((app.api2.ExtendedTariff) tariffs.get(0)).tariffType)),
                    app.accounts.AccountFilters.getSearchParams(home.rideRequestFlow));
            assertEquals("ECONOMY", orderScreen.selectedFare.label);
            // Metered: the base fare and the price of each kilometre of the straight way there.
            double km = app.geo.util.GeoMath.distance(order.getWaypoint(0).location, order.getWaypoint(1).location) / 1000.0;
            assertEquals(390 + 200 * km, ((app.api.Money) orderScreen.selectedFare.price).amount, 1.0);
            RideStatePresenter creator = home.rideRequestFlow.createOrderStream;
            orderScreen.handleIntent(new intents.OrderIntent(intents.OrderIntent.Type.CONFIRM, null));
            SignedInStart.idleUntil(() -> creator.stateStream.getValue().contains("STATE_CREATE_ORDER_OK"));
            List<app.api2.TripInfo> orders = state.orders.of(account);
            assertEquals(1, orders.size());
            assertEquals(Optional.of(orders.get(0).id), creator.observeValue().blockingFirst());
            assertEquals("Central Station", orders.get(0).orderDetails.getWaypoint(1).displayName);
            assertEquals(app.api.UnitSystem.METRIC, orders.get(0).unitSystem);
            assertTrue(creator.orderCreated);
            // The created order is not sent again.
            orderScreen.handleIntent(new intents.OrderIntent(intents.OrderIntent.Type.CONFIRM, null));
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
            assertEquals(1, state.orders.of(account).size());
            application.getChildComponent().release(this);
        }
    }


}
