package app.usage;

import android.content.SharedPreferences;

/** Stores an enum constant under a key by its name (as EnumPreferences stores its values). */
public final class PreferenceUtils {
    private PreferenceUtils() {
    }

    public static void putEnum(SharedPreferences prefs, String key, Enum<?> value) {
        prefs.edit().putString(key, value.name()).apply();
        EnumPreferences.memoryCache.put(key, value.name());
    }
}
