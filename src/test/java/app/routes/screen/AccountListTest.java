package app.routes.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.Manifest;
import app.api.Bounds;
import app.host.HostActivity;
import app.actions.RouteScreenAction;
import app.mvp.Dependencies;
import app.order.OrderState;
import app.remote.CompanyClient;
import backend.BackendState;
import backend.TaxiBackend;
import com.lanviren.taxi.android.PassengerApplication;
import config.ServerUrls;
import java.util.Arrays;
import java.util.UUID;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** Job 31: the company and account list lists the companies it is given and the log-out button's text and state. */
@RunWith(RobolectricTestRunner.class)
public class AccountListTest {
    @Test
    public void theListShowsTheCompaniesAndTheLogOutButton() throws Exception {
        PassengerApplication application = (PassengerApplication) RuntimeEnvironment.getApplication();
        Shadows.shadowOf(application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        try (TaxiBackend server = new TaxiBackend(TaxiBackend.registry(), new BackendState())) {
            ServerUrls.getCurrent().setUrls(new String[]{"http://127.0.0.1:" + server.start(0)});
            Robolectric.buildActivity(HostActivity.class).setup();
            Dependencies dependencies = ((OrderState) application.getChildComponent().processor.actor).components.screens.dependencies();
            RouteScreenPresenter list = new RouteScreenPresenter(dependencies);

            CompanyClient.Company taxiCo = new CompanyClient.Company(new Bounds(UUID.randomUUID()), "Taxi Co", "s1");
            CompanyClient.Company cabs = new CompanyClient.Company(new Bounds(UUID.randomUUID()), "Cabs", "s2");
            list.dispatch(new RouteScreenAction(RouteScreenAction.Type.SET_ITEMS, Arrays.asList(taxiCo, cabs)));
            list.dispatch(new RouteScreenAction(RouteScreenAction.Type.SET_LOGOUT_ENABLED, false));
            RouteListState state = (RouteListState) list.model;
            assertEquals(Arrays.asList(taxiCo, cabs), state.cardRelay.items.value);
            assertEquals(Boolean.FALSE, state.logoutButton.enabled.value);
            // The texts come from the app's resources.
            assertEquals(list.strings().logoutLabel(), state.logoutButton.value.value);
            assertFalse(list.strings().logoutLabel().isEmpty());
        }
    }
}
