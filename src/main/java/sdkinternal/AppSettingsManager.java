package sdkinternal;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The analytics client's per-app settings, as its service last sent them (the client stores them
 * here when they arrive).
 */
public final class AppSettingsManager {

    /** The settings of one app; deprecationConfig is a JSON object keyed by event name. */
    public static final class AppSettings {
        public final String deprecationConfig;

        public AppSettings(String deprecationConfig) {
            this.deprecationConfig = deprecationConfig;
        }
    }

    private static final Map<String, AppSettings> SETTINGS = new ConcurrentHashMap<>();

    private AppSettingsManager() {
    }

    /** Keeps the settings and lets the deprecated-event filter read them. */
    public static void storeSettings(String appId, AppSettings settings) {
        SETTINGS.put(appId, settings);
        app.analytics.events.DeprecatedEventFilter.enabled = true;
        app.analytics.events.DeprecatedEventFilter.INSTANCE.loadDeprecatedEvents();
    }

    /** The stored settings of the app, or null when none have arrived. */
    public static AppSettings querySettings(String appId, boolean forceRefresh) {
        return appId == null ? null : SETTINGS.get(appId);
    }
}
