package app.route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import app.api.Point;
import app.api.Waypoint;
import app.host.SignedInStart;
import app.payment.HomePresenter;
import backend.BackendState;
import backend.TaxiBackend;
import com.lanviren.taxi.android.PassengerApplication;
import com.lanviren.taxi.android.SessionGraph;
import com.lanviren.taxi.passenger.view.PassengerMapPickActivity;
import com.lanviren.taxi.passenger.view.PassengerRouteActivity;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * "pick on the map" in the route editor opens the map pick for the field being edited; the
 * map stops at a point, the pick shows the address the geocoder gives it, and confirm makes the
 * point the route's destination, or its pickup; a pickup outside the served zone is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class MapPickTest {
    HomePresenter home;

    /**
     * The route editor, opened by "where to" from the signed-in home screen in the served Berlin
     * zone; the passenger's fix is the pickup, and the device's geocoder knows the museum's address.
     */
    PassengerRouteActivity editor(TaxiBackend server) throws Exception {
        PassengerApplication application = (PassengerApplication) RuntimeEnvironment.getApplication();
        SignedInStart.account(server.state).info.requirement = app.api.Requirement.OPTIONAL;
        server.state.regions.open("Berlin", new app.api.Point(52.52, 13.405), 20_000f, 390, 200, 3_000);
        app.host.HostActivity host = SignedInStart.start(this, server);
        Shadows.shadowOf(application).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        android.location.LocationManager manager = (android.location.LocationManager) application.getSystemService(android.content.Context.LOCATION_SERVICE);
        android.location.Location fix = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        fix.setLatitude(52.5163);
        fix.setLongitude(13.3777);
        fix.setTime(System.currentTimeMillis());
        fix.setAccuracy(12f);
        Shadows.shadowOf(manager).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        Shadows.shadowOf(manager).setLastKnownLocation(android.location.LocationManager.GPS_PROVIDER, fix);
        com.lanviren.taxi.passenger.view.PassengerMainActivity main = SignedInStart.homeActivity(host);
        android.location.Address museum = new android.location.Address(Locale.GERMANY);
        museum.setAddressLine(0, "Bodestrasse 1, Berlin");
        SessionGraph graph = (SessionGraph) ((app.order.OrderState) application.getChildComponent().processor.actor).component.core;
        Shadows.shadowOf(((app.geo.DeviceGeocoder) graph.geocoder.get()).source.geocoder).setFromLocation(Collections.singletonList(museum));
        home = SignedInStart.homeScreen(application);
        main.main.whereTo.performClick();
        return app.host.Started.activity(PassengerRouteActivity.class);
    }

    /** The map pick that "pick on the map" opened, stopped at the museum and confirmed once it shows its address. */
    static void pickMuseum() throws InterruptedException {
        PassengerMapPickActivity pick = app.host.Started.activity(PassengerMapPickActivity.class);
        pick.stopAt(new Point(52.5211, 13.3969));
        SignedInStart.idleUntil(() -> "Bodestrasse 1, Berlin".contentEquals(pick.address.getText()) && pick.confirm.isEnabled());
        pick.confirm.performClick();
    }

    @Test
    public void thePointTheMapStopsAtBecomesTheDestination() throws Exception {
        try (TaxiBackend server = new TaxiBackend(TaxiBackend.registry(), new BackendState())) {
            editor(server).pickOnMap.performClick();
            pickMuseum();

            SignedInStart.idleUntil(() -> home.rideRequestFlow.waypoints().size() == 2 && home.rideRequestFlow.waypoints().get(1).location != null);
            List<Waypoint> route = home.rideRequestFlow.waypoints();
            assertEquals(52.5211, route.get(1).location.latitude, 1e-9);
            assertEquals("Bodestrasse 1, Berlin", route.get(1).address.formattedAddress);
            ((PassengerApplication) RuntimeEnvironment.getApplication()).getChildComponent().release(this);
        }
    }

    /** With the pickup's field focused, the point picked is the pickup (its service checked: WaypointSelectPresenter.checkPaymentRequired). */
    @Test
    public void withThePickupFocusedThePointBecomesThePickup() throws Exception {
        try (TaxiBackend server = new TaxiBackend(TaxiBackend.registry(), new BackendState())) {
            PassengerRouteActivity editor = editor(server);
            editor.pickup.requestFocus();
            editor.pickOnMap.performClick();
            pickMuseum();

            SignedInStart.idleUntil(() -> home.rideRequestFlow.waypoints().get(0).location.latitude == 52.5211);
            assertEquals(13.3969, home.rideRequestFlow.waypoints().get(0).location.longitude, 1e-9);
            ((PassengerApplication) RuntimeEnvironment.getApplication()).getChildComponent().release(this);
        }
    }

    /** A pickup picked outside the served zone is refused: the pick shows that no service is there, and its Confirm is off. */
    @Test
    public void aPickupOutsideTheServedZoneIsRefused() throws Exception {
        try (TaxiBackend server = new TaxiBackend(TaxiBackend.registry(), new BackendState())) {
            PassengerRouteActivity editor = editor(server);
            editor.pickup.requestFocus();
            editor.pickOnMap.performClick();
            PassengerMapPickActivity pick = app.host.Started.activity(PassengerMapPickActivity.class);
            SignedInStart.idleUntil(pick.confirm::isEnabled);

            // Potsdam lies beyond the Berlin zone's 20 km.
            pick.stopAt(new Point(52.3906, 13.0645));
            SignedInStart.idleUntil(() -> "No service in this area".contentEquals(pick.reason.getText()));
            assertFalse(pick.confirm.isEnabled());
            ((PassengerApplication) RuntimeEnvironment.getApplication()).getChildComponent().release(this);
        }
    }
}
