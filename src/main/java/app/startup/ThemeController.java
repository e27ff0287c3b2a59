package app.startup;

import app.presenter2.BasePresenter;
import domain.Preferences;
import storage.Storage;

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
}
