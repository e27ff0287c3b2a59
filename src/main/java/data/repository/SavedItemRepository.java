package data.repository;

import io.reactivex.rxjava3.core.o_2;

import java.util.List;

import app.api.Item;

public interface SavedItemRepository {

    /**
     * Each emission carries a complete List of Item, not single elements.
     */
    o_2<List<Item>> observeSavedItems();

}
