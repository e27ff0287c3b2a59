package app.container;

import android.view.View;

/**
 * Something shown inside a screen: its owner is the screen whose root view holds it
 * (app.comms.ObjectFactory kind 20 gives that view).
 */
public interface Container {
    Owner owner();

    /** The screen that holds the container. */
    interface Owner {
        View rootView();
    }
}
