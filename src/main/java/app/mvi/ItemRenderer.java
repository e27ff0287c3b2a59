package app.mvi;

import app.adapter.ItemView;

/** Shows one item of a list in its row view. */
public interface ItemRenderer {
    void bind(Object item, ItemView view);
}
