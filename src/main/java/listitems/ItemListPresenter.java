package listitems;

import adapter.ListItem;
import java.util.ArrayList;
import java.util.List;

/** A plain item list: its items, each bound into its row. */
public class ItemListPresenter {
    public final List<ListItem> items = new ArrayList<>();

    /** Shows the item in its row. */
    public void bindItem(ListItem item, ItemListView.ItemHolder holder) {
        holder.show(item);
    }
}
