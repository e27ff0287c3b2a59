package app.payment;

import app.order.OrderState;
import app.screen.RegionPresenter;

/**
 * Activation for a ride: CallbackDispatcher 4 allows it when the driver's request succeeded
 * (activationAllowed), and 22 opens the payment step for the driver's fare through paymentFlow,
 * for the session's account.
 */
public final class ActivationPresenter {
    public final OrderState session;
    public final RegionPresenter paymentFlow;
    public boolean activationAllowed;

    public ActivationPresenter(OrderState session, RegionPresenter paymentFlow) {
        this.session = session;
        this.paymentFlow = paymentFlow;
    }
}
