package app.settings.modes;

import app.settings.SettingsContract;
import app.settings.SettingsSource;

import org.jetbrains.annotations.NotNull;

/** Print setting for one message field. Prints each field's name with {..} (tertiary flag) in place of its value. */
public final class Strict implements SettingsContract {
    @Override
    public final boolean isPrimaryEnabled() {
        return false;
    }

    @Override
    public final boolean isSecondaryEnabled() {
        return false;
    }

    @Override
    public final boolean isTertiaryEnabled() {
        return true;
    }

    @Override
    @NotNull
    public final SettingsSource getItem(int index) {
        return SettingsSource.primary;
    }
}
