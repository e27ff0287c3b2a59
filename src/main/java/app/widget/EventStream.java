package app.widget;

import models.ListModel;

/**
 * A list of a screen whose rows send events of type T (the main screen's destinations: each
 * ItemEvent names the row's host and what happened); the list shows the items given to it and
 * tells its listener which item was picked.
 */
public interface EventStream<T> extends ListModel {
}
