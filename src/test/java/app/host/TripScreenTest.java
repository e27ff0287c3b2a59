package app.host;

import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import app.api.Money;
import app.geo.util.GeoMath;
import backend.BackendState;
import backend.TaxiBackend;
import com.lanviren.taxi.android.PassengerApplication;
import com.lanviren.taxi.passenger.view.PassengerMainActivity;
import com.lanviren.taxi.passenger.view.PassengerOrderActivity;
import com.lanviren.taxi.passenger.view.PassengerTripInfoActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The ride booked on the order screen opens there as the trip details screen (the session's
 * order of the server's id), which shows the order as the server sent it and follows it: searching
 * first, with its cost from the zone's tariff and no driver, then the driver who took it; at the
 * trip's end, its costs, status and payment.
 */
@RunWith(RobolectricTestRunner.class)
public class TripScreenTest {
    /** The home screen's activity of a signed-in passenger at the Brandenburg Gate, with a saved place. */
    public static PassengerMainActivity home(Object test, TaxiBackend server) throws Exception {
        PassengerApplication application = (PassengerApplication) RuntimeEnvironment.getApplication();
        app.api.Waypoint station = new app.api.Waypoint(app.api.WaypointType.LOCATION);
        station.displayName = "Central Station";
        station.location = new app.api.Location2(52.525, 13.369, 1L);
        new places.cache.SavedPlacesStore(((com.lanviren.taxi.android.PassengerComponent) (Object) application.getComponent()).getPreferences())
                .saveEntry(new app.suggest.Waypoint(1, station, 1L)).blockingAwait();
        HostActivity host = SignedInStart.start(test, server);
        Shadows.shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) application.getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(52.5163);
        fix.setLongitude(13.3777);
        fix.setAccuracy(12f);
        fix.setTime(System.currentTimeMillis());
        Shadows.shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Shadows.shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        PassengerMainActivity main = SignedInStart.homeActivity(host);
        SignedInStart.idleUntil(() -> main.main.places.getCount() == 1);
        return main;
    }

    /** The saved place's row books the ride on the order screen, which then opens the trip's details. */
    public static PassengerTripInfoActivity bookAndOpenDetails(PassengerMainActivity main) throws Exception {
        book(main).details.performClick();
        return Started.activity(PassengerTripInfoActivity.class);
    }

    /** The home view's saved place opens the order screen, whose Order books the ride. */
    public static PassengerOrderActivity book(PassengerMainActivity main) throws Exception {
        main.main.places.performItemClick(main.main.places.getAdapter().getView(0, null, main.main.places), 0, 0);
        PassengerOrderActivity order = Started.activity(PassengerOrderActivity.class);
        SignedInStart.idleUntil(() -> order.confirm.isEnabled() && order.option.getText().length() > 0);
        order.confirm.performClick();
        SignedInStart.idleUntil(() -> order.details.getVisibility() == View.VISIBLE);
        return order;
    }

    @Test
    public void theBookedRideOpensAsTheTripDetailsWhichFollowTheOrder() throws Exception {
        BackendState state = new BackendState();
        SignedInStart.account(state).info.requirement = app.api.Requirement.OPTIONAL;
        state.regions.open("Berlin", new app.api.Point(52.52, 13.405), 20_000f, 390, 200, 3_000);
        state.dispatch.location = new app.api.Location2(52.5253, 13.3777, System.currentTimeMillis());
        // The details open searching about half a second after the booking; the rest is room for a
        // loaded machine (2 s left little).
        state.dispatch.assignDelayMillis = 5_000L;
        try (TaxiBackend server = new TaxiBackend(TaxiBackend.registry(), state)) {
            PassengerTripInfoActivity details = bookAndOpenDetails(home(this, server));
            app.ride3.RidePresenter ride = (app.ride3.RidePresenter) details.presenter;

            // Searching: the zone's tariff prices the way to the station (its base fare and 2.00 a
            // kilometre), no driver yet, and the order may be cancelled.
            long metres = Math.round(GeoMath.distanceBetween(new app.api.Point(52.5163, 13.3777), new app.api.Point(52.525, 13.369)));
            Money cost = new Money(390 + 200 * metres / 1000, app.api.Currency.USD);
            SignedInStart.idleUntil(() -> details.price.getText().length() > 0);
            assertEquals(ride.getMoneyFormatter().format(cost), details.price.getText().toString());
            assertEquals(View.GONE, details.driver.getVisibility());
            assertEquals(View.VISIBLE, details.cancel.getVisibility());

            // The driver takes it: the details show who, and the phone to call.
            SignedInStart.idleUntil(() -> details.driver.getVisibility() == View.VISIBLE && details.userName.getText().length() > 0);
            assertEquals("Sam Reyes", details.userName.getText().toString());
            assertEquals("+15550009876", details.driverPhone.getText().toString());
            ((PassengerApplication) RuntimeEnvironment.getApplication()).getChildComponent().release(this);
        }
    }

    /**
     * Once the trip is over (driven, paid in cash, reviewed), its details show it completed, its
     * cost rows (the fare it ended at, then the pickup and the destination), the way's distance and
     * the payment's line: paid in cash.
     */
    @Test
    public void theFinishedTripsDetailsShowItsCostsStatusAndPayment() throws Exception {
        BackendState state = new BackendState();
        BackendState.Account account = finishing(state, 100L);
        try (TaxiBackend server = new TaxiBackend(TaxiBackend.registry(), state)) {
            PassengerTripInfoActivity details = bookAndOpenDetails(home(this, server));
            app.ride3.RidePresenter ride = (app.ride3.RidePresenter) details.presenter;
            app.localization.LocalizedStatusStrings texts = ride.getActiveRoute();
            app.api2.TripInfo held = state.orders.of(account).get(0);
            // Before the trip's end the rows are only its stops; at its end its fare comes first.
            SignedInStart.idleUntil(() -> held.state == app.api2.RideState.FINISHED_PAID
                    && details.active.getVisibility() == View.VISIBLE && rows(details.costs).size() == 3);
            assertEquals(texts.statusLabel(), details.destination.getText().toString());
            Money fare = held.charges.pickupCharge;
            assertEquals(java.util.Arrays.asList(texts.getFareTitle() + " " + ride.getMoneyFormatter().format(fare),
                    texts.getPickupTitle() + " ", texts.getFinalDropoffTitle() + " "), rows(details.costs));
            assertEquals(View.VISIBLE, details.findViewById(com.lanviren.taxi.passenger.letsgotaxicambodianew.R.id.trip_info_distance).getVisibility());
            assertEquals(((strings.PaymentTexts) ride.getNavigator()).cashLabel(),
                    ((android.widget.TextView) details.findViewById(com.lanviren.taxi.passenger.letsgotaxicambodianew.R.id.trip_info_service_type)).getText().toString());
            ((PassengerApplication) RuntimeEnvironment.getApplication()).getChildComponent().release(this);
        }
    }

    @Test
    public void aFinishedTripThatNoPaymentSettledIsShownPaidByTheCompany() throws Exception {
        BackendState state = new BackendState();
        BackendState.Account account = finishing(state, 3_000L);
        try (TaxiBackend server = new TaxiBackend(TaxiBackend.registry(), state)) {
            PassengerTripInfoActivity details = bookAndOpenDetails(home(this, server));
            app.ride3.RidePresenter ride = (app.ride3.RidePresenter) details.presenter;
            app.api2.TripInfo held = state.orders.of(account).get(0);
            // The server finishes the trip with no payment on it (the company pays).
            SignedInStart.idleUntil(() -> held.state == app.api2.RideState.REVIEW_SUMMARY);
            synchronized (state.dispatch) {
                held.history.payments = null;
            }
            SignedInStart.idleUntil(() -> held.state == app.api2.RideState.FINISHED_PAID
                    && details.active.getVisibility() == View.VISIBLE && rows(details.costs).size() == 3);
            assertEquals(((strings.PaymentTexts) ride.getNavigator()).companyLabel(),
                    ((android.widget.TextView) details.findViewById(com.lanviren.taxi.passenger.letsgotaxicambodianew.R.id.trip_info_service_type)).getText().toString());
            ((PassengerApplication) RuntimeEnvironment.getApplication()).getChildComponent().release(this);
        }
    }

    /**
     * The signed-in account of a city whose driver is close by and drives a booked trip to its end
     * quickly; the trip's review lasts reviewMillis.
     */
    private static BackendState.Account finishing(BackendState state, long reviewMillis) {
        BackendState.Account account = SignedInStart.account(state);
        account.info.requirement = app.api.Requirement.OPTIONAL;
        state.regions.open("Berlin", new app.api.Point(52.52, 13.405), 20_000f, 390, 200, 3_000);
        state.dispatch.location = new app.api.Location2(52.5172, 13.3777, System.currentTimeMillis());
        state.dispatch.tickMillis = 10L;
        state.dispatch.assignDelayMillis = 100L;
        state.dispatch.waitMillis = 100L;
        state.dispatch.reviewMillis = reviewMillis;
        return account;
    }

    /** Each row of a details list as its label and value. */
    private static java.util.List<String> rows(PassengerTripInfoActivity.Rows list) {
        java.util.List<String> rows = new java.util.ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            PassengerTripInfoActivity.Row row = (PassengerTripInfoActivity.Row) list.getAdapter().getView(i, null, list);
            rows.add(row.label.getText() + " " + row.value.getText());
        }
        return rows;
    }
}
