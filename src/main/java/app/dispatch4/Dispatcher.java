package app.dispatch4;

import app.mvp.Dependencies;

/**
 * The dispatcher that a wallet-items screen (app.base.ScreenPresenter: the dashboard and the
 * settings screens) builds in setupComponents over the shared dependencies of its component.
 */
public final class Dispatcher {
    public final Dependencies dependencies;

    public Dispatcher(Dependencies dependencies) {
        this.dependencies = dependencies;
    }
}
