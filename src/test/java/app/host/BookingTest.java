package app.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.api2.TripInfo;
import app.payment.HomePresenter;
import backend.BackendState;
import backend.TaxiBackend;
import com.lanviren.taxi.android.PassengerApplication;
import com.lanviren.taxi.passenger.view.PassengerMainActivity;
import com.lanviren.taxi.passenger.view.PassengerOrderActivity;
import java.util.List;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 10: booking a ride from the signed-in home screen. A tap on a saved place's row opens the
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
            application.getChildComponent().release(this);
        }
    }
}
