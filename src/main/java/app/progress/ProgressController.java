package app.progress;

import app.mvp.MvpPresenter;
import app.order.OrderState;
import app.order.WalletAction;
import app.session.ProcessorRegistry;

/**
 * The progress screen that a ProgressHost shows over itself while it waits
 * (app.comms.ObjectFactory's default kind builds it on the host's registry).
 */
public final class ProgressController extends app.presenter.BasePresenter<MvpPresenter> {

    public ProgressController(ProcessorRegistry<OrderState, WalletAction> registry) {
        super(registry);
    }
}
