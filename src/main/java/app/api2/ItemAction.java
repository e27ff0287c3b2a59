package app.api2;

import app.orders.history.OrdersPresenter;

/**
 * A list row's tap, by kind: 28 is an order row of the orders history (app.promos.PromoItemBinder
 * 1): the row hands the tap to what its order opens (OrdersPresenter.OrderItem.onOpen), as the
 * row's action button hands its action to the list's presenter (app.actions.ButtonAction 16).
 */
public final class ItemAction implements Runnable {
    public final int kind;
    public final Object item;

    public ItemAction(int kind, Object item) {
        this.kind = kind;
        this.item = item;
    }

    @Override
    public void run() {
        if (kind != 28) {
            throw new IllegalStateException("ItemAction kind " + kind + " is not known");
        }
        OrdersPresenter.OrderItem order = (OrdersPresenter.OrderItem) item;
        // A row whose order opens nothing ignores the tap.
        if (order.onOpen != null) {
            order.onOpen.run();
        }
    }
}
