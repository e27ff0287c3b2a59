/*
 * Starts an in-process backend, points the app's only server URL at it and launches the host
 * activity under Robolectric. It then reaches the session's OrderState actor through the
 * application's child component. From the actor's component it builds a MenuPresenter2 model and
 * checks that the presenter's user repository is the matching module's deal checker. It then
 * drives the menu until rows appear, which happens only after wallets, payment methods and a ride
 * option have all been supplied.
 */
package app.di;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertNull;

import android.Manifest;
import app.host.HostActivity;
import app.api2.RideOption;
import app.geo.util.Pair2;
import app.menu.MenuSection;
import app.menu.MenuViewModel;
import app.order.OrderState;
import app.order.WalletAction;
import app.payment.MenuPresenter2;
import app.session.ProcessorRegistry;
import backend.BackendState;
import backend.TaxiBackend;
import com.lanviren.taxi.android.PassengerApplication;
import com.lanviren.taxi.android.SessionGraph;
import config.ServerUrls;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** The session's actor carries its component graph, from which the side menu builds its model and starts. */
@RunWith(RobolectricTestRunner.class)
public class SessionComponentTest {
    @Test
    public void theSideMenuBuildsAndStartsFromTheSessionsComponent() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        try (TaxiBackend server = new TaxiBackend(TaxiBackend.registry(), new BackendState())) {
            // The port that start returns is used to build the only URL, and it is set before the
            // activity is built so the session talks to this backend.
            ServerUrls.getCurrent().setUrls(new String[]{"http://127.0.0.1:" + server.start(0)});
            Robolectric.buildActivity(HostActivity.class).setup();
            ProcessorRegistry<OrderState, WalletAction> registry =
                    ((PassengerApplication) RuntimeEnvironment.getApplication()).getChildComponent();
            // The processor's actor is cast to OrderState, the registry's first type parameter, to
            // reach the component it carries.
            OrderState actor = (OrderState) registry.processor.actor;
            AppComponent component = actor.component;
            assertNotNull(component);

            MenuPresenter2 menu = new MenuPresenter2(registry, null);
            MenuViewModel view = (MenuViewModel) menu.createModel(component.core.dependencies());
            assertNotNull(view);
            // Being the same object shows that createModel took the repository from the session's
            // module.
            assertSame(component.matchingModule.dealChecker(), menu.userRepo);
            menu.view = view;
            menu.onStart();
            // Right after onStart nothing has arrived yet, so items is still null rather than an
            // empty list.
            assertNull(view.items);

            // Once the server's wallets, payment methods and ride options are known, the menu shows its rows.
            SessionGraph graph = (SessionGraph) component.core;
            // Empty lists are enough: the menu waits for the values to arrive, not for any entries
            // in them.
            graph.wallets.saveWallets(Collections.emptyList());
            graph.wallets.saveMethods(Collections.emptyList());
            graph.api.config.onNext(new RideOption(null));
            // Idling the main looper lets updates queued on it reach the view before items is
            // read.
            ShadowLooper.idleMainLooper();
            assertEquals(MenuSection.PROFILE, ((Pair2<?, ?>) view.items.get(0)).first);
            // The presenter is detached before the try block closes the server.
            menu.detach();
        }
    }
}
