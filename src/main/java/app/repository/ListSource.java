package app.repository;

import app.api.ProfileDocument;
import app.backend.Database;

import data.repository.SavedItemRepository;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

/** Adapts the database to the interface. */
public final class ListSource implements SavedItemRepository {

    public final Database database;

    /** @param database the source of the saved items. */
    public ListSource(Database database) {
        // Holds the database that every saved-item query is forwarded to.
        this.database = database;
    }

    @Override
    public final Observable<List<ProfileDocument>> observeSavedItems() {
        // Passes the database stream through unchanged; emissions and errors come straight from
        // it.
        return database.observeSavedItems();
    }
}
