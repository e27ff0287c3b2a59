package di;

import app.screen.RegionPresenter;

/**
 * Dependency component that exposes the {@link RegionPresenter}.
 */
public interface SessionSource {
    /**
     * Returns this component's RegionPresenter.
     */
    RegionPresenter getSession();

    /** The cards screen's flow (app.cards.ui.CardsPresenter): the session's region presenter. */
    default RegionPresenter createCardFlow() {
        return getSession();
    }
}
