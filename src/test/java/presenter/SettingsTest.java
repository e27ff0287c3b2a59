package presenter;

import static org.junit.Assert.assertSame;

import android.Manifest;
import app.children.ChildManagerImpl;
import app.host.HostActivity;
import app.menu.MenuSection;
import app.menu.MenuViewModel;
import app.order.OrderState;
import app.order.WalletAction;
import app.payment.MenuPresenter2;
import app.session.ProcessorRegistry;
import backend.BackendState;
import backend.TaxiBackend;
import com.lanviren.taxi.android.PassengerApplication;
import com.lanviren.taxi.android.PassengerComponent;
import config.ServerUrls;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** Job 29: the side menu's SETTINGS row opens the settings screen through the session's region. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Test
    public void theSettingsRowOpensTheSettingsScreen() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        try (TaxiBackend server = new TaxiBackend(TaxiBackend.registry(), new BackendState())) {
            ServerUrls.getCurrent().setUrls(new String[]{"http://127.0.0.1:" + server.start(0)});
            Robolectric.buildActivity(HostActivity.class).setup();
            PassengerApplication app = (PassengerApplication) RuntimeEnvironment.getApplication();
            ProcessorRegistry<OrderState, WalletAction> registry = app.getChildComponent();
            MenuPresenter2 menu = new MenuPresenter2(registry, null);
            MenuViewModel view = new MenuViewModel(((OrderState) menu.getState()).components.screens.dependencies());
            menu.view = view;
            menu.interactor = ((PassengerComponent) app.getComponent()).getSession();
            menu.attachView();

            view.itemClicks.onNext(MenuSection.SETTINGS);
            ChildManagerImpl children = (ChildManagerImpl) menu.interactor.walletAction;
            ChildManagerImpl.Child opened = children.children.get(children.children.size() - 1);
            SettingsPresenter settings = (SettingsPresenter) menu.interactor.actorContext.screen(opened.controllerId);
            // Built over the session: its ride state holds the session's state, its checker saves the account's items.
            assertSame(settings.getState(), settings.sortOrder.context);
            assertSame(((OrderState) settings.getState()).component.DI.getAccountSource(), settings.model.repository);
        }
    }
}
