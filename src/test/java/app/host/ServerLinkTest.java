package app.host;

import static org.junit.Assert.assertEquals;

import app.dispatch3.ConnectionManager;
import app.session.SessionProcessor;
import backend.BackendState;
import backend.TaxiBackend;
import com.lanviren.taxi.android.PassengerApplication;
import com.lanviren.taxi.passenger.view.PassengerMainActivity;
import com.lanviren.taxi.passenger.view.PassengerOrderActivity;
import config.ServerUrls;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The server link outlives the server. The stand-in goes down after the home screen and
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
        TaxiBackend server = new TaxiBackend(TaxiBackend.registry(), state);
        PassengerMainActivity main = TripScreenTest.home(this, server);
        SessionProcessor<?, ?> session = application.getChildComponent().processor;
        ConnectionManager connection = session.connectionManager;
        app.protocol.Message login = connection.profileRequest;
        Object data = connection.profileData;

        server.close();
        SignedInStart.idleUntil(() -> !connection.connected);
        int port = Integer.parseInt(ServerUrls.getCurrent().wsUrls[0].replaceAll("\\D+$", "").replaceAll(".*:", ""));
        try (TaxiBackend again = new TaxiBackend(TaxiBackend.registry(), state)) {
            again.start(port);
            // The new connection logs the stored permit in again (the permit stays: it is the
            // account's), and the server answers with the profile's data.
            SignedInStart.idleUntil(() -> connection.connected && connection.lastAuthEvent == ConnectionManager.AuthEvent.SignedIn
                    && connection.profileRequest != login && connection.profileData != data);
            assertEquals(account, state.account(connection.authPermit));
            // The pings go out every 30 s, and the server answers them.
            app.api.Ping ping = session.pingScheduler.lastRequest;
            ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
            SignedInStart.idleUntil(() -> session.pingScheduler.lastRequest != ping && Boolean.TRUE.equals(session.pingScheduler.lastResponse));

            // Booking as BookingTest does: the saved place's row, then the order screen's confirm.
            main.main.places.performItemClick(main.main.places.getAdapter().getView(0, null, main.main.places), 0, 0);
            PassengerOrderActivity order = Started.activity(PassengerOrderActivity.class);
            SignedInStart.idleUntil(() -> order.confirm.isEnabled() && order.option.getText().length() > 0);
            order.confirm.performClick();
            SignedInStart.idleUntil(() -> state.orders.of(account).size() == 1);
            application.getChildComponent().release(this);
        }
    }
}
