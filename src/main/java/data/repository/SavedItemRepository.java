/*
 * Exposes saved items as a stream of ProfileDocument lists.
 */
package data.repository;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import app.api.ProfileDocument;

public interface SavedItemRepository {

    Observable<List<ProfileDocument>> observeSavedItems();

}
