package app.payment;

import app.navigation.Wrapper;
import app.order.OrderState;
import app.order.WalletAction;
import app.presenter.BasePresenter;
import app.session.ProcessorRegistry;

/**
 * The user's order history: an order picked from it is loaded from the orders repository that
 * repositoryProvider holds (a repositories.OrderRepository, TaskDispatcher 24).
 */
@SuppressWarnings("rawtypes")
public class OrderHistoryPresenter extends BasePresenter {
    public final Wrapper repositoryProvider;

    @SuppressWarnings("unchecked")
    public OrderHistoryPresenter(ProcessorRegistry<OrderState, WalletAction> registry, Wrapper repositoryProvider) {
        super(registry);
        this.repositoryProvider = repositoryProvider;
    }
}
