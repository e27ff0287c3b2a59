package app.profile;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.actors.ActorContext;
import app.api.AccountInfo;
import app.forms.ProfileAction;
import app.payment.PersonalInfoPresenter;
import app.screen.AccountScreenSupplier;
import app.cards.DeleteProfileResult;
import app.driver.NavigationResultHandler;
import app.host.HostActivity;
import app.host.SignedInStart;
import app.order.OrderState;
import app.screen.RegionPresenter;
import app.session.SessionProcessor;
import backend.BackendState;
import backend.TaxiBackend;
import com.lanviren.taxi.android.PassengerApplication;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Job 7: the profile deletion that the profile form opens (its DELETE_PROFILE, IntScreenTarget 13)
 * on the signed-in session's region sends DeleteProfileRequest; once the server has deleted the profile the screen closes.
 */
@RunWith(RobolectricTestRunner.class)
public class DeleteProfileTest {
    @Test
    public void deletingTheProfileAsksTheServerAndClosesTheScreen() throws Exception {
        PassengerApplication application = (PassengerApplication) RuntimeEnvironment.getApplication();
        BackendState state = new BackendState();
        BackendState.Account account = SignedInStart.account(state);
        try (TaxiBackend server = new TaxiBackend(TaxiBackend.registry(), state)) {
            HostActivity activity = SignedInStart.start(this, server);
            SessionProcessor session = activity.flow.session;
            assertNotNull(activity.flow.session.connectionManager.profileData);

            RegionPresenter region = ((OrderState) session.state).appComponent.coordinatorProvider.get();
            // The profile form (the side menu's, AccountScreenSupplier) opens the deletion (IntScreenTarget 13).
            AccountInfo profile = new AccountInfo();
            region.navigate(this, new AccountScreenSupplier(region, profile), new NavigationResultHandler(4, region)).test();
            PersonalInfoPresenter form = (PersonalInfoPresenter) region.actorContext.screen(region.actorContext.lastNumber);
            form.handleAction(new ProfileAction(ProfileAction.Type.DELETE_PROFILE, null));
            // The form opens it on its own region presenter (its screens' module's).
            ActorContext screens = form.interactor.actorContext;
            int number = screens.lastNumber;
            DeleteProfilePresenter screen = (DeleteProfilePresenter) screens.screen(number);
            assertNotNull(screen);

            screen.handleAction(new DeleteProfileResult(DeleteProfileResult.DeleteProfileEvent.DELETE_PROFILE, null));
            for (int i = 0; i < 200 && !screen.finished; i++) {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                Thread.sleep(20);
            }
            // The server forgot the account's sign-in, and the screen closed and was handed back.
            assertFalse(state.tokens.containsValue(account));
            assertTrue(screen.finished);
            assertNull(screens.screen(number));
            application.getChildComponent().release(this);
        }
    }
}
