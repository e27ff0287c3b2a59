/*
 * Settings source that returns the secondary contract whatever index is asked for, always reports
 * itself disabled, and prints as its constant name.
 */
package logging;

import app.settings.SettingsContract;
import app.settings.SettingsSource;

import org.jetbrains.annotations.NotNull;

public final class LogEverythingWithoutNulls implements SettingsSource {

    @Override
    @NotNull
    public final SettingsContract getItem(int index) {
        return SettingsContract.secondary;
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final String toString() {
        return "LOG_EVERYTHING_WITHOUT_NULLS";
    }
}
