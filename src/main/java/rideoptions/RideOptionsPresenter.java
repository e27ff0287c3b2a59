package rideoptions;

import app.order.OrderState;
import app.order.WalletAction;
import app.presenter.BasePresenter;
import app.screen.RegionPresenter;
import app.session.ProcessorRegistry;

/**
 * The ride options screen: before the order goes on with the options chosen, it makes sure that a
 * payment method can be used, and otherwise runs the payment flow (paymentFlow) that asks for one
 * (TaskDispatcher 26).
 */
@SuppressWarnings("rawtypes")
public class RideOptionsPresenter extends BasePresenter {
    public final RegionPresenter paymentFlow;

    @SuppressWarnings("unchecked")
    public RideOptionsPresenter(ProcessorRegistry<OrderState, WalletAction> registry, RegionPresenter paymentFlow) {
        super(registry);
        this.paymentFlow = paymentFlow;
    }
}
