/*
 * Two callbacks for the create request in CreateOrderStream.load(). accept runs on the request's
 * success or error and clears the cached orderSingle. apply turns an error into an empty result
 * whose completion hands a state name to StateUpdateAction.
 */
package app.refresh;

import app.api.Bounds;
import app.dispatch.SendException;
import app.presenter2.StateUpdateAction;

import io.reactivex.rxjava3.functions.BiConsumer;
import io.reactivex.rxjava3.functions.Function;

public final class CreateOrderErrorMapper implements BiConsumer, Function {
    public final CreateOrderStream owner;

    public CreateOrderErrorMapper(CreateOrderStream owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object value, Object throwable) {
        // Both arguments are ignored. Either outcome clears orderSingle, so the next load()
        // call no longer sees a pending request.
        Bounds order = (Bounds) value;
        Throwable error = (Throwable) throwable;
        owner.orderSingle = null;
    }

    @Override
    public final Object apply(Object value) {
        Throwable ex = (Throwable) value;
        CreateOrderStream closure = owner;
        // MESSAGE_CANCELLED is what the decline path fails a still-queued request with, so it maps
        // to STATE_CREATE_ORDER_CANCELED. Any other error maps to STATE_CREATE_ORDER_FAILURE.
        boolean cancelled = SendException.codeOf(ex) == SendException.SendErrorCode.MESSAGE_CANCELLED;
        String name = cancelled ? "STATE_CREATE_ORDER_CANCELED" : "STATE_CREATE_ORDER_FAILURE";
        return closure.emptyResult()
            .doOnComplete(new StateUpdateAction(6, closure, name));
    }

}
