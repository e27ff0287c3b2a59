/*
 * Dispatch core built from a route stream, an order context and finish options, passed unchanged
 * to DispatchCore with no added behaviour.
 */
package app.ridestate;

import app.order.OrderState;

import dispatch.DispatchCore;
import app.dispatch2.PresenterOptions;

import source.Source;

public final class SimplePricingState extends DispatchCore {
    public SimplePricingState(
            Source routeStream,
            OrderState context,
            PresenterOptions finishDispatcher) {
        super(routeStream, context, finishDispatcher);
    }
}
