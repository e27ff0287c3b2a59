package app.core;

import app.children.ChildManagerImpl;
import app.delegate.DefaultDelegate;
import app.navigation.Navigator;

/**
 * The core services a list screen's session is built on (app.orderlist.BasePresenter): the
 * navigator its router drives, the child manager that opens its screens and the delegate that
 * builds its actor and services.
 */
public final class CoreServices {
    public final Navigator navigator;
    public final ChildManagerImpl childManager;
    public final DefaultDelegate delegate;

    public CoreServices(Navigator navigator, ChildManagerImpl childManager, DefaultDelegate delegate) {
        this.navigator = navigator;
        this.childManager = childManager;
        this.delegate = delegate;
    }
}
