package flow;

import app.payment.WalletPresenter2;

import java.util.function.Supplier;

/**
 * Builds the screen a flow controller's request opens, on the controller's registry, behind a
 * kind: 0 is the payment choice screen's payment methods (app.payment.PaymentPresenter): the
 * wallet, opened over it (back, not close) with no card chosen beforehand; the wallet the
 * passenger picks there is the option it hands back (results.ResultMappers 23).
 */
public final class FlowOpener implements Supplier<Object> {
    public final FlowController controller;
    public final int kind;

    public FlowOpener(FlowController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind != 0) {
            throw new IllegalStateException("FlowOpener kind " + kind + " is not known");
        }
        return new WalletPresenter2(controller.registry, false, null);
    }
}
