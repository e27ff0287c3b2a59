package app.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import app.dispatch3.ConnectionManager;
import app.host.HostActivity;
import app.session.SessionProcessor;
import app.startup.SignedInStep;
import backend.BackendState;
import backend.TaxiBackend;
import com.lanviren.taxi.android.PassengerApplication;
import config.ServerUrls;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/**
 * Job 8, the way to the home map screen: a session that keeps the token of an earlier sign-in
 * authenticates with it when the launcher starts, and the launch flow goes on past its sign-in.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    @Test
    public void theStoredSignInAuthenticatesAndTheFlowGoesPastTheSignIn() throws Exception {
        PassengerApplication application = (PassengerApplication) RuntimeEnvironment.getApplication();
        Shadows.shadowOf(application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        BackendState state = new BackendState();
        BackendState.Account account = new BackendState.Account();
        state.tokens.put("token-1", account);
        try (TaxiBackend server = new TaxiBackend(TaxiBackend.registry(), state)) {
            ServerUrls.getCurrent().setUrls(new String[]{"http://127.0.0.1:" + server.start(0)});
            // The session keeps the token of an earlier sign-in.
            SessionProcessor session = application.getChildComponent().acquire(this);
            session.connectionManager.authToken = "token-1";
            HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
            ConnectionManager connection = activity.flow.session.connectionManager;
            for (int i = 0; i < 100 && connection.lastAuthEvent != ConnectionManager.AuthEvent.SignedIn; i++) {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                Thread.sleep(20);
            }
            assertEquals(ConnectionManager.AuthEvent.SignedIn, connection.lastAuthEvent);
            // The permit the server gave is the session's, and it stands for the token's account.
            assertNotNull(connection.authPermit);
            assertTrue(state.account(connection.authPermit) == account);
            assertTrue(activity.flow.signedInStep.isComplete());
            assertFalse(activity.flow.steps.current instanceof SignedInStep);
            application.getChildComponent().release(this);
        }
    }
}
