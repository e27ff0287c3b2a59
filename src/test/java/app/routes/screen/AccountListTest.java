package app.routes.screen;

import static org.junit.Assert.assertEquals;

import app.api.Bounds;
import app.api.ProfileAndCompany;
import app.api.ProfileProperties;
import app.host.HostActivity;
import app.host.SignedInStart;
import app.host.Started;
import backend.BackendState;
import backend.TaxiBackend;
import com.lanviren.taxi.android.PassengerApplication;
import com.lanviren.taxi.android.presentation.view.ProfilePickerActivity;
import java.util.UUID;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * At the start, an account with two profiles gets the company and account list, which
 * shows the companies of the profiles the server sent, by name; the company tapped is the one the
 * session logs in under, and its data loads. A company the server refuses is picked again.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountListTest {
    @Test
    public void theTappedCompanysProfileIsTheOneTheSessionLogsInUnder() throws Exception {
        PassengerApplication application = (PassengerApplication) RuntimeEnvironment.getApplication();
        BackendState state = new BackendState();
        ProfileAndCompany business = taxiCo(SignedInStart.account(state));
        try (TaxiBackend server = new TaxiBackend(TaxiBackend.registry(), state)) {
            HostActivity host = SignedInStart.start(this, server);
            ProfilePickerActivity list = Started.activity(ProfilePickerActivity.class);
            assertEquals(((RouteScreenPresenter) list.presenter).strings().routesLabel(), list.title.getText().toString());
            assertEquals(2, list.profiles.adapter.getCount());
            ProfilePickerActivity.Row row = (ProfilePickerActivity.Row) list.profiles.adapter.getView(1, null, list.profiles);
            assertEquals("Taxi Co", row.getText().toString());

            list.profiles.performItemClick(row, 1, 1);
            app.dispatch3.ConnectionManager connection = host.flow.session.connectionManager;
            assertEquals(business.profileId, connection.selectedProfile);
            SignedInStart.idleUntil(() -> connection.profileData instanceof ProfileProperties);
            application.getChildComponent().release(this);
        }
    }

    /**
     * A profile that the server refuses: the list shows again with the server's profiles, and a
     * second, good pick reaches the home screen.
     */
    @Test
    public void aRefusedProfileShowsTheListAgainAndAGoodPickReachesHome() throws Exception {
        PassengerApplication application = (PassengerApplication) RuntimeEnvironment.getApplication();
        BackendState state = new BackendState();
        BackendState.Account account = SignedInStart.account(state);
        account.refusedProfiles.add(taxiCo(account).profileId);
        try (TaxiBackend server = new TaxiBackend(TaxiBackend.registry(), state)) {
            HostActivity host = SignedInStart.start(this, server);
            Started.activity(ProfilePickerActivity.class).profiles.performItemClick(null, 1, 1);
            ProfilePickerActivity again = Started.activity(ProfilePickerActivity.class);
            assertEquals(2, again.profiles.adapter.getCount());
            again.profiles.performItemClick(null, 0, 0);
            SignedInStart.homeActivity(host);
            assertEquals(account.profiles.get(0).profileId, host.flow.session.connectionManager.selectedProfile);
            application.getChildComponent().release(this);
        }
    }

    /** The account's second profile, of the company "Taxi Co"; the account may skip the card step. */
    private static ProfileAndCompany taxiCo(BackendState.Account account) {
        account.info.requirement = app.api.Requirement.OPTIONAL;
        ProfileAndCompany business = new ProfileAndCompany();
        business.profileId = new Bounds(UUID.randomUUID());
        business.companyId = new Bounds(UUID.randomUUID());
        business.name = "Taxi Co";
        account.profiles.add(business);
        account.profileData.put(business.profileId, new ProfileProperties());
        return business;
    }
}
