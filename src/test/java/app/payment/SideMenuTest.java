package app.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import app.callbacks.CallbackDispatcher;
import app.children.ChildManagerImpl;
import app.dispatch2.TaskDispatcher;
import app.geo.util.Pair2;
import app.host.HostActivity;
import app.menu.MenuSection;
import app.menu.MenuViewModel;
import app.order.OrderState;
import app.order.WalletAction;
import app.rxcache.StopSignal;
import app.session.ProcessorRegistry;
import backend.BackendState;
import backend.TaxiBackend;
import com.lanviren.taxi.android.PassengerApplication;
import com.lanviren.taxi.android.PassengerComponent;
import config.ServerUrls;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * Job 28: the side menu of the running session turns what its nine streams combine into its rows
 * (TaskDispatcher 19) and hands them to its view (CallbackDispatcher 27, which once took them for
 * a region's vehicle type); a row click opens its screen through the session's region.
 */
@RunWith(RobolectricTestRunner.class)
public class SideMenuTest {
    @Test
    public void theCombinedStreamsBecomeTheMenuRowsItsViewShows() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        try (TaxiBackend server = new TaxiBackend(TaxiBackend.registry(), new BackendState())) {
            ServerUrls.getCurrent().setUrls(new String[]{"http://127.0.0.1:" + server.start(0)});
            Robolectric.buildActivity(HostActivity.class).setup();
            ProcessorRegistry<OrderState, WalletAction> registry =
                    ((PassengerApplication) RuntimeEnvironment.getApplication()).getChildComponent();
            MenuPresenter2 menu = new MenuPresenter2(registry, null);
            MenuViewModel view = new MenuViewModel(((OrderState) menu.getState()).components.screens.dependencies());
            menu.view = view;

            // Top-up off, the balance on but not loaded yet, no extra payments, no cards, feedback on, no driver page.
            Object rows = new TaskDispatcher(19, menu).apply(false, true, Optional.empty(), false, StopSignal.INSTANCE,
                    Collections.emptyList(), false, true, Optional.empty());
            new CallbackDispatcher(27, menu).accept(rows);

            List<Object> sections = new ArrayList<>();
            for (Object row : view.items) {
                sections.add(((Pair2<?, ?>) row).first);
            }
            assertEquals(Arrays.asList(MenuSection.PROFILE, MenuSection.WALLET, MenuSection.TRIPS, MenuSection.PROMO,
                    MenuSection.SETTINGS, MenuSection.FEEDBACK), sections);
            // The wallet row waits for the balance: no amount, still loading.
            Pair2<?, ?> wallet = (Pair2<?, ?>) ((Pair2<?, ?>) view.items.get(1)).second;
            assertNull(wallet.first);
            assertEquals(Boolean.TRUE, wallet.second);
            assertNull(menu.driverUrl);

            // A row click opens its screen through the session's region: TRIPS opens the trips list as the history.
            PassengerComponent component = (PassengerComponent) ((PassengerApplication) RuntimeEnvironment.getApplication()).getComponent();
            menu.interactor = component.getSession();
            menu.attachView();
            view.itemClicks.onNext(MenuSection.TRIPS);
            ChildManagerImpl children = (ChildManagerImpl) menu.interactor.walletAction;
            ChildManagerImpl.Child opened = children.children.get(children.children.size() - 1);
            assertEquals("history", opened.screen);
            assertTrue(menu.interactor.actorContext.screen(opened.controllerId) instanceof TripsPresenter);
        }
    }
}
