package prefs;

import domain.Preferences;

/** Remembers which one-time hints the user has seen, in the app's settings. */
public final class PrefStorage {
    public final Preferences preferences;

    public PrefStorage(Preferences preferences) {
        this.preferences = preferences;
    }

    public boolean isShown(String key) {
        return preferences.getBoolean(key);
    }

    /** Marks the hint as seen, so it is not offered again. */
    public void markShown(String key) {
        preferences.putBoolean(key);
    }
}
