package app.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.api.ProfileProperties;
import app.dispatch3.ConnectionManager;
import app.order.OrderState;
import app.host.HostActivity;
import app.host.SignedInStart;
import app.session.SessionProcessor;
import backend.BackendState;
import backend.TaxiBackend;
import com.lanviren.taxi.android.PassengerApplication;
import com.lanviren.taxi.passenger.view.PassengerMainActivity;
import org.junit.Test;
import step.StepRegistry;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The way to the home map screen: a session that keeps the permit of an earlier
 * sign-in (app.host.SignedInStart) logs in with it when the launcher starts, chooses the account's
 * profile and loads its data, and the launch flow goes on past its sign-in and profile steps.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    /**
     * With the profile's data the server sends the account (its wallet part: a card step
     * the account may skip, a regular mode) and the passenger's session (where the passenger was
     * last seen); the flow passes its business, sign-in, card, model and demo steps and its last
     * step builds the home screen, whose camera goes to that place.
     */
    @Test
    public void theStoredSignInReachesTheHomeScreen() throws Exception {
        PassengerApplication application = (PassengerApplication) RuntimeEnvironment.getApplication();
        BackendState state = new BackendState();
        BackendState.Account account = SignedInStart.account(state);
        account.info.requirement = app.api.Requirement.OPTIONAL;
        account.location = new app.api.Location2(52.52, 13.405, 1L);
        // The server serves the city around the passenger.
        state.regions.open("Berlin", new app.api.Point(52.52, 13.405), 20_000f, 390, 200, 3_000);
        try (TaxiBackend server = new TaxiBackend(TaxiBackend.registry(), state)) {
            // The passenger has saved a place.
            app.api.Waypoint station = new app.api.Waypoint(app.api.WaypointType.LOCATION);
            station.displayName = "Central Station";
            station.location = new app.api.Location2(52.525, 13.369, 1L);
            new places.cache.SavedPlacesStore(((com.lanviren.taxi.android.PassengerComponent) (Object) application.getComponent()).getPreferences())
                    .saveEntry(new app.suggest.Waypoint(1, station, 1L)).blockingAwait();
            HostActivity activity = SignedInStart.start(this, server);
            SessionProcessor session = activity.flow.session;
            StepRegistry steps = activity.flow.steps;
            SignedInStart.idleUntil(() -> steps.current == steps.steps.get(steps.steps.size() - 1) && session.camera.target != null
                    && SignedInStart.homeScreen(application) != null && SignedInStart.homeScreen(application).predefinedPlaces != null);
            ShadowLooper.idleMainLooper();
            OrderState order = (OrderState) session.state;
            // The session's wallet part is the account's: the card step is skipped, no demo.
            app.api2.WalletState wallet = (app.api2.WalletState) order.data;
            assertEquals(app.api2.Visibility.HIDDEN, wallet.visibility);
            assertEquals(app.api2.AppMode.NORMAL, wallet.mode);
            assertTrue(activity.flow.businessReadyStep.isComplete());
            assertTrue(activity.flow.visibilityCondition.hidden);
            // The flow stands at its last step, whose home screen moved the camera to the passenger.
            assertEquals("StartupLaunchStep", steps.current.getTitle());
            assertEquals(52.52, session.camera.target.latitude, 1e-9);
            // The home screen has started: it lists the saved places as the destinations to offer.
            HomePresenter home = SignedInStart.homeScreen(application);
            assertNotNull(home);
            assertEquals(1, home.predefinedPlaces.size());
            assertEquals("Central Station", home.predefinedPlaces.get(0).location.displayName);
            // The home screen's activity lists the place; a tap on its row opens the order screen
            // for the route from the pickup to the place (no pickup fix yet: the pickup flow asks
            // for the device's location).
            PassengerMainActivity main = SignedInStart.homeActivity(activity);
            assertEquals(1, main.main.places.getCount());
            PassengerMainActivity.Row row = (PassengerMainActivity.Row) main.main.places.getAdapter().getView(0, null, main.main.places);
            assertEquals("Central Station", row.getText().toString());
            main.main.places.performItemClick(row, 0, 0);
            SignedInStart.idleUntil(() -> home.orderScreen != null);
            assertEquals(2, home.navigationStack.getItemCount());
            assertEquals(52.525, home.navigationStack.getItem(1).getLocation().latitude, 1e-9);
            assertTrue(home.locationDialog.shown);

            // Moving the home view's map under the order screen sets the pickup at the point it
            // stops at, with the server's address for the point (the map's geocoder).
            main.main.stopAt(new app.api.Point(52.5208, 13.4094));
            SignedInStart.idleUntil(() -> home.navigationStack.getItem(0).hasAddress());
            assertEquals("Panoramastrasse 1A, 10178 Berlin, Germany",
                    ((app.api.Waypoint) home.navigationStack.getItem(0).value).address.formattedAddress);
            application.getChildComponent().release(this);
        }
    }


    @Test
    public void theStoredSignInChoosesTheProfileAndTheFlowGoesPastTheProfileSteps() throws Exception {
        PassengerApplication application = (PassengerApplication) RuntimeEnvironment.getApplication();
        BackendState state = new BackendState();
        BackendState.Account account = SignedInStart.account(state);
        try (TaxiBackend server = new TaxiBackend(TaxiBackend.registry(), state)) {
            // The session keeps the token of an earlier sign-in. Signed in, the app logs in and
            // gets the account's profiles; its one profile is chosen, and the new connection's
            // login loads that profile's data.
            HostActivity activity = SignedInStart.start(this, server);
            SessionProcessor session = activity.flow.session;
            ConnectionManager connection = session.connectionManager;
            // The permit the server gave is the session's, and it stands for the token's account.
            assertNotNull(connection.authPermit);
            assertTrue(state.account(connection.authPermit) == account);
            assertEquals(1, connection.profiles.count());
            assertEquals(account.profiles.get(0).profileId, connection.selectedProfile);
            assertTrue(connection.profileData instanceof ProfileProperties);
            // The flow has gone past its sign-in, the profile steps and the sign-in screen's step.
            StepRegistry steps = activity.flow.steps;
            assertTrue(activity.flow.signedInStep.isComplete());
            assertTrue(activity.flow.navStep.isComplete());
            assertTrue(activity.flow.routeStep.isComplete());
            assertTrue(activity.flow.authStep.isComplete());
            assertTrue(steps.steps.indexOf(steps.current) > steps.steps.indexOf(activity.flow.authStep));
            // The login under the profile had the server send the account's data again: the
            // session's user is the account's.
            OrderState order = (OrderState) session.state;
            assertEquals("Ann Lee", order.user.fullName);
            assertTrue(order.userInfo.enabled);
            application.getChildComponent().release(this);
        }
    }
}
