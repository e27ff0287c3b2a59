package rideoptions;

import app.api.Bounds;
import app.api.PaymentMethodType;
import app.api2.PaymentMethod;
import app.api2.PaymentOption;
import app.dispatch2.TaskDispatcher;
import app.mvp.Dependencies;
import app.order.OrderState;
import app.order.WalletAction;
import app.presenter.BasePresenter;
import app.screen.RegionPresenter;
import app.session.ProcessorRegistry;

import events.HostedView;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable;

import java.util.List;

import paymentsimpl.PaymentsServiceImpl;
import session.OrderSession;

/**
 * The ride options screen (the order screen's options, coordinator.CoordinatorAction 0): before the
 * order goes on with the options chosen, it makes sure that a payment method of the order can be
 * used, and otherwise runs the payment flow (paymentFlow) that asks for one (TaskDispatcher 26: the
 * order's payment method chooser, app.payment.select.PaymentSelectPresenter, which makes the
 * method picked there the order's); then the screen is done. It shows nothing of its own.
 */
@SuppressWarnings("rawtypes")
public class RideOptionsPresenter extends BasePresenter {
    public final RegionPresenter paymentFlow;
    /** The order being made (its stream of states). */
    public final OrderSession order;
    /** The session's payment service: the methods on offer and the one selected. */
    public PaymentsServiceImpl payments;

    @SuppressWarnings("unchecked")
    public RideOptionsPresenter(ProcessorRegistry<OrderState, WalletAction> registry, RegionPresenter paymentFlow, OrderSession order) {
        super(registry);
        this.paymentFlow = paymentFlow;
        this.order = order;
    }

    /** Takes the session's payment service from the screen's dependencies; the screen's view shows nothing. */
    @Override
    @SuppressWarnings("unchecked")
    public void onInit(Dependencies deps) {
        payments = (PaymentsServiceImpl) deps.serviceGraph().service;
        view = new HostedView(() -> deps.module.viewFactory().context) {
        };
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onStart() {
        super.onStart();
        // The flow runs once the screen is filed with the region (on the main thread, after it
        // entered): its chooser is over the order of the ride options screen that runs it.
        Single<Boolean> usable = Single.just(usable(order.priceState.currentValue, (List<Bounds>) order.contactState.currentValue))
                .observeOn(app.schedulers.AppSchedulers.main);
        disposables.add(new SingleFlatMapCompletable<>(usable, (Function) new TaskDispatcher(26, this))
                .subscribe(this::useSelected, errorHandler));
    }

    /**
     * Whether the order's payment methods can be used: one is chosen, and a card one names a card
     * the session offers.
     */
    public final boolean usable(List<PaymentMethod> methods, List<Bounds> cards) {
        if (methods == null || methods.isEmpty()) {
            return false;
        }
        for (PaymentMethod method : methods) {
            if (method.type == PaymentMethodType.CREDIT_CARD && !offered(cards)) {
                return false;
            }
        }
        return true;
    }

    private boolean offered(List<Bounds> cards) {
        if (cards == null || cards.isEmpty()) {
            return false;
        }
        for (PaymentOption option : payments.methods.get()) {
            if (cards.contains(option.id)) {
                return true;
            }
        }
        return false;
    }

    /** The payment flow has ended (the chooser set the order's payment, if one was picked): the screen is done. */
    public final void useSelected() {
        finish();
    }
}
