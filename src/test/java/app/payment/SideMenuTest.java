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
 * The home screen's side menu is the session's menu (MenuPresenter2, entered with the home
 * screen); its rows read as their sections' titles (the wallet's with its balance as the home view
 * shows it); a tap on a row opens its screen through the session's region in its activity: TRIPS
 * opens the trips list, and the become-a-driver row, shown while the server names a sign-up page
 * (as it changes after the start), opens that page.
 */
@RunWith(RobolectricTestRunner.class)
public class SideMenuTest {
    @Test
    public void theRowsReadAsTitlesFollowTheServerAndOpenTheirScreens() throws Exception {
        PassengerApplication application = (PassengerApplication) RuntimeEnvironment.getApplication();
        BackendState state = new BackendState();
        BackendState.Account account = SignedInStart.account(state);
        account.info.requirement = app.api.Requirement.OPTIONAL;
        state.wallets.add(account, 3450L, app.api2.PaymentType.CREDIT, null);
        try (TaxiBackend server = new TaxiBackend(TaxiBackend.registry(), state)) {
            HostActivity host = SignedInStart.start(this, server);
            PassengerMainActivity main = SignedInStart.homeActivity(host);
            app.localization.LocalizedStatusStrings texts = ((app.presenter3.AbstractPresenter<?, ?, ?, ?, ?>) main.presenter).getCommonStrings().table;
            SignedInStart.idleUntil(() -> main.main.balance.getVisibility() == android.view.View.VISIBLE
                    && (texts.walletTitle() + " " + main.main.balance.getText()).equals(shown(main, MenuSection.WALLET)));
            assertEquals("$34.50", main.main.balance.getText().toString());
            assertEquals(texts.myOrdersLabel(), shown(main, MenuSection.TRIPS));

            PassengerTripsActivity trips = MenuRows.open(main, MenuSection.TRIPS, PassengerTripsActivity.class);
            Object screen = SignedInStart.homeScreen(application).bookingHelper.interactor.actorContext.screen(trips.controllerId);
            assertTrue(screen instanceof TripsPresenter);
            assertSame(((TripsPresenter) screen).view, trips.presenter);

            // The server names a driver sign-up page after the start: its row shows, and opens the page in the device's browser.
            state.driverSignUpUrl = "https://drivers.example/sign-up";
            server.settingsChanged();
            MenuRows.tap(main, MenuSection.BECOME_A_DRIVER);
            assertEquals(texts.becomeDriverLabel(), shown(main, MenuSection.BECOME_A_DRIVER));
            android.content.Intent page = org.robolectric.Shadows.shadowOf(application).getNextStartedActivity();
            assertEquals(android.content.Intent.ACTION_VIEW, page.getAction());
            assertEquals(state.driverSignUpUrl, page.getDataString());
            // And withdraws it: the row goes.
            state.driverSignUpUrl = null;
            server.settingsChanged();
            SignedInStart.idleUntil(() -> shown(main, MenuSection.BECOME_A_DRIVER) == null);
            application.getChildComponent().release(this);
        }
    }

    /** The text of the section's row as the side menu shows it; null while it has none. */
    private static String shown(PassengerMainActivity main, MenuSection section) {
        PassengerMainActivity.SideMenu menu = main.main.sideMenu;
        for (int i = 0; i < menu.items.size(); i++) {
            if (((app.geo.util.Pair2<?, ?>) menu.items.get(i)).first == section) {
                return ((android.widget.TextView) menu.adapter.getView(i, null, menu)).getText().toString();
            }
        }
        return null;
    }
}
