package flows;

import app.payment.select.PaymentSelectPresenter;
import app.screen.RegionPresenter;

import java.util.Map;
import java.util.function.Supplier;

import rideoptions.RideOptionsPresenter;

/**
 * The screens a payment flow opens on its own; kind picks which. 0 (the ride options screen's
 * flow, app.dispatch2.TaskDispatcher 26, when no payment method of the order can be used): the
 * order's payment method chooser (PaymentSelectPresenter) over the ride stream of the ride options
 * screen that runs the flow, the last one the flow opened.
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
        RideOptionsPresenter options = null;
        int last = -1;
        synchronized (flow.actorContext) {
            for (Map.Entry<Integer, Object> screen : flow.actorContext.screens.entrySet()) {
                if (screen.getValue() instanceof RideOptionsPresenter && screen.getKey() > last) {
                    last = screen.getKey();
                    options = (RideOptionsPresenter) screen.getValue();
                }
            }
        }
        return new PaymentSelectPresenter(flow.registry, options.order);
    }
}
