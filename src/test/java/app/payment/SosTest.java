package app.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.Manifest;
import android.content.Intent;
import app.host.HostActivity;
import app.screen.IntActionConsumer;
import app.screen.LabelSupplier;
import app.screen.RegionPresenter;
import backend.BackendState;
import backend.TaxiBackend;
import com.lanviren.taxi.android.PassengerApplication;
import com.lanviren.taxi.android.PassengerComponent;
import config.ServerUrls;
import io.reactivex.rxjava3.observers.TestObserver;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import sosui.SosCancelView;

/**
 * Job 17: the SOS screen, opened the way the trip's card screen opens it with two numbers
 * (LabelSupplier through the session's region), counts its five seconds down and then opens the
 * dialer on the main number, and closes.
 */
@RunWith(RobolectricTestRunner.class)
public class SosTest {
    @Test
    public void theCountdownRunsOutAndTheMainNumberIsDialled() throws Exception {
        PassengerApplication application = (PassengerApplication) RuntimeEnvironment.getApplication();
        Shadows.shadowOf(application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        try (TaxiBackend server = new TaxiBackend(TaxiBackend.registry(), new BackendState())) {
            ServerUrls.getCurrent().setUrls(new String[]{"http://127.0.0.1:" + server.start(0)});
            Robolectric.buildActivity(HostActivity.class).setup();
            RegionPresenter region = ((PassengerComponent) application.getComponent()).getSession();
            TestObserver<Void> closed = region.perform(this, new LabelSupplier(region, "112", "911", 1),
                    new IntActionConsumer(region, 1)).test();
            SosCancelPresenter screen = (SosCancelPresenter) region.actorContext.screen(region.actorContext.lastNumber);
            SosCancelView view = screen.view;
            // The region's opener shows the screen (IntActionConsumer 1 launches its host): only the dial counts below.
            while (Shadows.shadowOf(application).getNextStartedActivity() != null) { }

            assertEquals(5L, view.secondsLeft);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            assertEquals(4L, view.secondsLeft);
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
            assertEquals(1L, view.secondsLeft);
            assertNull(Shadows.shadowOf(application).getNextStartedActivity());

            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            Intent dial = Shadows.shadowOf(application).getNextStartedActivity();
            assertEquals(Intent.ACTION_DIAL, dial.getAction());
            assertEquals("tel:112", dial.getDataString());
            closed.assertComplete();
        }
    }
}
