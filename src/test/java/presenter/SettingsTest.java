package presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import app.host.HostActivity;
import appearance.AppearancePresenter;
import app.host.MenuRows;
import app.host.SignedInStart;
import app.host.Started;
import app.menu.MenuSection;
import app.payment.MenuPresenter;
import backend.BackendState;
import backend.TaxiBackend;
import com.lanviren.taxi.android.PassengerApplication;
import com.lanviren.taxi.android.presentation.settings.SettingsActivity;
import com.lanviren.taxi.android.presentation.appearance.AppearanceActivity;
import com.lanviren.taxi.android.presentation.view.GetInTouchActivity;
import com.lanviren.taxi.passenger.view.PassengerMainActivity;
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

/** The side menu's SETTINGS row opens the settings screen, which lists its rows, opens what a row names (the appearance, where dark is kept and applied; get in touch, which offers the service's channels) and is left by its back button. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Test
    public void theSettingsRowOpensTheSettingsScreenWhoseRowsOpenWhatTheyName() throws Exception {
        PassengerApplication application = (PassengerApplication) RuntimeEnvironment.getApplication();
        BackendState state = new BackendState();
        BackendState.Account account = SignedInStart.account(state);
        account.info.requirement = app.api.Requirement.OPTIONAL;
        state.contact.contactEmail = "help@taxi.example";
        try (TaxiBackend server = new TaxiBackend(TaxiBackend.registry(), state)) {
            HostActivity host = SignedInStart.start(this, server);
            PassengerMainActivity main = SignedInStart.homeActivity(host);
            SettingsActivity activity = MenuRows.open(main, MenuSection.SETTINGS, SettingsActivity.class);
            app.actors.ActorContext screens = SignedInStart.homeScreen(application).bookingHelper.interactor.actorContext;
            MenuPresenter settings = (MenuPresenter) screens.screen(activity.controllerId);

            // Its activity hosts its view, which shows the rows: the saved places, the appearance
            // where the system applies an app's mode, and "get in touch" as the server sent the
            // service's phone and email (no newer version is known, so no "update available").
            assertSame(settings.view, activity.presenter);
            assertSame(activity, settings.view.getView());
            List<Object> rows = new ArrayList<>();
            for (Object row : activity.rows.items) {
                MenuItemModel item = (MenuItemModel) row;
                rows.add(item.type);
                SettingsActivity.Row shown = (SettingsActivity.Row) activity.rows.adapter.getView(rows.size() - 1, null, activity.rows);
                assertEquals(item.label, shown.label.getText().toString());
            }
            assertEquals(List.of(MenuEvent.Item.SAVED_PLACES, MenuEvent.Item.APPEARANCE, MenuEvent.Item.GET_IN_TOUCH), rows);

            // A tap on the appearance row opens the appearance screen in its activity.
            activity.rows.performItemClick(null, 1, 1);
            ShadowLooper.idleMainLooper();
            Intent intent = Shadows.shadowOf(activity).getNextStartedActivity();
            assertEquals(AppearanceActivity.class.getName(), intent.getComponent().getClassName());
            AppearanceActivity appearance = Robolectric.buildActivity(AppearanceActivity.class, intent).setup().get();
            assertSame(appearance, appearance.presenter.getView());
            assertEquals(3, appearance.modes.adapter.getCount());
            // Choosing dark (a tap on its row) keeps it and applies it to the app.
            appearance.modes.performItemClick(null, 2, 2);
            assertEquals("DARK_MODE", ((AppearancePresenter) appearance.presenter).preferences.getString(AppearancePresenter.MODE_KEY, null));
            assertEquals(viewstate.ThemeViewModel.ThemeMode.DARK_MODE, app.theme.ThemeState.Updater.states.getValue().mode);

            // "Get in touch" offers the service's channels: a call to its phone, a mail to its address.
            activity.rows.performItemClick(null, 2, 2);
            GetInTouchActivity contact = Started.activity(GetInTouchActivity.class);
            SignedInStart.idleUntil(() -> contact.mail.getVisibility() == View.VISIBLE);
            contact.call.performClick();
            Intent call = Shadows.shadowOf(contact).getNextStartedActivity();
            assertEquals(Intent.ACTION_DIAL, call.getAction());
            assertEquals(state.contact.contactPhone, call.getData().getSchemeSpecificPart());
            contact.mail.performClick();
            assertEquals("mailto:help@taxi.example", Shadows.shadowOf(contact).getNextStartedActivity().getDataString());

            // The back button leaves the settings: the screen is finished.
            activity.back.performClick();
            ShadowLooper.idleMainLooper();
            assertTrue(settings.finished);
            application.getChildComponent().release(this);
        }
    }
}
