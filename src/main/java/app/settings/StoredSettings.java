package app.settings;

import data.KeyValueReader;
import domain.Preferences;
import io.reactivex.rxjava3.core.Maybe;

/**
 * The app's settings as it keeps them in its preferences (no remote settings service is reachable
 * here: app.module.RemoteConfig): a key that was never stored reads as missing, so a reader's
 * fallback applies (the store review's rating threshold, ReviewPreferences).
 */
public final class StoredSettings implements SettingsRepository {
    public final Preferences preferences;

    public StoredSettings(Preferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public Maybe<KeyValueReader> load() {
        return Maybe.just(key -> preferences.getString(key, null));
    }
}
