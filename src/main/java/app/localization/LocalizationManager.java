package app.localization;

import l10n.Localization;

/**
 * Holds the language that a screen's texts follow. The screen sets localization and calls refresh
 * when the language changes; refresh drops what was built for the old language (onReset, which
 * view models extend to drop their own cached texts).
 */
public class LocalizationManager {
    public Localization localization;

    public void refresh() {
        onReset();
    }

    /** Drops the texts built for the previous language; subclasses add their own and call super. */
    public void onReset() {
    }
}
