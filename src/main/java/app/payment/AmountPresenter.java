/*
 * Presents the amount screen. inject must run first, since it sets the view and the amount
 * interactor that the other methods read. onAttach subscribes to the interactor's amount stream. A
 * view event either finishes the screen or submits the entered amount through the interactor's
 * source. Each subscription goes into the base presenter's disposables, so it ends with the
 * presenter.
 */
package app.payment;

import io.reactivex.rxjava3.disposables.Disposable;

import amount.AmountInteractor;
import amountview.AmountView;
import app.callbacks.PresenterCallback;
import app.checks.Checks;
import di.Injector;
import events.ViewEvent;
import events.ViewHost;
import app.views.ScreenFactory;
import app.session.ProcessorRegistry;
import app.order.WalletAction;
import app.order.OrderState;
import app.presenter.BasePresenter;
import receivers.PresenterReceiver;
import screen.animation.Transition;
import sources.AmountSource;
import viewevents.AmountEvent;

public final class AmountPresenter extends BasePresenter<AmountView> {
    public AmountInteractor amountInteractor;

    public AmountPresenter(ProcessorRegistry<OrderState, WalletAction> flow) {
        super(flow);
        viewFactory = new ScreenFactory(19);
    }

    @Override
    public final void onEvent(ViewEvent event) {
        ViewEvent amountEvent = (AmountEvent) event;
        int ordinal = ((AmountEvent.Type) amountEvent.type).ordinal();
        // Ordinal 0 finishes and ordinal 1 submits the amount; any other ordinal is ignored.
        if (ordinal != 0) {
            if (ordinal == 1) {
                // The payload must be a non-null Double, because it is unboxed here.
                double amount = (Double) amountEvent.payload;
                Disposable[] tasks = {((AmountSource) amountInteractor.source).submit(amount)
                        .subscribe(new PresenterCallback(25, this))};
                disposables.addAll(tasks);
            }
        } else {
            finish();
        }
    }

    @Override
    public final void onAttach() {
        super.onAttach();
        // The amount stream is followed only after the base attach has run.
        Disposable[] tasks = {amountInteractor.observeAmount().subscribe(new PresenterReceiver(0, this))};
        disposables.addAll(tasks);
    }

    @Override
    public final void inject(Injector injector) {
        ViewHost host = injector.views.host();
        Checks.checkNotNull(host);
        view = new AmountView(host);
        amountInteractor = injector.amountInteractor();
    }

    @Override
    public final Transition transition() {
        return Transition.FADE;
    }
}
