package pix;

import app.mvp.MvpPresenter;
import app.order.OrderState;
import app.order.WalletAction;
import app.presenter.BasePresenter;
import app.session.ProcessorRegistry;

import messages.Balance;

/**
 * The Pix account setup screen: it shows the wallet balance the setup reads (app.dispatch2.
 * TaskDispatcher 28 hands it in) and keeps the setup's state while the account is being set up.
 */
public class PixAccountSetup extends BasePresenter<MvpPresenter> {
    /** What the screen sends its view. */
    public enum State {
        SHOW_BALANCE
    }

    /** The balance last read; null until the setup has one. */
    public Balance balance;
    /** The account setup's current state; null until the setup has started. */
    public Object setupState;

    public PixAccountSetup(ProcessorRegistry<OrderState, WalletAction> registry) {
        super(registry);
    }

    /** Shows the balance as it stands. */
    public void refresh() {
        emit(State.SHOW_BALANCE, balance);
    }

    /** Sends the view a flag of the screen's action (enabled or not) with its value. */
    public void setFlag(app.state.ActionState.Flag flag, Boolean value) {
        emit(flag, value);
    }
}
