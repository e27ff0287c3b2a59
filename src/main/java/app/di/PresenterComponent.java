package app.di;

import app.details.DetailsPresenter;

import inject.Provider;

/**
 * The presenters a screen's host makes for its screens (app.flow.LocationFlowSupplier takes the
 * details screen's and the settings screen's presenter from it).
 */
public class PresenterComponent {
    public final Provider<DetailsPresenter> detailsPresenter;
    public final Provider<?> settingsPresenter;

    public PresenterComponent(Provider<DetailsPresenter> detailsPresenter, Provider<?> settingsPresenter) {
        this.detailsPresenter = detailsPresenter;
        this.settingsPresenter = settingsPresenter;
    }
}
