package app.welcome;

import app.mvp.MvpPresenter;
import app.order.OrderRepository;
import app.order.OrderState;
import app.order.WalletAction;
import app.session.ProcessorRegistry;

/**
 * The welcome screen that the flow's error handler opens for the first app state
 * (app.comms.ObjectFactory kind 16), on the parent's registry and with the order it works on.
 */
public final class WelcomePresenter extends app.presenter.BasePresenter<MvpPresenter> {
    /** The order the flow works on. */
    public final OrderRepository order;

    public WelcomePresenter(ProcessorRegistry<OrderState, WalletAction> registry, OrderRepository order) {
        super(registry);
        this.order = order;
    }
}
