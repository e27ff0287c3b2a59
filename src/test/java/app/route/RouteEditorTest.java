package app.route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import app.api.Waypoint;
import app.host.SignedInStart;
import app.payment.HomePresenter;
import app.screen.RegionPresenter;
import backend.BackendState;
import backend.TaxiBackend;
import com.lanviren.taxi.android.PassengerApplication;
import com.lanviren.taxi.passenger.view.PassengerMainActivity;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * "where to" on the home screen's view opens the route editor over the ride stream, at the
 * destination, in its view; typing a destination there lists the server's places (the session's
 * place search), and tapping one sets the route's destination to that place, its trip starting at the passenger's
 * location; the server's drivers' search has a driver for the pickup, so the editor goes on to
 * the order screen. The pickup's field shows the pickup and searches what is typed there.
 */
@RunWith(RobolectricTestRunner.class)
public class RouteEditorTest {
    HomePresenter home;

    /** The route editor that "where to" opened on the signed-in home screen, the passenger's fix its pickup. */
    com.lanviren.taxi.passenger.view.PassengerRouteActivity editor(TaxiBackend server) throws Exception {
        PassengerApplication application = (PassengerApplication) RuntimeEnvironment.getApplication();
        SignedInStart.account(server.state).info.requirement = app.api.Requirement.OPTIONAL;
        app.host.HostActivity host = SignedInStart.start(this, server);
        Shadows.shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) application.getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(52.5163);
        fix.setLongitude(13.3777);
        fix.setTime(System.currentTimeMillis());
        fix.setAccuracy(12f);
        Shadows.shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Shadows.shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        PassengerMainActivity main = SignedInStart.homeActivity(host);
        // The device's geocoder knows the address of the passenger's fix.
        android.location.Address gate = new android.location.Address(java.util.Locale.GERMANY);
        gate.setAddressLine(0, "Pariser Platz 1, Berlin");
        com.lanviren.taxi.android.SessionGraph graph = (com.lanviren.taxi.android.SessionGraph) ((app.order.OrderState) application.getChildComponent().processor.actor).component.core;
        Shadows.shadowOf(((app.geo.DeviceGeocoder) graph.geocoder.get()).source.geocoder).setFromLocation(java.util.Collections.singletonList(gate));
        home = SignedInStart.homeScreen(application);
        main.main.whereTo.performClick();
        return app.host.Started.activity(com.lanviren.taxi.passenger.view.PassengerRouteActivity.class);
    }

    @Test
    public void whereToPicksTheDestinationFromTheServersPlacesAndGoesOnToTheOrderScreen() throws Exception {
        PassengerApplication application = (PassengerApplication) RuntimeEnvironment.getApplication();
        try (TaxiBackend server = new TaxiBackend(TaxiBackend.registry(), new BackendState())) {
            com.lanviren.taxi.passenger.view.PassengerRouteActivity editor = editor(server);
            RegionPresenter region = home.flowController;
            assertSame(home.rideRequestFlow, ((RoutePresenter) region.actorContext.screen(region.actorContext.lastNumber)).container);
            assertNull(home.orderScreen);

            // The passenger types the destination and picks the server's place from the suggestions.
            editor.destination.setText("Checkpoint");
            SignedInStart.idleUntil(() -> checkpoint(editor) >= 0);
            int row = checkpoint(editor);
            editor.hints.performItemClick(editor.hints.getAdapter().getView(row, null, editor.hints), row, row);

            // The destination is the place, where the server's details put it; the trip starts at
            // the passenger's location. The server's search found a driver for the pickup, so the
            // editor goes on to the order screen for the route.
            app.host.Started.activity(com.lanviren.taxi.passenger.view.PassengerOrderActivity.class);
            List<Waypoint> route = home.rideRequestFlow.waypoints();
            SignedInStart.idleUntil(() -> route.size() == 2 && route.get(1).address != null);
            assertEquals(13.3777, route.get(0).location.longitude, 1e-9);
            assertEquals("Checkpoint Charlie", route.get(1).displayName);
            assertEquals("place-5", route.get(1).address.placeId);
            assertEquals(52.5075, route.get(1).location.latitude, 1e-9);
            application.getChildComponent().release(this);
        }
    }

    /**
     * The editor's pickup field shows the pickup's address; text typed there lists the server's
     * matching places, and the one tapped is the route's pickup.
     */
    @Test
    public void thePickupFieldShowsThePickupAndSearchesWhatIsTypedThere() throws Exception {
        try (TaxiBackend server = new TaxiBackend(TaxiBackend.registry(), new BackendState())) {
            com.lanviren.taxi.passenger.view.PassengerRouteActivity editor = editor(server);
            SignedInStart.idleUntil(() -> "Pariser Platz 1, Berlin".contentEquals(editor.pickup.getText()));

            editor.pickup.requestFocus();
            editor.pickup.setText("Checkpoint");
            SignedInStart.idleUntil(() -> checkpoint(editor) >= 0);
            int row = checkpoint(editor);
            editor.hints.performItemClick(editor.hints.getAdapter().getView(row, null, editor.hints), row, row);
            SignedInStart.idleUntil(() -> "Checkpoint Charlie".equals(home.rideRequestFlow.waypoints().get(0).displayName));
            ((PassengerApplication) RuntimeEnvironment.getApplication()).getChildComponent().release(this);
        }
    }

    /** The row of the server's place "Checkpoint Charlie" among the editor's suggestions; -1 before it shows. */
    private static int checkpoint(com.lanviren.taxi.passenger.view.PassengerRouteActivity editor) {
        for (int row = 0; row < editor.hints.getCount(); row++) {
            Object item = editor.hints.items.get(row);
            if (item instanceof app.suggest.SuggestionItem && "Checkpoint Charlie".equals(((app.suggest.SuggestionItem) item).getLabel())) {
                return row;
            }
        }
        return -1;
    }
}
