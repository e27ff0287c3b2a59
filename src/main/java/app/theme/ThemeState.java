package app.theme;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import viewstate.ThemeViewModel;

/**
 * The appearance the views follow (ThemeViewModel.ThemeMode: the device's setting, light or dark).
 * BaseApplication refreshes it after every configuration change, so that the views that follow the
 * device's setting apply the theme again.
 */
public final class ThemeState {

    private ThemeState() {
    }

    public static final class Updater {
        /** The current appearance; a refresh hands it on again, marked changed. */
        public static final BehaviorSubject<ThemeViewModel.ThemeState> states =
                BehaviorSubject.createDefault(new ThemeViewModel.ThemeState(ThemeViewModel.ThemeMode.USE_DEFAULT_SETTINGS, false));

        private Updater() {
        }

        public static void refresh() {
            states.onNext(new ThemeViewModel.ThemeState(states.getValue().mode, true));
        }
    }
}
