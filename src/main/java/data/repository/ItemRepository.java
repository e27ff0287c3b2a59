/*
 * Exposes items as a stream of the full list and a stream of the current item, and loads details
 * for one item as a Single.
 */
package data.repository;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

import app.api.ProfileDocument;
import app.api.ItemDetails;

public interface ItemRepository {

    Observable<List<ProfileDocument>> observeItems();

    Observable<ProfileDocument> observeCurrentItem();

    Single<ItemDetails> loadItemDetails(ProfileDocument item);

}
