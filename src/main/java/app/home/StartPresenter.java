package app.home;

import app.mvp.MvpPresenter;
import app.order.OrderState;
import app.order.WalletAction;
import app.session.ProcessorRegistry;

/**
 * The start screen of a session, built on the session's registry when the actor cell opens it
 * (app.comms.ObjectFactory kind 12).
 */
public final class StartPresenter extends app.presenter.BasePresenter<MvpPresenter> {

    public StartPresenter(ProcessorRegistry<OrderState, WalletAction> registry) {
        super(registry);
    }
}
