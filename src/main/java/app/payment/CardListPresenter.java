package app.payment;

import app.mvp.MvpPresenter;
import app.order.OrderState;
import app.order.WalletAction;
import app.presenter.BasePresenter;
import app.session.ProcessorRegistry;
import payment.CardsEvent;

/**
 * The list of the passenger's cards; shows progress while the list is being changed
 * (ActionRunnable 4 hides it when the change ends).
 */
public final class CardListPresenter extends BasePresenter<MvpPresenter> {
    public boolean progress;

    public CardListPresenter(ProcessorRegistry<OrderState, WalletAction> registry) {
        super(registry);
    }

    public final void setProgress(boolean progress) {
        this.progress = progress;
        emit(CardsEvent.CardsEventType.SHOW_PROGRESS, progress);
    }
}
