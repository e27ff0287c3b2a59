package views;

import models.ListModel;

/**
 * The cancel screen's list of cancel reasons (OrderCancelView.getCancelReasons): a list widget
 * whose rows CancelOrderState.cancelReasons fills and whose clicked reason it reports.
 */
public interface ReasonListView extends ListModel {
}
