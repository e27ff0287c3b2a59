package listitems;

import adapter.ListItem;
import app.adapter.ItemView;

/** The rows of a plain item list. */
public final class ItemListView {
    private ItemListView() {
    }

    /** The row of one item: shows the item given to it. */
    public interface ItemHolder extends ItemView {
        void show(ListItem item);
    }
}
