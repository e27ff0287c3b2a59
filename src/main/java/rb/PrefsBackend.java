package rb;

import android.content.SharedPreferences;

/** The string preferences that StringPrefsCache reads and writes, kept in SharedPreferences. */
public final class PrefsBackend {

    public final SharedPreferences preferences;

    public PrefsBackend(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** The stored value, or null when the key has none. */
    public String getString(String key) {
        return preferences.getString(key, null);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }
}
