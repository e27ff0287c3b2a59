package app.di;

import app.navigation.Navigator;

/**
 * The session's router (mvp.BasePresenter.getRouter): the navigator through which the session's
 * presenters open their screens and dialogs.
 */
public final class Router {
    public final Navigator navigator;

    public Router(Navigator navigator) {
        this.navigator = navigator;
    }
}
