package app.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import app.dispatch3.ConnectionManager;
import app.host.HostActivity;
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

/** Job 6: with no stored sign-in, the launch flow opens the phone sign-in over the step it waits at. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    @Test
    public void aRequiredPhoneOpensTheSignIn() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        try (TaxiBackend server = new TaxiBackend(TaxiBackend.registry(), new BackendState())) {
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
        }
    }
}
