package app.info;

import app.content.InfoContent;
import app.mvp.MvpPresenter;
import app.order.OrderState;
import app.order.WalletAction;
import app.presenter.BasePresenter;
import app.session.ProcessorRegistry;

/**
 * The info screen: it shows one piece of content (LocationFlowSupplier 13 opens it), with a
 * progress indicator while the content loads (ProgressView.Event.SHOW_PROGRESS, TaskDispatcher 4).
 */
public class InfoPresenter extends BasePresenter<MvpPresenter> {
    public final InfoContent content;

    public InfoPresenter(ProcessorRegistry<OrderState, WalletAction> registry, InfoContent content) {
        super(registry);
        this.content = content;
    }
}
