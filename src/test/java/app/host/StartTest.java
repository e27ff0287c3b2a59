package app.host;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.lanviren.taxi.android.PassengerApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Job 1: the program's start, from the Application through the launcher to the launch flow. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void theLauncherRunsTheLaunchFlow() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof PassengerApplication);
        ActivityController<HostActivity> controller = Robolectric.buildActivity(HostActivity.class).setup();
        HostActivity activity = controller.get();
        assertNotNull(activity.flow);
    }
}
