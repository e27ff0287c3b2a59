package app.repository;

import app.api.ItemDetails;
import app.api.ProfileDocument;
import app.backend.Database;

import data.repository.ItemRepository;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

/**
 * Routes item queries to the database.
 */
public final class HistorySource implements ItemRepository {

    public final Database database;

    /**
     * @param database for queries 
     */
    public HistorySource(Database database) {
        this.database = database;
    }

    @Override
    public final Observable<List<ProfileDocument>> observeItems() {
        // Passes through the database stream of all items.
        return database.observeItems();
    }

    @Override
    public final Observable<ProfileDocument> observeCurrentItem() {
        // Passes through the database stream of the currently selected item.
        return database.observeCurrentItem();
    }

    @Override
    public final Single<ItemDetails> loadItemDetails(ProfileDocument item) {
        // The document itself is sent as the request; no separate request object is built.
        return database.send(item);
    }
}
