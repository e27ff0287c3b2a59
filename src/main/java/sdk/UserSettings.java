package sdk;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The user's choices for the analytics client, read once from its preferences. setupEnabled says
 * whether the client may set itself up (on unless the user turned it off).
 */
public final class UserSettings {
    public static final UserSettings INSTANCE = new UserSettings();
    static final String PREFS = "sdk_user_settings";
    static final String KEY_SETUP_ENABLED = "setup_enabled";

    public static final Setting setupEnabled = new Setting(KEY_SETUP_ENABLED, true);

    private static Context context;
    private boolean initialized;

    private UserSettings() {
    }

    /** Gives the settings the application context they are read from. */
    public static synchronized void attach(Context appContext) {
        context = appContext.getApplicationContext();
    }

    /** Loads the stored values the first time it is called; later calls do nothing. */
    public synchronized void initializeIfNeeded() {
        if (initialized) {
            return;
        }
        if (context != null) {
            SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            setupEnabled.load(prefs);
        }
        initialized = true;
    }

    /** One boolean setting with its default. */
    public static final class Setting {
        final String key;
        private final boolean defaultValue;
        private volatile Boolean value;

        Setting(String key, boolean defaultValue) {
            this.key = key;
            this.defaultValue = defaultValue;
        }

        void load(SharedPreferences prefs) {
            if (prefs.contains(key)) {
                value = prefs.getBoolean(key, defaultValue);
            }
        }

        public boolean getValue() {
            Boolean current = value;
            return current != null ? current : defaultValue;
        }
    }
}
