package places.cache;

import app.suggest.Waypoint;
import domain.Address;
import favorites.FavoritesInteractor;
import io.reactivex.rxjava3.core.Completable;

/**
 * The place screen's favourites (FavoritesInteractor.Repository) over the saved places' store: a
 * new place gets the id after the highest one the store has seen, an update keeps the place's id,
 * position and time, a delete removes it by id.
 */
public final class SavedPlacesRepository implements FavoritesInteractor.Repository {
    public final SavedPlacesStore store;

    public SavedPlacesRepository(SavedPlacesStore store) {
        this.store = store;
    }

    @Override
    public Completable add(Address address, String title) {
        return Completable.defer(() -> store.saveEntry(
                new Waypoint(store.getEntryCount() + 1, address.point, title, System.currentTimeMillis())));
    }

    @Override
    public Completable update(int id, Address address, String title) {
        return store.loadEntry(id).flatMapCompletable(saved -> {
            Waypoint updated = new Waypoint(id, address.point, title, saved.timestamp);
            updated.sortIndex = saved.sortIndex;
            return store.saveEntry(updated);
        });
    }

    @Override
    public Completable delete(int id) {
        return store.deleteEntry(id);
    }
}
