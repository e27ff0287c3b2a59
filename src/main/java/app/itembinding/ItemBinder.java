package app.itembinding;

import app.adapter.ItemView;

/** Binds one item of a list into its row view (the binder casts the row to the view type of the item). */
public interface ItemBinder<T> {
    void bind(T item, ItemView view);
}
