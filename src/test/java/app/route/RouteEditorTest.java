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
 * Job 9: "where to" on the home screen's view opens the route editor over the ride stream, at the
 * destination, in its view; typing a destination there lists the server's places (the session's
 * place search), and tapping one sets the route's destination to that place, its trip starting at the passenger's
 * location; the server's drivers' search has a driver for the pickup, so the editor goes on to
 * the order screen.
 */
@RunWith(RobolectricTestRunner.class)
public class RouteEditorTest {
    @Test
    public void whereToPicksTheDestinationFromTheServersPlacesAndGoesOnToTheOrderScreen() throws Exception {
        PassengerApplication application = (PassengerApplication) RuntimeEnvironment.getApplication();
        BackendState state = new BackendState();
        BackendState.Account account = SignedInStart.account(state);
        account.info.requirement = app.api.Requirement.OPTIONAL;
        try (TaxiBackend server = new TaxiBackend(TaxiBackend.registry(), state)) {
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
            HomePresenter home = SignedInStart.homeScreen(application);

            main.main.whereTo.performClick();
            RegionPresenter region = home.flowController;
            com.lanviren.taxi.passenger.view.PassengerRouteActivity editor = app.host.Started.activity(com.lanviren.taxi.passenger.view.PassengerRouteActivity.class);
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
