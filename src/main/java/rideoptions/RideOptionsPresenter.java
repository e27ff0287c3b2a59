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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import paymentsimpl.PaymentsServiceImpl;
import session.OrderSession;

/**
 * The ride options screen (the order screen's options, coordinator.CoordinatorAction 0): before the
 * order goes on with the options chosen, it makes sure that a payment method of the order can be
 * used, and otherwise runs the payment flow (paymentFlow) that asks for one (TaskDispatcher 26: the
 * payment method chooser over the session's payment methods). The option chosen there is the
 * order's payment: its method, and for a card the card's id (the order's payment gateway ids, as
 * the card selection names them); then the screen is done. It shows nothing of its own.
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
        Single<Boolean> usable = Single.just(usable(order.priceState.currentValue, (List<Bounds>) order.contactState.currentValue));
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

    /** The option selected in the payment flow (none: the order's stays) becomes the order's payment; the screen is done. */
    public final void useSelected() {
        PaymentOption option = payments.selected;
        if (option != null) {
            PaymentMethod method = new PaymentMethod();
            method.type = option.type;
            method.name = option.methodId;
            List<PaymentMethod> methods = new ArrayList<>(Collections.singletonList(method));
            order.contactState.updateState(option.type == PaymentMethodType.CREDIT_CARD
                    ? new ArrayList<>(Collections.singletonList(option.id)) : new ArrayList<>());
            order.priceState.updateState(methods);
        }
        finish();
    }
}
