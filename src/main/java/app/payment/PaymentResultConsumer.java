package app.payment;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * What the payments screen does with a flow's result, by kind: 0, the wallet was topped up for the
 * ride (WalletUpdateConsumer), so the screen closes as it does when the funds cover the ride.
 */
public final class PaymentResultConsumer implements Consumer<Object> {
    public final PaymentsScreenPresenter presenter;
    public final int kind;

    public PaymentResultConsumer(PaymentsScreenPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void accept(Object result) {
        if (kind != 0) {
            throw new IllegalStateException("PaymentResultConsumer kind " + kind + " is not known");
        }
        presenter.close();
    }
}
