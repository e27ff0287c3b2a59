/*
 * Deletes one saved place by id from SavedPlacesStore and then calls persist, so subscribers and
 * stored preferences get the reduced list.
 */
package places.cache;

import io.reactivex.rxjava3.functions.Action;
import app.suggest.Waypoint;

/**
 * Removes a saved place by id and persists the remaining places.
 */
public final class RemovePlaceAction implements Action {

    public final SavedPlacesStore store;
    public final int placeId;

    public RemovePlaceAction(SavedPlacesStore store, int placeId) {
        this.store = store;
        this.placeId = placeId;
    }

    @Override
    public void run() {
        Waypoint item = (Waypoint) store.places.remove(placeId);
        // placeCount counts only temporary places. persist still runs when the id was absent.
        if (item != null && item.temporary) {
            store.placeCount--;
        }
        store.persist();
    }
}
