package app.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.api2.TripInfo;
import app.payment.HomePresenter;
import backend.BackendState;
import backend.TaxiBackend;
import com.lanviren.taxi.android.PassengerApplication;
import android.widget.TextView;
import com.lanviren.taxi.passenger.letsgotaxicambodianew.R;
import com.lanviren.taxi.passenger.view.PassengerFaresActivity;
import com.lanviren.taxi.passenger.view.PassengerMainActivity;
import com.lanviren.taxi.passenger.view.PassengerOrderActivity;
import java.util.List;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Booking a ride from the signed-in home screen. A tap on a saved place's row opens the
 * order screen for the ride from the passenger to the place; its view shows the region's service
 * class and the fare its metered tariff gives for the route, and its confirm has the server create
 * the order, in the unit system of the region's search zone. A second ride booked the same way
 * is created too.
 */
@RunWith(RobolectricTestRunner.class)
public class BookingTest {
    @Test
    public void thePassengerBooksARideToASavedPlaceTwice() throws Exception {
        PassengerApplication application = (PassengerApplication) RuntimeEnvironment.getApplication();
        BackendState state = new BackendState();
        BackendState.Account account = SignedInStart.account(state);
        account.info.requirement = app.api.Requirement.OPTIONAL;
        account.location = new app.api.Location2(52.52, 13.405, 1L);
        // The server serves the city around the passenger with one metered tariff.
        state.regions.open("Berlin", new app.api.Point(52.52, 13.405), 20_000f, 390, 200, 3_000);
        try (TaxiBackend server = new TaxiBackend(TaxiBackend.registry(), state)) {
            // The passenger has saved a place (the Central Station), and the device knows where
            // the passenger is (the Brandenburg Gate).
            PassengerMainActivity main = TripScreenTest.home(this, server);
            app.api.Location2 station = new app.api.Location2(52.525, 13.369, 1L);
            HomePresenter home = SignedInStart.homeScreen(application);
            // The ride's route (the pickup and its stops) changes on the main thread only.
            boolean[] changedElsewhere = new boolean[1];
            home.navigationStack.listeners.add((index, item) -> changedElsewhere[0] |= android.os.Looper.myLooper() != android.os.Looper.getMainLooper());

            PassengerOrderActivity last = null;
            for (int booked = 1; booked <= 2; booked++) {
                main.main.places.performItemClick(main.main.places.getAdapter().getView(0, null, main.main.places), 0, 0);
                PassengerOrderActivity order = Started.activity(PassengerOrderActivity.class);
                // The option and its fare: the base fare and the price of each kilometre of the
                // straight way there (FareCalculator).
                SignedInStart.idleUntil(() -> order.option.getText().length() > 0 && order.confirm.isEnabled());
                assertEquals("ECONOMY", order.option.getText().toString());
                app.api.Money fare = home.orderScreen.selectedFare.price;
                double km = app.geo.util.GeoMath.distance(new app.api.Location2(52.5163, 13.3777, 1L), station) / 1000.0;
                assertEquals(390 + 200 * km, fare.amount, 1.0);
                assertEquals(new format.MoneyFormatter(Locale.getDefault()).format(fare), order.fare.getText().toString());
                assertEquals(application.getString(com.lanviren.taxi.passenger.letsgotaxicambodianew.R.string.order_pickup_now), order.time.getText().toString());

                order.confirm.performClick();
                final int count = booked;
                SignedInStart.idleUntil(() -> state.orders.of(account).size() == count);
                TripInfo created = state.orders.of(account).get(count - 1);
                assertEquals("Central Station", created.orderDetails.getWaypoint(1).displayName);
                assertEquals(app.api.UnitSystem.METRIC, created.unitSystem);
                last = order;
            }
            // A created order is not sent again.
            last.confirm.performClick();
            org.robolectric.shadows.ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS);
            assertEquals(2, state.orders.of(account).size());
            assertFalse(changedElsewhere[0]);
            application.getChildComponent().release(this);
        }
    }

    /**
     * A zone with two tariffs: the order's tariff lists both with their fares; Order is off until
     * one is picked, each pick (economy, then comfort) shows its name and fare, and the order is
     * created and charged for the last.
     */
    @Test
    public void thePassengerPicksOneOfTheZonesTwoTariffs() throws Exception {
        PassengerApplication application = (PassengerApplication) RuntimeEnvironment.getApplication();
        BackendState state = new BackendState();
        BackendState.Account account = SignedInStart.account(state);
        account.info.requirement = app.api.Requirement.OPTIONAL;
        app.api2.VehicleType.Zone zone = state.regions.open("Berlin", new app.api.Point(52.52, 13.405), 20_000f, 390, 200, 3_000);
        app.api2.TripDetails comfort = new app.api2.TripDetails(zone.tariffs.get(0));
        comfort.vehicleType = app.api2.ConfigType.COMFORT;
        comfort.baseFare = 590L;
        zone.tariffs.add(comfort);
        try (TaxiBackend server = new TaxiBackend(TaxiBackend.registry(), state)) {
            PassengerMainActivity main = TripScreenTest.home(this, server);
            main.main.places.performItemClick(main.main.places.getAdapter().getView(0, null, main.main.places), 0, 0);
            PassengerOrderActivity order = Started.activity(PassengerOrderActivity.class);
            HomePresenter home = SignedInStart.homeScreen(application);
            SignedInStart.idleUntil(() -> ((pricing.TariffOrderFlow) home.orderScreen.orderFlow).offered.size() == 2);
            assertEquals("", order.option.getText().toString());
            assertFalse(order.confirm.isEnabled());

            // The economy tariff is picked first, then the comfort one: the view follows each pick.
            for (int pick = 0; pick < 2; pick++) {
                order.tariff.performClick();
                PassengerFaresActivity fares = Started.activity(PassengerFaresActivity.class);
                SignedInStart.idleUntil(() -> fares.list.getChildCount() == 2);
                assertEquals("ECONOMY", ((TextView) fares.list.getChildAt(0).findViewById(R.id.fares_info_title)).getText().toString());
                assertEquals("COMFORT", ((TextView) fares.list.getChildAt(1).findViewById(R.id.fares_info_title)).getText().toString());
                String picked = ((TextView) fares.list.getChildAt(pick).findViewById(R.id.fares_info_value)).getText().toString();
                String title = pick == 0 ? "ECONOMY" : "COMFORT";
                fares.list.getChildAt(pick).performClick();
                SignedInStart.idleUntil(() -> fares.isFinishing() && order.option.getText().toString().equals(title) && order.confirm.isEnabled());
                assertEquals(picked, order.fare.getText().toString());
            }
            double comfortFare = home.orderScreen.selectedFare.price.amount;
            order.confirm.performClick();
            SignedInStart.idleUntil(() -> state.orders.of(account).size() == 1 && state.orders.of(account).get(0).charges != null);
            TripInfo created = state.orders.of(account).get(0);
            assertEquals(app.api2.ConfigType.COMFORT, created.orderDetails.vehicleType);
            // The server charges the comfort tariff, as the view showed it.
            assertEquals(comfortFare, created.charges.dropoffCharge.amount, 1.0);
            application.getChildComponent().release(this);
        }
    }
}
