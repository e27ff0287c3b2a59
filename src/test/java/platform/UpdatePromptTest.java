package platform;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import app.host.HostActivity;
import app.host.MenuRows;
import app.host.SignedInStart;
import app.menu.MenuSection;
import backend.BackendState;
import backend.TaxiBackend;
import com.lanviren.taxi.android.PassengerApplication;
import com.lanviren.taxi.android.presentation.settings.SettingsActivity;
import com.lanviren.taxi.passenger.view.PassengerMainActivity;
import events.MenuEvent;
import menu.items.MenuItemModel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * A server that says a newer build is out (the stand-in's setting taxi.backend.latestBuild)
 * brings the update prompt once the profile has loaded; its OK opens the app's store page in the
 * market app, and so does the settings' "update available" row meanwhile. A required update's
 * prompt (the stand-in's taxi.backend.minimumBuild) offers no Cancel.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdatePromptTest {
    @Test
    public void aNewerVersionBringsTheUpdatePromptWhichOpensTheStorePage() throws Exception {
        PassengerApplication application = (PassengerApplication) RuntimeEnvironment.getApplication();
        BackendState state = new BackendState();
        SignedInStart.account(state).info.requirement = app.api.Requirement.OPTIONAL;
        System.setProperty("taxi.backend.latestBuild", "2");
        try (TaxiBackend server = new TaxiBackend(TaxiBackend.registry(), state)) {
            HostActivity host = SignedInStart.start(this, server);
            PassengerMainActivity main = SignedInStart.homeActivity(host);
            SignedInStart.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
            AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals(((app.presenter3.AbstractPresenter<?, ?, ?, ?, ?>) main.presenter).getCommonStrings().table.updateAvailable(),
                    Shadows.shadowOf(prompt).getTitle().toString());

            Uri market = Uri.parse("market://details?id=" + application.getPackageName());
            ResolveInfo store = new ResolveInfo();
            store.activityInfo = new ActivityInfo();
            store.activityInfo.packageName = "com.android.vending";
            store.activityInfo.name = "Store";
            Shadows.shadowOf(application.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, market), store);
            prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(market, Shadows.shadowOf(application).getNextStartedActivity().getData());

            // The settings list "update available" while the newer build is out; its tap opens the store page too.
            SettingsActivity settings = MenuRows.open(main, MenuSection.SETTINGS, SettingsActivity.class);
            SignedInStart.idleUntil(() -> ((MenuItemModel) settings.rows.items.get(settings.rows.items.size() - 1)).type == MenuEvent.Item.UPDATE_AVAILABLE);
            int row = settings.rows.items.size() - 1;
            assertEquals(Shadows.shadowOf(prompt).getTitle().toString(), ((MenuItemModel) settings.rows.items.get(row)).label);
            settings.rows.performItemClick(null, row, row);
            ShadowLooper.idleMainLooper();
            assertEquals(market, Shadows.shadowOf(application).getNextStartedActivity().getData());
            application.getChildComponent().release(this);
        } finally {
            System.clearProperty("taxi.backend.latestBuild");
        }
    }

    @Test
    public void aRequiredUpdatesPromptOffersNoCancel() throws Exception {
        PassengerApplication application = (PassengerApplication) RuntimeEnvironment.getApplication();
        BackendState state = new BackendState();
        SignedInStart.account(state).info.requirement = app.api.Requirement.OPTIONAL;
        System.setProperty("taxi.backend.latestBuild", "2");
        System.setProperty("taxi.backend.minimumBuild", "2");
        try (TaxiBackend server = new TaxiBackend(TaxiBackend.registry(), state)) {
            SignedInStart.start(this, server);
            SignedInStart.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
            AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals(android.view.View.VISIBLE, prompt.getButton(AlertDialog.BUTTON_POSITIVE).getVisibility());
            assertEquals(android.view.View.GONE, prompt.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
            application.getChildComponent().release(this);
        } finally {
            System.clearProperty("taxi.backend.latestBuild");
            System.clearProperty("taxi.backend.minimumBuild");
        }
    }
}
