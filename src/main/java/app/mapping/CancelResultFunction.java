package app.mapping;

import app.cancel.CancelResult;
import app.cancel.ReasonHolder;
import app.payment2.DisposableItem;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.functions.Function;

/**
 * Maps the server's answer to an order's cancel request behind a kind: 27 gives CANCELLED when the
 * server cancelled the order; otherwise the passenger must confirm the cancellation fee first
 * (CONFIRM_FEE_REQUIRED), unless the fee was already confirmed (the reason is flagged): then the
 * cancellation FAILED.
 */
public final class CancelResultFunction implements Function<Object, Object> {
    public final int kind;
    public final DisposableItem order;
    public final ReasonHolder reason;

    public CancelResultFunction(int kind, DisposableItem order, ReasonHolder reason) {
        this.kind = kind;
        this.order = order;
        this.reason = reason;
    }

    @Override
    public Object apply(Object value) {
        if (kind != 27) {
            throw new IllegalStateException("CancelResultFunction kind " + kind + " is not known");
        }
        app.api2.CancelResult answer = (app.api2.CancelResult) value;
        if (answer.cancelled) {
            return Maybe.just(CancelResult.CANCELLED);
        }
        return Maybe.just(reason != null && reason.flagged ? CancelResult.FAILED : CancelResult.CONFIRM_FEE_REQUIRED);
    }
}
