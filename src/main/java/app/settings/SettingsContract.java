/*
 * Declares three enabled flags and an indexed SettingsSource lookup, plus three shared instances
 * that, as interface constants, are static and final.
 */
package app.settings;

import app.settings.modes.GetLlysPage;
import app.settings.modes.LinkItem;
import app.settings.modes.Strict;

import org.jetbrains.annotations.NotNull;

public interface SettingsContract {
    LinkItem primary = new LinkItem();
    GetLlysPage secondary = new GetLlysPage();
    Strict tertiary = new Strict();

    boolean isPrimaryEnabled();

    boolean isSecondaryEnabled();

    boolean isTertiaryEnabled();

    @NotNull SettingsSource getItem(int index);
}
