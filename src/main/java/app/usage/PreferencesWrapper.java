package app.usage;

import android.content.SharedPreferences;

/**
 * The device-info preferences (a file that is cleared when the device restarts, see
 * app.boot.BootInfo): string values by key.
 */
public final class PreferencesWrapper {
    public final SharedPreferences preferences;

    public PreferencesWrapper(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** The stored value, or null when the key is not set. */
    public String getString(String key) {
        return preferences.getString(key, null);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    /** Drops every stored value. */
    public void clear() {
        preferences.edit().clear().apply();
        EnumPreferences.memoryCache.clear();
    }
}
