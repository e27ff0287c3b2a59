package app.payment;

import app.order.OrderState;
import app.order.WalletAction;
import app.presenter.BasePresenter;
import app.session.ProcessorRegistry;

/**
 * The list of the user's wallets: the wallets loaded are sent to its view as they come
 * (TaskDispatcher 13, WalletsView.Event.SET_WALLETS).
 */
@SuppressWarnings("rawtypes")
public class WalletsPresenter extends BasePresenter {
    @SuppressWarnings("unchecked")
    public WalletsPresenter(ProcessorRegistry<OrderState, WalletAction> registry) {
        super(registry);
    }
}
