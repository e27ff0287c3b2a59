package app.lists;

import app.widgets.ListWidget;

/**
 * The transactions screen's row of filters: one row per transaction type; a clicked row selects
 * its type.
 */
public interface FilterList extends ListWidget<Object> {
}
