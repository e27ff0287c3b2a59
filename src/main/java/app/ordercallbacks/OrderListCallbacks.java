package app.ordercallbacks;

import app.orderlist.OrderListModel;
import app.orders.extras.OrderListExtras;
import app.presenter2.LocationBasePresenter;

/** Told when a list screen's session has built its state, list model and extras (app.orderlist.BasePresenter.start). */
public interface OrderListCallbacks {
    void onListCreated(LocationBasePresenter state, OrderListModel model, OrderListExtras extras);
}
