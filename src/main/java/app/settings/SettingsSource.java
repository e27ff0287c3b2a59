/*
 * Declares an enabled flag and an integer-keyed SettingsContract lookup, plus two shared logging
 * instances held as interface constants.
 */
package app.settings;

import logging.LogEverythingWithNulls;
import logging.LogEverythingWithoutNulls;

import org.jetbrains.annotations.NotNull;

public interface SettingsSource {
    LogEverythingWithNulls primary = new LogEverythingWithNulls();
    LogEverythingWithoutNulls secondary = new LogEverythingWithoutNulls();

    boolean isEnabled();

    @NotNull SettingsContract getItem(int key);
}
