package app.payment;

import app.mvp.MvpPresenter;
import app.order.OrderState;
import app.order.WalletAction;
import app.presenter.BasePresenter;
import app.session.ProcessorRegistry;
import app.stores.StoreSelection;

/**
 * The store picker (app.flow.CancelFlowSupplier kind 9): a screen on the opener's session that
 * keeps the selection it was opened with.
 */
public final class StorePickerPresenter extends BasePresenter<MvpPresenter> {
    /** What the picker was opened with. */
    public final StoreSelection selection;

    public StorePickerPresenter(ProcessorRegistry<OrderState, WalletAction> registry, StoreSelection selection) {
        super(registry);
        this.selection = selection;
    }
}
