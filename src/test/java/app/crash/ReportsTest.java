package app.crash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import analyticsservice.AnalyticsService;
import app.analytics.Analytics;
import app.host.HostActivity;
import app.host.SignedInStart;
import backend.BackendState;
import backend.TaxiBackend;
import com.lanviren.taxi.android.PassengerApplication;
import crashlog.CrashFileFilter;
import crashlog.CrashStorage;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * What the app reports leaves through its own parts. The launcher's first launch reaches the
 * analytics service (its stand-in) once, the device's info reaches the server, and a crash in the
 * app's code is written, sent to the server's log address on the next start and then removed.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportsTest {
    @Test
    public void theFirstLaunchIsTrackedOnceAndACrashIsSentOnTheNextStart() throws Exception {
        PassengerApplication application = (PassengerApplication) RuntimeEnvironment.getApplication();
        BackendState state = new BackendState();
        SignedInStart.account(state);
        try (TaxiBackend server = new TaxiBackend(TaxiBackend.registry(), state)) {
            SignedInStart.start(this, server);
            // A second launch tracks no first launch.
            Robolectric.buildActivity(HostActivity.class).setup();
            assertEquals(1, ((AnalyticsService) Analytics.tracker()).count("First launch"));
            SignedInStart.idleUntil(() -> state.deviceInfo.stream().anyMatch(entry -> entry.key.equals("ANDROID_SDK") && entry.value.equals("35")));

            // A crash in the app's code on one of its threads.
            Thread crashing = new Thread(() -> util.AppUtils.checkNotNull(null));
            crashing.start();
            crashing.join();
            File crashes = CrashStorage.getCrashDir();
            assertEquals(1, crashes.listFiles(new CrashFileFilter()).length);

            // The next start of the application.
            application.onCreate();
            SignedInStart.idleUntil(() -> crashes.listFiles(new CrashFileFilter()).length == 0);
            assertEquals(1, state.logs.size());
            assertTrue(state.logs.get(0).startsWith("crash_reports ") && state.logs.get(0).contains("util.AppUtils.checkNotNull"));
            application.getChildComponent().release(this);
        }
    }
}
