package app.host;

import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import app.dispatch3.ConnectionManager;
import app.payment.HomePresenter;
import app.session.SessionProcessor;
import backend.BackendState;
import backend.TaxiBackend;
import com.lanviren.taxi.android.PassengerApplication;
import config.ServerUrls;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/**
 * Job 2: the server link outlives the server. The stand-in goes down after the home screen and
 * comes back on the same port: the session's queue sends again what it had not got acknowledged,
 * the app dials again, signs in anew, and an order can be made without a restart; the session
 * pings the server.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerLinkTest {
    @Test
    public void theSessionSignsInAgainAfterTheServerCameBackAndBooks() throws Exception {
        PassengerApplication application = (PassengerApplication) RuntimeEnvironment.getApplication();
        BackendState state = new BackendState();
        BackendState.Account account = SignedInStart.account(state);
        account.info.requirement = app.api.Requirement.OPTIONAL;
        state.regions.open("Berlin", new app.api.Point(52.52, 13.405), 20_000f, 390, 200, 3_000);
        app.api.Waypoint station = new app.api.Waypoint(app.api.WaypointType.LOCATION);
        station.displayName = "Central Station";
        station.location = new app.api.Location2(52.525, 13.369, 1L);
        new places.cache.SavedPlacesStore(((com.lanviren.taxi.android.PassengerComponent) (Object) application.getComponent()).getPreferences())
                .saveEntry(new app.suggest.Waypoint(1, station, 1L)).blockingAwait();
        TaxiBackend server = new TaxiBackend(TaxiBackend.registry(), state);
        SessionProcessor session = SignedInStart.start(this, server).flow.session;
        SignedInStart.idleUntil(() -> SignedInStart.homeScreen(application) != null && SignedInStart.homeScreen(application).predefinedPlaces != null);
        ConnectionManager connection = session.connectionManager;
        app.api.Bounds firstPermit = connection.authPermit;

        server.close();
        SignedInStart.idleUntil(() -> !connection.connected);
        int port = Integer.parseInt(ServerUrls.getCurrent().wsUrls[0].replaceAll("\\D+$", "").replaceAll(".*:", ""));
        try (TaxiBackend again = new TaxiBackend(TaxiBackend.registry(), state)) {
            again.start(port);
            SignedInStart.idleUntil(() -> connection.connected && connection.lastAuthEvent == ConnectionManager.AuthEvent.SignedIn
                    && !firstPermit.equals(connection.authPermit));
            assertEquals(account, state.account(connection.authPermit));
            // The pings go out every 30 s, and the server answers them.
            app.api.Ping ping = session.pingScheduler.lastRequest;
            ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
            SignedInStart.idleUntil(() -> session.pingScheduler.lastRequest != ping && Boolean.TRUE.equals(session.pingScheduler.lastResponse));

            // Booking as BookingTest does: from where the passenger is to the saved place.
            HomePresenter home = SignedInStart.homeScreen(application);
            Shadows.shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
            LocationManager manager = (LocationManager) application.getSystemService(Context.LOCATION_SERVICE);
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(52.5163);
            fix.setLongitude(13.3777);
            fix.setTime(System.currentTimeMillis());
            Shadows.shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
            Shadows.shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
            ((app.location.LocationService) home.settingsBundle.locationService).refresh();
            home.handleAction(new app.actions.HomeAction(app.actions.HomeAction.Type.PREDEFINED_PLACE, 1));
            SignedInStart.idleUntil(() -> home.orderScreen != null && home.orderScreen.selectedFare != null);
            home.orderScreen.handleIntent(new intents.OrderIntent(intents.OrderIntent.Type.CONFIRM, null));
            SignedInStart.idleUntil(() -> state.orders.of(account).size() == 1);
            application.getChildComponent().release(this);
        }
    }
}
