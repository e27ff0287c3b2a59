package navigation;

import logging.Logger;

/**
 * Handles the navigation infos that pushes carry (app.session2.SwitchSupplier): it logs each one,
 * and an "order to saved place" info saves the place through its place store (places).
 */
public final class NavigationProcessor {
    public final Logger log = Logger.forClass(NavigationProcessor.class);
    /** The saved places' store (a places.SavedPlaceStore) that the infos write to. */
    public final Object places;

    public NavigationProcessor(Object places) {
        this.places = places;
    }
}
