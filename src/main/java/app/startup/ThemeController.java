package app.startup;

import app.presenter2.BasePresenter;
import app.theme.ThemeState;
import appearance.AppearancePresenter;
import domain.Preferences;
import storage.Storage;
import viewstate.ThemeViewModel;

/**
 * Sets the app's theme for a theme step: the mode it applies (the device's setting until one is
 * chosen, app.session.ValueSupplier kind 7), kept in the step's preferences and storage.
 */
public final class ThemeController {
    public final ThemeStep step;
    public final Storage storage;
    public final Preferences preferences;
    public BasePresenter.Mode mode;

    public ThemeController(ThemeStep step, Storage storage, Preferences preferences) {
        this.step = step;
        this.storage = storage;
        this.preferences = preferences;
    }

    /**
     * Takes the mode the appearance screen kept in the preferences (the device's setting while none
     * was chosen) and hands it to the views that follow the appearance (ThemeState.Updater).
     */
    public BasePresenter.Mode apply() {
        String saved = preferences.getString(AppearancePresenter.MODE_KEY, null);
        if (saved != null) {
            mode = BasePresenter.Mode.values()[ThemeViewModel.ThemeMode.valueOf(saved).ordinal()];
        }
        ThemeState.Updater.states.onNext(new ThemeViewModel.ThemeState(ThemeViewModel.ThemeMode.values()[mode.ordinal()], false));
        return mode;
    }
}
