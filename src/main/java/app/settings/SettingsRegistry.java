/*
 * Holds a static, mutable map of SettingsSource by integer key and a default set to
 * SettingsSource.secondary when the class loads.
 */
package app.settings;

import logging.Logger;

import java.util.HashMap;
import java.util.Map;

public final class SettingsRegistry {
    static {
        Logger.forClass(SettingsRegistry.class);
    }

    /** Implementations by ID. */
    public static Map<Integer, SettingsSource> registry = new HashMap<>();

    public static SettingsSource defaultSettings = SettingsSource.secondary;
}
