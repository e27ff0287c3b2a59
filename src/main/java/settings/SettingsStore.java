package settings;

import domain.Preferences;

/**
 * The session's stored settings over the app's preferences (PassengerComponent builds it): the
 * connection writes its auth permit id here after edit(), and reads it back from the preferences
 * on the next start.
 */
public final class SettingsStore {
    public final Preferences preferences;

    public SettingsStore(Preferences preferences) {
        this.preferences = preferences;
    }

    /** Starts a change; the writes after it go straight to the preferences. */
    public SettingsStore edit() {
        return this;
    }

    /** Stores the value under the key (a null value clears it). */
    public void putString(String key, String value) {
        preferences.putString(key, value);
    }
}
