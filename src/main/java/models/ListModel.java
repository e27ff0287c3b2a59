package models;

import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

/**
 * The list widget of a view: shows the items given to it, one row each, and tells the one
 * listener set (null removes it) which item was clicked.
 */
public interface ListModel {
    void setItems(List<?> items);

    void setOnItemClickListener(Consumer<Object> listener);

    /** Fills a row's view from its item (item, row view) for each row the list binds. */
    void setRowBinder(BiConsumer<Object, Object> binder);

    /** One row's item, as a view that mirrors the list's changes receives it. */
    interface Item {
    }
}
