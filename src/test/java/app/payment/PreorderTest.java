package app.payment;

import app.host.SignedInStart;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import app.flow.LocationFlowSupplier;
import app.host.HostActivity;
import app.route.StepMappers;
import app.screen.IntActionConsumer;
import app.screen.RegionPresenter;
import app.time.TimeSlotConfig;
import backend.BackendState;
import backend.TaxiBackend;
import clock.LocalTimeSource;
import clock.SystemClock;
import clock.TimeBounds;
import com.lanviren.taxi.android.PassengerApplication;
import com.lanviren.taxi.android.PassengerComponent;
import config.ServerUrls;
import io.reactivex.rxjava3.internal.jdk8.MaybeMapOptional;
import io.reactivex.rxjava3.observers.TestObserver;
import java.util.TimeZone;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import screen.ScreenState;

/**
 * Job 11: the pre-order time screen, opened the way the home screen opens it (LocationFlowSupplier
 * 14 through the session's region, its result read by StepMappers 14), offers times within its
 * bounds and hands back the time confirmed.
 */
@RunWith(RobolectricTestRunner.class)
public class PreorderTest {
    @Test
    public void aTimeWithinTheBoundsIsPickedAndConfirmed() throws Exception {
        PassengerApplication application = (PassengerApplication) RuntimeEnvironment.getApplication();
        Shadows.shadowOf(application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        try (TaxiBackend server = new TaxiBackend(TaxiBackend.registry(), new BackendState())) {
            ServerUrls.getCurrent().setUrls(new String[]{"http://127.0.0.1:" + server.start(0)});
            Robolectric.buildActivity(HostActivity.class).setup();
            PassengerComponent component = (PassengerComponent) application.getComponent();
            RegionPresenter region = component.getSession();
            LocalTimeSource clock = new LocalTimeSource(new SystemClock(), TimeZone.getDefault());
            TestObserver<Object> confirmed = new MaybeMapOptional<>(region.request(this,
                    new LocationFlowSupplier(14, region, clock), new IntActionConsumer(region, 13)),
                    new StepMappers(14)).test();
            PreorderTimePresenter screen = (PreorderTimePresenter) region.actorContext.screen(region.actorContext.lastNumber);

            ScreenState shown = (ScreenState) screen.view.model;

            // The view is offered the times from now + 15 minutes to now + 7 days; the default pick,
            // now + 5 minutes, is too early and is moved up to the earliest, which can be booked.
            long now = clock.currentTimeMillis();
            long earliest = TimeBounds.truncate(now + 15 * 60000L);
            assertEquals(Long.valueOf(earliest), shown.timeSubject.range.value.first);
            assertEquals(Long.valueOf(TimeBounds.truncate(now + TimeBounds.maxOffset)), shown.timeSubject.range.value.second);
            assertEquals(Long.valueOf(earliest), shown.timeSubject.value.value);
            assertEquals(Boolean.TRUE, shown.bookNowFlow.enabled.value);
            // A pick past the seven days can't be booked; one within them can, and is confirmed.
            shown.timeSubject.onUserInput(now + 8 * 24 * 3_600_000L);
            SignedInStart.idleUntil(() -> screen.selectedTime == 0L);
            assertEquals(Boolean.FALSE, shown.bookNowFlow.enabled.value);
            long pick = TimeBounds.truncate(now + 2 * 3_600_000L);
            shown.timeSubject.onUserInput(pick);
            SignedInStart.idleUntil(() -> screen.selectedTime == pick);
            assertEquals(Boolean.TRUE, shown.bookNowFlow.enabled.value);
            shown.bookNowFlow.clicks.onNext(new Object());
            SignedInStart.idleUntil(() -> !confirmed.values().isEmpty());

            confirmed.assertValue(pick);
            assertEquals(Long.valueOf(pick - Math.floorMod(pick, 600_000L)), ((TimeSlotConfig) screen.timeListener).selectedTime);
        }
    }

}
