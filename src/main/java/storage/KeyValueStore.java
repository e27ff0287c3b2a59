package storage;

import domain.Preferences;

/**
 * Texts kept under keys for the session's plugins (app.presence.TimeZoneSyncPlugin keeps the
 * user's time zone there): a store over the session's preferences.
 */
public final class KeyValueStore {
    public final Preferences preferences;

    public KeyValueStore(Preferences preferences) {
        this.preferences = preferences;
    }

    public void put(String key, String value) {
        preferences.putString(key, value);
    }

    /** The text kept under key; null when none is. */
    public String get(String key) {
        return preferences.getString(key, null);
    }
}
