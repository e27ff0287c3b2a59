package data.repository;

import io.reactivex.rxjava3.core.o_2;
import io.reactivex.rxjava3.core.s_2;

import java.util.List;

import app.api.Item;
import app.api.ItemDetails;

public interface ItemRepository {

    o_2<List<Item>> observeItems();

    o_2<Item> observeCurrentItem();

    s_2<ItemDetails> loadItemDetails(Item item);

}
