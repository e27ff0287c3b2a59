package app.presentation;

import app.api.AccountInfo;
import app.api.Money;
import app.api2.PaymentOption;
import app.payment.PaymentPresenter;
import app.screen.RegionPresenter;

import java.util.function.Supplier;

import state.PaymentSelection;

/**
 * A payment flow's step that asks how to pay; kind picks the request. 4 (ActivationPresenter,
 * app.callbacks2.CallbackDispatcher 22: an order found by its code is to be paid): the payment
 * method chooser (PaymentPresenter) for the session's account, with the account's preselected
 * method chosen (none when it has none). fare is what the step is paying.
 */
public final class PaymentStep implements Supplier<Object> {
    public final int kind;
    public final AccountInfo account;
    public final RegionPresenter flow;
    public final Money fare;

    public PaymentStep(int kind, AccountInfo account, RegionPresenter flow, Money fare) {
        this.kind = kind;
        this.account = account;
        this.flow = flow;
        this.fare = fare;
    }

    @Override
    public Object get() {
        if (kind != 4) {
            throw new IllegalStateException("Unknown payment step kind " + kind);
        }
        PaymentOption selected = null;
        if (account != null && account.preselected != null) {
            selected = new PaymentOption();
            selected.id = account.preselected;
        }
        return new PaymentPresenter(flow.registry, new PaymentSelection(selected, null));
    }
}
