/*
 * Starts a local TaxiBackend and points ServerUrls at it, then builds the launcher HostActivity
 * under Robolectric. It pumps the main looper until the session's ConnectionManager reports an
 * auth event. With no stored sign-in, the test expects a connected session that asks for a phone,
 * with the flow waiting on SignedInStep.
 */
package app.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import app.dispatch3.ConnectionManager;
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

/** The program's start, from the Application through the launcher to the launch flow. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void theLauncherConnectsToTheServerAndAsksForAPhoneWithoutAStoredSignIn() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof PassengerApplication);
        // Granted before the activity is built, so the flow's permission step has nothing to ask.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        try (TaxiBackend server = new TaxiBackend(TaxiBackend.registry(), new BackendState())) {
            // start(0) lets the server bind a free port and returns it, so parallel runs do not
            // collide.
            ServerUrls.getCurrent().setUrls(new String[]{"http://127.0.0.1:" + server.start(0)});
            HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
            ConnectionManager connection = activity.flow.session.connectionManager;
            // At most 100 rounds of 100 ms of looper time plus a real 20 ms sleep, which gives the
            // server's threads time to answer. The loop stops as soon as an auth event arrives.
            for (int i = 0; i < 100 && connection.lastAuthEvent == null; i++) {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                Thread.sleep(20);
            }
            // If the loop ran out, lastAuthEvent is still null and the next assertion fails.
            assertTrue(connection.connected);
            assertEquals(ConnectionManager.AuthEvent.PhoneRequired, connection.lastAuthEvent);
            // Past the launch view and the permissions, the flow waits for the sign-in.
            assertTrue(activity.flow.steps.current instanceof SignedInStep);
        }
    }
}
