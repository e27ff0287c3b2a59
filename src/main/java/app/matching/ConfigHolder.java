package app.matching;

import app.settings.SettingsRepository;

/** Holds the settings (remote configuration) that a rating check reads its threshold from. */
public class ConfigHolder {
    public final SettingsRepository settings;

    public ConfigHolder(SettingsRepository settings) {
        this.settings = settings;
    }
}
