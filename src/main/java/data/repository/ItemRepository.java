package data.repository;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

import app.api.Item;
import app.api.ItemDetails;

public interface ItemRepository {

    Observable<List<Item>> observeItems();

    Observable<Item> observeCurrentItem();

    Single<ItemDetails> loadItemDetails(Item item);

}
