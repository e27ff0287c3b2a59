package matching;

import domain.Preferences;
import settings.SettingsCache;
import settings.SettingsStore;

/** The settings kept on the device: the stored settings, their cache and the app's preferences. */
public final class LocalSettings {
    public final SettingsStore settingsStore;
    public final SettingsCache settingsCache;
    public final Preferences preferences;

    public LocalSettings(SettingsStore settingsStore, SettingsCache settingsCache, Preferences preferences) {
        this.settingsStore = settingsStore;
        this.settingsCache = settingsCache;
        this.preferences = preferences;
    }
}
