package appearance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import app.host.HostActivity;
import app.mvp.Dependencies;
import app.navigation2.AppNavigator;
import app.theme.ThemeState;
import com.lanviren.taxi.android.PassengerApplication;
import com.lanviren.taxi.android.presentation.appearance.AppearanceActivity;
import com.lanviren.taxi.android.presentation.widget.TextWidget;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowUIModeManager;
import viewstate.ThemeViewModel;

/** Job 29: the appearance screen, opened by the navigator, offers the three modes and applies the chosen one. */
@RunWith(RobolectricTestRunner.class)
public class AppearanceTest {
    @Test
    public void choosingDarkStoresAndAppliesIt() {
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        PassengerApplication app = (PassengerApplication) RuntimeEnvironment.getApplication();
        AppNavigator navigator = app.navigator;
        Dependencies dependencies = host.flow.getComponent().flowModule.dependencies.get();

        AppearancePresenter presenter = new AppearancePresenter(dependencies);
        dependencies.repository.screenNavigator.openAppearance(navigator.register(presenter));
        Intent intent = Shadows.shadowOf(host).getNextStartedActivity();
        assertEquals(AppearanceActivity.class.getName(), intent.getComponent().getClassName());
        AppearanceActivity activity = Robolectric.buildActivity(AppearanceActivity.class, intent).setup().get();
        assertSame(activity, presenter.getView());

        // The three modes, each under its name.
        List<String> names = new ArrayList<>();
        for (int i = 0; i < activity.modes.adapter.getCount(); i++) {
            View row = activity.modes.adapter.getView(i, null, activity.modes);
            names.add(((TextWidget) row).getText().toString());
        }
        assertEquals(List.of("System default", "Light", "Dark"), names);

        // Choosing dark (a tap on its row) keeps it and applies it to the app.
        activity.modes.performItemClick(null, 2, 2);
        assertEquals("DARK_MODE", presenter.preferences.getString(AppearancePresenter.MODE_KEY, null));
        assertEquals(ThemeViewModel.ThemeMode.DARK_MODE, ThemeState.Updater.states.getValue().mode);
        UiModeManager uiModes = activity.getSystemService(UiModeManager.class);
        assertEquals(UiModeManager.MODE_NIGHT_YES, ((ShadowUIModeManager) Shadow.extract(uiModes)).getApplicationNightMode());
        assertTrue(((AppearanceScreen.AppearanceResult) activity.modes.items.get(2)).changed);
    }

    @Test
    public void savedDarkModeIsAppliedAtStart() {
        PassengerApplication app = (PassengerApplication) RuntimeEnvironment.getApplication();
        // Kept by the appearance screen in an earlier run.
        app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE)
                .edit().putString(AppearancePresenter.MODE_KEY, "DARK_MODE").commit();
        ThemeState.Updater.states.onNext(new ThemeViewModel.ThemeState(ThemeViewModel.ThemeMode.USE_DEFAULT_SETTINGS, false));

        Robolectric.buildActivity(HostActivity.class).setup();

        assertEquals(ThemeViewModel.ThemeMode.DARK_MODE, ThemeState.Updater.states.getValue().mode);
    }
}
