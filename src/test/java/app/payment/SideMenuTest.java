package app.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.host.HostActivity;
import app.host.MenuRows;
import app.host.SignedInStart;
import app.menu.MenuSection;
import backend.BackendState;
import backend.TaxiBackend;
import com.lanviren.taxi.android.PassengerApplication;
import com.lanviren.taxi.passenger.view.PassengerMainActivity;
import com.lanviren.taxi.passenger.view.PassengerTripsActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 28: the home screen's side menu is the session's menu (MenuPresenter2, entered with the home
 * screen); a tap on a row opens its screen through the session's region in its activity: TRIPS
 * opens the trips list, and the become-a-driver row (shown when the server names a sign-up page)
 * opens that page.
 */
@RunWith(RobolectricTestRunner.class)
public class SideMenuTest {
    @Test
    public void aRowTapOpensItsScreenInItsActivity() throws Exception {
        PassengerApplication application = (PassengerApplication) RuntimeEnvironment.getApplication();
        BackendState state = new BackendState();
        SignedInStart.account(state).info.requirement = app.api.Requirement.OPTIONAL;
        state.driverSignUpUrl = "https://drivers.example/sign-up";
        try (TaxiBackend server = new TaxiBackend(TaxiBackend.registry(), state)) {
            HostActivity host = SignedInStart.start(this, server);
            PassengerMainActivity main = SignedInStart.homeActivity(host);
            PassengerTripsActivity trips = MenuRows.open(main, MenuSection.TRIPS, PassengerTripsActivity.class);
            Object screen = SignedInStart.homeScreen(application).bookingHelper.interactor.actorContext.screen(trips.controllerId);
            assertTrue(screen instanceof TripsPresenter);
            assertSame(((TripsPresenter) screen).view, trips.presenter);

            // The server names a driver sign-up page: its row opens the page in the device's browser.
            MenuRows.tap(main, MenuSection.BECOME_A_DRIVER);
            android.content.Intent page = org.robolectric.Shadows.shadowOf(application).getNextStartedActivity();
            assertEquals(android.content.Intent.ACTION_VIEW, page.getAction());
            assertEquals(state.driverSignUpUrl, page.getDataString());
            application.getChildComponent().release(this);
        }
    }
}
