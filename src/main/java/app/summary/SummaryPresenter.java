package app.summary;

import app.localization.LocalizationManager;
import app.localization.LocalizedStatusStrings;

/**
 * The summary part's presenter: its texts follow the session's language (app.comms.ObjectFactory
 * kind 11 reads the status text from them).
 */
public final class SummaryPresenter {
    public final LocalizationManager localization;

    public SummaryPresenter(LocalizationManager localization) {
        this.localization = localization;
    }

    /** The status texts of the session's language. */
    public LocalizedStatusStrings session() {
        return localization.getCommonStrings().table;
    }
}
