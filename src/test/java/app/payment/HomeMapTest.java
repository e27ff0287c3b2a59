package app.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import app.host.HostActivity;
import app.host.SignedInStart;
import backend.BackendState;
import backend.TaxiBackend;
import com.lanviren.taxi.android.PassengerApplication;
import com.lanviren.taxi.passenger.view.PassengerMainActivity;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** The home map: the pickup point the home screen shows and starts an order from. */
@RunWith(RobolectricTestRunner.class)
public class HomeMapTest {

    /**
     * The home screen's pickup is the passenger's newest location fix: the screen's location
     * refresh brings the device's fix to the session, the pickup marker shows it, the drivers near
     * it show on the map, and "where to" starts the route from it.
     */
    @Test
    public void thePickupFollowsThePassengersLocation() throws Exception {
        PassengerApplication application = (PassengerApplication) RuntimeEnvironment.getApplication();
        BackendState state = new BackendState();
        BackendState.Account account = SignedInStart.account(state);
        // The account may skip the card step; the passenger was last seen at the Gate.
        account.info.requirement = app.api.Requirement.OPTIONAL;
        account.location = new app.api.Location2(52.52, 13.405, 1L);
        try (TaxiBackend server = new TaxiBackend(TaxiBackend.registry(), state)) {
            HostActivity host = SignedInStart.start(this, server);

            // The device has a fix, and the app may read it.
            Shadows.shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
            LocationManager manager = (LocationManager) application.getSystemService(Context.LOCATION_SERVICE);
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(52.5163);
            fix.setLongitude(13.3777);
            fix.setTime(System.currentTimeMillis());
            fix.setAccuracy(12f);
            Shadows.shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
            Shadows.shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);

            // The home screen's activity shows its view: the screen refreshes the location.
            PassengerMainActivity activity = SignedInStart.homeActivity(host);
            HomePresenter home = SignedInStart.homeScreen(application);
            // The server's orders are not pre-orders only: "where to" offers an order now, and no time chooser shows.
            app.localization.LocalizedStatusStrings texts = ((app.presenter3.AbstractPresenter<?, ?, ?, ?, ?>) activity.presenter).getCommonStrings().table;
            SignedInStart.idleUntil(() -> texts.orderNowText().equals(activity.main.whereTo.getText().toString()));
            assertEquals(android.view.View.GONE, activity.main.chooseTime.getVisibility());
            assertEquals(52.5163, home.pickupLocation.latitude, 1e-9);
            assertEquals(52.5163, home.bookingFlowController.pickupRoute.latitude, 1e-9);
            assertTrue(home.bookingFlowController.locationItem.visible);
            // The server's driver near the passenger shows on the home map, where it stands.
            com.lanviren.taxi.passenger.view.HomeMap map = activity.main.map;
            SignedInStart.idleUntil(() -> !map.pins("DRIVER_LOCATION").isEmpty() && map.pins("DRIVER_LOCATION").get(0).position != null
                    && Math.abs(map.pins("DRIVER_LOCATION").get(0).position.longitude - 13.39) < 1e-6);
            assertEquals(52.52, map.pins("DRIVER_LOCATION").get(0).position.latitude, 1e-6);

            // The passenger walks on: the device's next fix moves the pickup and its pin.
            Location next = new Location(LocationManager.GPS_PROVIDER);
            next.setLatitude(52.5186);
            next.setLongitude(13.3762);
            next.setTime(fix.getTime() + 30_000L);
            next.setAccuracy(12f);
            Shadows.shadowOf(manager).simulateLocation(next);
            SignedInStart.idleUntil(() -> home.pickupLocation.latitude == 52.5186 && !map.pins("MY_LOCATION").isEmpty()
                    && map.pins("MY_LOCATION").get(0).position != null && Math.abs(map.pins("MY_LOCATION").get(0).position.latitude - 52.5186) < 1e-5);
            assertEquals(13.3762, home.bookingFlowController.pickupRoute.longitude, 1e-9);

            // "Where to" starts the route at the pickup, whose address the device's geocoder gives.
            android.location.Address gate = new android.location.Address(java.util.Locale.GERMANY);
            gate.setAddressLine(0, "Pariser Platz 1, Berlin");
            Shadows.shadowOf(((app.geo.DeviceGeocoder) home.geocodeRepository).source.geocoder)
                    .setFromLocation(java.util.Collections.singletonList(gate));
            activity.main.whereTo.performClick();
            SignedInStart.idleUntil(() -> home.navigationStack.getItemCount() > 0 && home.navigationStack.getItem(0).value != null);
            route.model.RouteItem pickup = home.navigationStack.getItem(0);
            assertEquals(13.3762, pickup.getLocation().longitude, 1e-9);
            assertEquals("Pariser Platz 1, Berlin", ((app.api.Waypoint) pickup.value).address.formattedAddress);
            application.getChildComponent().release(this);
        }
    }

    /** With the server's orders pre-orders only, "where to" offers a pre-order and the time chooser shows. */
    @Test
    public void whereToOffersAPreorderWhenTheOrdersArePreordersOnly() throws Exception {
        BackendState state = new BackendState();
        SignedInStart.account(state).info.requirement = app.api.Requirement.OPTIONAL;
        state.onlyPreorders = true;
        try (TaxiBackend server = new TaxiBackend(TaxiBackend.registry(), state)) {
            PassengerMainActivity main = SignedInStart.homeActivity(SignedInStart.start(this, server));
            app.localization.LocalizedStatusStrings texts = ((app.presenter3.AbstractPresenter<?, ?, ?, ?, ?>) main.presenter).getCommonStrings().table;
            SignedInStart.idleUntil(() -> texts.orderLaterText().equals(main.main.whereTo.getText().toString()));
            assertEquals(android.view.View.VISIBLE, main.main.chooseTime.getVisibility());
            ((PassengerApplication) RuntimeEnvironment.getApplication()).getChildComponent().release(this);
        }
    }

    /**
     * The home view's map stops under the order screen that a saved place's row opened (its view
     * shown, its overlay following that map): the pickup moves to where the map stopped, with the
     * server's address for the point.
     */
    @Test
    public void theMapStopsUnderTheOrderScreen() throws Exception {
        BackendState state = new BackendState();
        SignedInStart.account(state).info.requirement = app.api.Requirement.OPTIONAL;
        state.regions.open("Berlin", new app.api.Point(52.52, 13.405), 20_000f, 390, 200, 3_000);
        try (TaxiBackend server = new TaxiBackend(TaxiBackend.registry(), state)) {
            PassengerMainActivity main = app.host.TripScreenTest.home(this, server);
            HomePresenter home = SignedInStart.homeScreen((PassengerApplication) RuntimeEnvironment.getApplication());
            main.main.places.performItemClick(main.main.places.getAdapter().getView(0, null, main.main.places), 0, 0);
            app.host.Started.activity(com.lanviren.taxi.passenger.view.PassengerOrderActivity.class);

            main.main.stopAt(new app.api.Point(52.5208, 13.4094));
            SignedInStart.idleUntil(() -> home.navigationStack.getItem(0).getLocation().latitude == 52.5208 && home.navigationStack.getItem(0).hasAddress());
            assertEquals("Panoramastrasse 1A, 10178 Berlin, Germany",
                    ((app.api.Waypoint) home.navigationStack.getItem(0).value).address.formattedAddress);

            // The passenger's next fix moves the passenger's pin on that map, not the pickup set there.
            Location next = new Location(LocationManager.GPS_PROVIDER);
            next.setLatitude(52.5186);
            next.setLongitude(13.3762);
            next.setTime(System.currentTimeMillis() + 30_000L);
            next.setAccuracy(12f);
            LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
            Shadows.shadowOf(manager).simulateLocation(next);
            com.lanviren.taxi.passenger.view.HomeMap map = main.main.map;
            SignedInStart.idleUntil(() -> map.pins("MY_LOCATION").stream().anyMatch(pin -> pin.position != null && Math.abs(pin.position.latitude - 52.5186) < 1e-5));
            assertEquals(52.5208, home.navigationStack.getItem(0).getLocation().latitude, 1e-9);
            ((PassengerApplication) RuntimeEnvironment.getApplication()).getChildComponent().release(this);
        }
    }
}
