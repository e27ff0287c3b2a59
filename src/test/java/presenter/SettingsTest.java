package presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.Manifest;
import android.content.Intent;
import app.children.ChildManagerImpl;
import app.host.HostActivity;
import app.menu.MenuSection;
import app.menu.MenuViewModel;
import app.order.OrderState;
import app.order.WalletAction;
import app.payment.MenuPresenter;
import app.payment.MenuPresenter2;
import app.session.ProcessorRegistry;
import backend.BackendState;
import backend.TaxiBackend;
import com.lanviren.taxi.android.PassengerApplication;
import com.lanviren.taxi.android.PassengerComponent;
import com.lanviren.taxi.android.presentation.settings.SettingsActivity;
import com.lanviren.taxi.android.presentation.appearance.AppearanceActivity;
import config.ServerUrls;
import events.MenuEvent;
import java.util.ArrayList;
import java.util.List;
import menu.items.MenuItemModel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** Job 29: the side menu's SETTINGS row opens the settings screen, which lists its rows, opens what a row names and is left by its back button. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Test
    public void theSettingsRowOpensTheSettingsScreenWhoseRowsOpenWhatTheyName() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        try (TaxiBackend server = new TaxiBackend(TaxiBackend.registry(), new BackendState())) {
            ServerUrls.getCurrent().setUrls(new String[]{"http://127.0.0.1:" + server.start(0)});
            HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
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
            MenuPresenter settings = (MenuPresenter) menu.interactor.actorContext.screen(opened.controllerId);

            // Its activity hosts its view, which shows the rows: the saved places, and the
            // appearance where the system applies an app's mode (no contact channel and no newer
            // version are known, so neither "get in touch" nor "update available" is listed).
            Intent started = Shadows.shadowOf(host).getNextStartedActivity();
            assertEquals(SettingsActivity.class.getName(), started.getComponent().getClassName());
            SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class, started).setup().get();
            assertSame(settings.view, activity.presenter);
            assertSame(activity, settings.view.getView());
            List<Object> rows = new ArrayList<>();
            for (Object row : activity.rows.items) {
                MenuItemModel item = (MenuItemModel) row;
                rows.add(item.type);
                SettingsActivity.Row shown = (SettingsActivity.Row) activity.rows.adapter.getView(rows.size() - 1, null, activity.rows);
                assertEquals(item.label, shown.label.getText().toString());
            }
            assertEquals(List.of(MenuEvent.Item.SAVED_PLACES, MenuEvent.Item.APPEARANCE), rows);

            // A tap on the appearance row opens the appearance screen in its activity.
            activity.rows.performItemClick(null, 1, 1);
            ShadowLooper.idleMainLooper();
            Intent intent = Shadows.shadowOf(activity).getNextStartedActivity();
            assertEquals(AppearanceActivity.class.getName(), intent.getComponent().getClassName());
            AppearanceActivity appearance = Robolectric.buildActivity(AppearanceActivity.class, intent).setup().get();
            assertSame(appearance, appearance.presenter.getView());
            assertEquals(3, appearance.modes.adapter.getCount());

            // The back button leaves the settings: the screen is finished and the menu's request completes.
            assertSame(settings, menu.interactor.actorContext.screen(opened.controllerId));
            activity.back.performClick();
            ShadowLooper.idleMainLooper();
            assertNull(menu.interactor.actorContext.screen(opened.controllerId));
        }
    }
}
