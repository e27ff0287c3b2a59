package app.di;

import l10n.Localization;

/**
 * The app's configuration that the session's component (di.ComponentImpl) and its actor are built
 * with: the language the texts follow (LocationBasePresenter.setConfiguration hands it to the
 * screens' localization), and the flows' display settings (app.controller.Controller.Component).
 */
public final class AppConfig {
    public final Localization localization;
    /** How the launch flow's lists are shown (app.comms.ObjectFactory 3); DisplayConfig has no settings yet. */
    public final app.data.DisplayConfig displayConfig = new app.data.DisplayConfig();

    public AppConfig(Localization localization) {
        this.localization = localization;
    }

    public Localization getLocalization() {
        return localization;
    }
}
