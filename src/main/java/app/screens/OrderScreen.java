package app.screens;

import app.mvp.MvpPresenter;
import app.orders.OrderModel;
import app.presenter2.Actor;
import app.presenter2.ChildManager;
import app.session.ProcessorRegistry;
import app.ui.PaymentScreen;

/**
 * The screen of one order (app.flow.CancelFlowSupplier opens it from the cancel flow): it shares
 * its opener's session through the registry and shows the order it was opened with.
 */
public final class OrderScreen<TActor extends Actor, TChildManager extends ChildManager>
        extends PaymentScreen<TActor, TChildManager, MvpPresenter> {
    /** The order shown. */
    public final OrderModel order;

    public OrderScreen(ProcessorRegistry<TActor, TChildManager> registry, OrderModel order) {
        super(registry);
        this.order = order;
    }
}
