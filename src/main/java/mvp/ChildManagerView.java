/*
 * Child manager interface that adds index-based calls to show, hide and select entries and to
 * insert, remove or update list items.
 */
package mvp;

import app.presenter2.ChildManager;
import models.ListModel;

public interface ChildManagerView extends ChildManager {
    void hideDetail(int i);

    void insertItem(int i, ListModel.Item item);

    void removeItem(int i, ListModel.Item item);

    void selectItem(int i);

    void showDetail(int i);

    void updateItem(int i, ListModel.Item item);
}
