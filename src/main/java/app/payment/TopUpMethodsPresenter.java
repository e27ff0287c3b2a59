/*
 * Shows the payment methods it was given for a top-up once attached, and closes the screen when
 * the user leaves or picks one. The view is built in inject from the injector's host. Whoever
 * opened it reads selectedMethod after it finishes.
 */
package app.payment;

import java.util.ArrayList;
import java.util.List;

import app.checks.Checks;
import commands.TopUpCommand;
import di.Injector;
import events.ViewEvent;
import events.ViewHost;
import app.views.ScreenFactory;
import app.session.ProcessorRegistry;
import app.order.WalletAction;
import app.order.OrderState;
import app.presenter.BasePresenter;
import app.billing.PaymentMethod;
import topupview.TopUpView;
import events.TopUpEvent;

public final class TopUpMethodsPresenter extends BasePresenter<TopUpView> {
    /**
     * Set only by a pick (event ordinal 1); stays null when the screen is left first.
     */
    public PaymentMethod selectedMethod;
    public final ArrayList<PaymentMethod> methods;

    public TopUpMethodsPresenter(ProcessorRegistry<OrderState, WalletAction> flow, List<PaymentMethod> methods) {
        super(flow);
        viewFactory = new ScreenFactory(16);
        // A copy, so later changes to the caller's list do not change what is shown.
        this.methods = new ArrayList<>(methods);
    }

    @Override
    public final void inject(Injector injector) {
        ViewHost host = injector.views.host();
        Checks.checkNotNull(host);
        view = new TopUpView(host);
    }

    @Override
    public final void onEvent(ViewEvent event) {
        ViewEvent topUpEvent = (TopUpEvent) event;
        int ordinal = ((TopUpEvent.Kind) topUpEvent.type).ordinal();
        // Ordinal 0 finishes with no pick; ordinal 1 stores the payload, then finishes; any other
        // ordinal is ignored.
        if (ordinal != 0) {
            if (ordinal != 1) {
                return;
            }
            selectedMethod = (PaymentMethod) topUpEvent.payload;
        }
        finish();
    }

    @Override
    public final void onAttach() {
        super.onAttach();
        emit(TopUpCommand.Type.SHOW_TOP_UP_METHODS, methods);
    }
}
