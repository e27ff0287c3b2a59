package app.profile;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import app.base.IntScreenTarget;
import app.cards.DeleteProfileResult;
import app.dispatch3.ConnectionManager;
import app.driver.NavigationResultHandler;
import app.host.HostActivity;
import app.order.OrderState;
import app.screen.RegionPresenter;
import app.session.SessionProcessor;
import backend.BackendState;
import backend.TaxiBackend;
import com.lanviren.taxi.android.PassengerApplication;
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

/**
 * Job 7: the profile form's deletion (IntScreenTarget 13) opened on the signed-in session's region
 * sends DeleteProfileRequest; once the server has deleted the profile the screen closes.
 */
@RunWith(RobolectricTestRunner.class)
public class DeleteProfileTest {
    @Test
    public void deletingTheProfileAsksTheServerAndClosesTheScreen() throws Exception {
        PassengerApplication application = (PassengerApplication) RuntimeEnvironment.getApplication();
        Shadows.shadowOf(application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        BackendState state = new BackendState();
        BackendState.Account account = new BackendState.Account();
        account.user.fullName = "Ann Lee";
        account.user.phone = "+15550001234";
        account.user.enabled = true;
        state.tokens.put("token-1", account);
        try (TaxiBackend server = new TaxiBackend(TaxiBackend.registry(), state)) {
            ServerUrls.getCurrent().setUrls(new String[]{"http://127.0.0.1:" + server.start(0)});
            SessionProcessor session = application.getChildComponent().acquire(this);
            session.connectionManager.authToken = "token-1";
            HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
            ConnectionManager connection = activity.flow.session.connectionManager;
            for (int i = 0; i < 200 && connection.profileData == null; i++) {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                Thread.sleep(20);
            }
            ShadowLooper.idleMainLooper();
            assertNotNull(connection.profileData);

            RegionPresenter region = ((OrderState) session.state).appComponent.coordinatorProvider.get();
            TestObserver<Void> opened = region.navigate(this, new IntScreenTarget(13, region),
                    new NavigationResultHandler(4, region)).test();
            DeleteProfilePresenter screen = (DeleteProfilePresenter) region.actorContext.screen(region.actorContext.lastNumber);
            assertNotNull(screen);

            screen.handleAction(new DeleteProfileResult(DeleteProfileResult.DeleteProfileEvent.DELETE_PROFILE, null));
            for (int i = 0; i < 200 && !screen.finished; i++) {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                Thread.sleep(20);
            }
            // The server forgot the account's sign-in, and the screen closed and was handed back.
            assertFalse(state.tokens.containsValue(account));
            assertTrue(screen.finished);
            opened.assertComplete();
            assertNull(region.actorContext.screen(region.actorContext.lastNumber));
            application.getChildComponent().release(this);
        }
    }
}
