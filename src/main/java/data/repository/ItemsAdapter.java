package data.repository;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds the items a list shows: each setItems replaces them (app.dispatch.TaggedDispatcher kind 13
 * hands it a loaded list).
 */
public final class ItemsAdapter {
    private List<?> items = Collections.emptyList();

    public void setItems(List<?> newItems) {
        items = newItems == null ? Collections.emptyList() : new ArrayList<>(newItems);
    }

    /** The items last set; empty before any. */
    public List<?> items() {
        return items;
    }
}
