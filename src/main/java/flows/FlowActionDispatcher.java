package flows;

import app.payment.PaymentPresenter;
import app.screen.RegionPresenter;

import java.util.function.Supplier;

import state.PaymentSelection;

/**
 * The screens a payment flow opens on its own; kind picks which. 0 (the ride options screen's
 * flow, app.dispatch2.TaskDispatcher 26, when no payment method of the order can be used): the
 * payment method chooser (PaymentPresenter), with no method chosen yet.
 */
public final class FlowActionDispatcher implements Supplier<Object> {
    public final RegionPresenter flow;
    public final int kind;

    public FlowActionDispatcher(RegionPresenter flow, int kind) {
        this.flow = flow;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind != 0) {
            throw new IllegalStateException("Unknown flow action kind " + kind);
        }
        return new PaymentPresenter(flow.registry, new PaymentSelection(null, null));
    }
}
