package app.di;

import l10n.Localization;

/**
 * The app's configuration that the session's component (di.ComponentImpl) and its actor are built
 * with: the language the texts follow (LocationBasePresenter.setConfiguration hands it to the
 * screens' localization).
 */
public final class AppConfig {
    public final Localization localization;

    public AppConfig(Localization localization) {
        this.localization = localization;
    }

    public Localization getLocalization() {
        return localization;
    }
}
