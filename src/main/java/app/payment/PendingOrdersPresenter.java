package app.payment;

import app.order.OrderState;
import app.order.WalletAction;
import app.presenter.BasePresenter;
import app.session.ProcessorRegistry;

import confirm.PendingOrder;

import java.util.ArrayList;
import java.util.List;

/**
 * The orders that wait for the user's confirmation: an order leaves the list once it was answered
 * (TaskDispatcher 23), and the view is shown the list as it is then (update).
 */
@SuppressWarnings("rawtypes")
public class PendingOrdersPresenter extends BasePresenter {
    /** The screen's states. */
    public enum Event {
        SHOW_PENDING_ORDERS
    }

    public final List<PendingOrder> pending = new ArrayList<>();

    @SuppressWarnings("unchecked")
    public PendingOrdersPresenter(ProcessorRegistry<OrderState, WalletAction> registry, List<PendingOrder> pending) {
        super(registry);
        this.pending.addAll(pending);
    }

    /** Shows the orders still pending. */
    public void update() {
        emit(Event.SHOW_PENDING_ORDERS, new ArrayList<>(pending));
    }
}
