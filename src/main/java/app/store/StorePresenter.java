package app.store;

import app.mvp.Dependencies;
import app.screens.StoreScreen;

/**
 * The presenter of one store's screen (app.flow.LocationFlowSupplier 1 makes a new one on each
 * call): it presents the given screen with the screen dependencies it is given.
 */
public class StorePresenter {
    public final Dependencies dependencies;
    public final StoreScreen screen;

    public StorePresenter(Dependencies dependencies, StoreScreen screen) {
        this.dependencies = dependencies;
        this.screen = screen;
    }
}
