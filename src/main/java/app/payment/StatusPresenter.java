/*
 * Shows a payment status screen from a payment method, amount and period fixed at construction.
 * onEnter emits them as SHOW_STATUS, and an EXIT intent finishes the presenter.
 */
package app.payment;

import app.api.Money;
import app.billing.PaymentMethod;
import app.checks.Checks;
import app.intents.StatusIntent;
import app.mvp.Dependencies;
import app.mvp.Intent2;
import app.presenter.BasePresenter;
import app.ride2.InjectionContext;
import app.session.ProcessorRegistry;
import app.order.OrderState;
import app.order.WalletAction;
import app.status.StatusViewModel;
import app.viewstate.StatusState;
import app.views.ScreenFactory;

import org.jetbrains.annotations.NotNull;

public final class StatusPresenter extends BasePresenter<StatusViewModel> {
    
    /**
     * Built once in the constructor, so re-entering the screen re-emits the same arguments.
     */
    public final StatusState.StatusArgs screenState;
    public StatusPresenter(ProcessorRegistry<OrderState, WalletAction> processorFactory, PaymentMethod paymentMethod, @NotNull Money amount, String period) {
        super(processorFactory);
        viewFactory = new ScreenFactory(21);
        screenState = new StatusState.StatusArgs(paymentMethod, amount, period);
    }
    @Override
    public final void bindDependencies(InjectionContext dependencies) {
        Dependencies viewDependencies = dependencies.component.dependencies();
        Checks.checkNotNull(viewDependencies);
        view = new StatusViewModel(viewDependencies);
    }
    @Override
    public final void handleAction(Intent2 action) {
        // Any other intent kind is ignored; an action that is not a StatusIntent fails the cast.
        if (((StatusIntent)action).type == StatusIntent.Kind.EXIT) {
            finish();
        }
    }
    @Override
    public final void onEnter() {
        super.onEnter();
        emit(StatusState.Event.SHOW_STATUS, screenState);
    }
}
