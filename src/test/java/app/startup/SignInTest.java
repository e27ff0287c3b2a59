package app.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import app.dispatch3.ConnectionManager;
import app.api.SendCodeStatus;
import app.host.HostActivity;
import app.phone.PhoneNumber;
import backend.BackendState;
import backend.TaxiBackend;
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
 * Job 6: with no stored sign-in, the launch flow opens the phone sign-in over the step it waits at,
 * and a phone entered there gets a code from the server.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    @Test
    public void aRequiredPhoneOpensTheSignInAndAnEnteredPhoneGetsACode() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        BackendState state = new BackendState();
        try (TaxiBackend server = new TaxiBackend(TaxiBackend.registry(), state)) {
            ServerUrls.getCurrent().setUrls(new String[]{"http://127.0.0.1:" + server.start(0)});
            HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
            ConnectionManager connection = activity.flow.session.connectionManager;
            for (int i = 0; i < 100 && activity.flow.authStep.child == null; i++) {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                Thread.sleep(20);
            }
            assertEquals(ConnectionManager.AuthEvent.PhoneRequired, connection.lastAuthEvent);
            assertTrue(activity.flow.authStep.child instanceof SignInController);
            assertEquals(activity.flow.authStep.child, activity.flow.childLauncher.getActiveChild());

            SignInController<?, ?> signIn = (SignInController<?, ?>) activity.flow.authStep.child;
            signIn.phoneScreen.request(new PhoneNumber("+15550100200"));
            for (int i = 0; i < 100 && signIn.codeResponse == null; i++) {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                Thread.sleep(20);
            }
            assertEquals(SendCodeStatus.SENT, signIn.codeResponse.result);
            assertEquals(4, signIn.codeResponse.codeLength);
            assertEquals(4, state.codes.get("+15550100200").length());
        }
    }
}
