package app.actions;

import app.orders.history.OrdersPresenter;

/**
 * A row button's tap, by kind: 16 hands an order row's action to the orders list's presenter
 * (app.promos.PromoItemBinder 1), as a referral row hands its action to ReferralPresenter
 * (listeners.BiArgListener 17).
 */
public final class ButtonAction implements Runnable {
    public final int kind;
    public final Object presenter;
    public final Object item;

    public ButtonAction(int kind, Object presenter, Object item) {
        this.kind = kind;
        this.presenter = presenter;
        this.item = item;
    }

    @Override
    public void run() {
        if (kind != 16) {
            throw new IllegalStateException("ButtonAction kind " + kind + " is not known");
        }
        ((OrdersPresenter) presenter).onActionClick((OrdersPresenter.OrderItem) item);
    }
}
