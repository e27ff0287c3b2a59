package app.settings;

/**
 * What the settings screen's presenter does with its view's intents that it doesn't work on itself
 * (presenter.SettingsPresenter hands its first intent, leaving the screen, to its Handler).
 */
public interface SettingsController {
    interface Handler {
        /** The view's first intent: the user leaves the settings screen. */
        void handleDefaultIntent();
    }
}
