package app.screens;

import app.di.PresenterComponent;

/**
 * A screen of the store and checkout flows (app.flow.LocationFlowSupplier, WifiFlowSupplier). Its
 * host is what shows it; the host's presenters make the presenters of its screens.
 */
public abstract class Screen {
    public Host host;

    /** What shows a screen, with the presenters it makes for its screens. */
    public static class Host {
        public final PresenterComponent presenters;

        public Host(PresenterComponent presenters) {
            this.presenters = presenters;
        }
    }
}
