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
    /** The presenter of a form screen (the map, summary, confirm and loyalty screens). */
    public final Provider<?> formPresenter;
    /** The presenter of the home screen (the checkout screen's). */
    public final Provider<?> homePresenter;

    public PresenterComponent(Provider<DetailsPresenter> detailsPresenter, Provider<?> settingsPresenter, Provider<?> formPresenter, Provider<?> homePresenter) {
        this.detailsPresenter = detailsPresenter;
        this.settingsPresenter = settingsPresenter;
        this.formPresenter = formPresenter;
        this.homePresenter = homePresenter;
    }

    /** The presenters of the sign-in's screens alone: the code-entry screen's view presenter. */
    public PresenterComponent(Provider<?> verification) {
        this(null, null, null, null);
        this.verification = verification;
    }

    /** The view presenter of the code-entry screen (app.comms.ObjectFactory 6 attaches it to the screen); set by whoever builds the component. */
    public Provider<?> verification;
}
