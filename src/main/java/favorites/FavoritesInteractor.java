package favorites;

import domain.Address;

import io.reactivex.rxjava3.core.Completable;

/**
 * What the saved-place screen (app.payment.PlacePresenter) edits the user's favourite places
 * through: its repository adds a place under a title, updates the place kept under an id and
 * deletes it.
 */
public final class FavoritesInteractor {

    /** The favourite places, kept by id. */
    public interface Repository {
        Completable add(Address address, String title);

        Completable update(int id, Address address, String title);

        Completable delete(int id);
    }

    public final Repository repository;

    public FavoritesInteractor(Repository repository) {
        this.repository = repository;
    }
}
