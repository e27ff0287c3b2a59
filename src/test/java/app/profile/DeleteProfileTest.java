package app.profile;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import app.host.MenuRows;
import app.host.SignedInStart;
import app.host.Started;
import app.menu.MenuSection;
import backend.BackendState;
import backend.TaxiBackend;
import com.lanviren.taxi.android.PassengerApplication;
import com.lanviren.taxi.android.presentation.profiledeletion.ProfileDeletionActivity;
import com.lanviren.taxi.android.presentation.view.UserInfoActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The profile form that the side menu's PROFILE row opens offers, for a profile whose first
 * sign-in is complete, its deletion (IntScreenTarget 13, in ProfileDeletionActivity); its delete
 * button sends DeleteProfileRequest, and once the server has deleted the profile the screen closes.
 */
@RunWith(RobolectricTestRunner.class)
public class DeleteProfileTest {
    @Test
    public void deletingTheProfileFromItsFormAsksTheServerAndClosesTheScreen() throws Exception {
        PassengerApplication application = (PassengerApplication) RuntimeEnvironment.getApplication();
        BackendState state = new BackendState();
        BackendState.Account account = SignedInStart.account(state);
        account.info.requirement = app.api.Requirement.OPTIONAL;
        account.profileData.values().iterator().next().firstSignInCompleted = true;
        try (TaxiBackend server = new TaxiBackend(TaxiBackend.registry(), state)) {
            UserInfoActivity form = MenuRows.open(SignedInStart.homeActivity(SignedInStart.start(this, server)),
                    MenuSection.PROFILE, UserInfoActivity.class);
            assertTrue(form.delete.getVisibility() == View.VISIBLE);
            form.delete.performClick();
            ProfileDeletionActivity deletion = Started.activity(ProfileDeletionActivity.class);

            deletion.delete.performClick();
            // The server forgot the account's sign-in, and the screen closed.
            SignedInStart.idleUntil(deletion::isFinishing);
            assertFalse(state.tokens.containsValue(account));
            application.getChildComponent().release(this);
        }
    }
}
