package app.presenter;

import app.mvp.MvpPresenter;
import app.order.OrderState;
import app.order.WalletAction;
import app.session.ProcessorRegistry;
import app.ui.PaymentScreen;

/**
 * The payment screens' base: a PaymentScreen on the order session (OrderState) whose children the
 * activities' navigator (WalletAction) manages.
 */
public abstract class BasePresenter<V extends MvpPresenter> extends PaymentScreen<OrderState, WalletAction, V> {

    /**
     * How a screen ended, as the screen that opened it is told: BACK when the user went back
     * (the opener undoes what it changed for it), EXIT when the flow was left.
     */
    public enum Result {
        BACK,
        EXIT
    }

    public BasePresenter(ProcessorRegistry<OrderState, WalletAction> registry) {
        super(registry);
    }
}
