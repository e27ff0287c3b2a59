package app.payment;

import app.order.OrderState;
import app.order.WalletAction;
import app.presenter.BasePresenter;
import app.session.ProcessorRegistry;

import confirm.PendingOrder;

/**
 * Asks the user to confirm one pending order: shows it, and shows it anew when what it depends on
 * changed (refresh, TaskDispatcher 22).
 */
@SuppressWarnings("rawtypes")
public class ConfirmationPresenter extends BasePresenter {
    /** The screen's states. */
    public enum Event {
        SHOW_CONFIRMATION
    }

    public final PendingOrder order;

    @SuppressWarnings("unchecked")
    public ConfirmationPresenter(ProcessorRegistry<OrderState, WalletAction> registry, PendingOrder order) {
        super(registry);
        this.order = order;
    }

    public void refresh() {
        emit(Event.SHOW_CONFIRMATION, order);
    }
}
