package app.transactions;

import app.mvp.MvpPresenter;
import app.order.OrderState;
import app.order.WalletAction;
import app.payment3.PaymentOrder;
import app.presenter.BasePresenter;
import app.session.ProcessorRegistry;

/**
 * The details of one wallet transaction (the transactions list opens it for the row tapped,
 * app.loaders.ScreenLoader 4): each time the screen is entered its view is sent the transaction.
 */
public final class TransactionDetailsPresenter extends BasePresenter<MvpPresenter> {

    /** What the view is sent: the transaction (a PaymentOrder). */
    public enum ViewState {
        SHOW_TRANSACTION
    }

    public final PaymentOrder transaction;

    public TransactionDetailsPresenter(ProcessorRegistry<OrderState, WalletAction> registry, PaymentOrder transaction) {
        super(registry);
        this.transaction = transaction;
    }

    @Override
    public void onEnter() {
        super.onEnter();
        emit(ViewState.SHOW_TRANSACTION, transaction);
    }
}
