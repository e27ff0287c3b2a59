package appearance;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import app.host.HostActivity;
import app.theme.ThemeState;
import com.lanviren.taxi.android.PassengerApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import viewstate.ThemeViewModel;

/** The mode kept by the appearance screen (SettingsTest chooses it) is applied at the next start. */
@RunWith(RobolectricTestRunner.class)
public class AppearanceTest {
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
