package app.settings.modes;

import app.settings.SettingsContract;
import app.settings.SettingsSource;

import org.jetbrains.annotations.NotNull;

/** Print setting for one message field. Shows every field that has a value; null ones are left out. */
public final class GetLlysPage implements SettingsContract {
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
        return false;
    }

    @Override
    @NotNull
    public final SettingsSource getItem(int index) {
        return SettingsSource.secondary;
    }
}
