package binding;

import app.adapter.ItemView;

/** Puts an item's value into its row. */
public interface ItemBinder {
    void bindValue(BindableItem item, ItemView view);
}
