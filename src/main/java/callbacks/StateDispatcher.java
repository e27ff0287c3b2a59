package callbacks;

import app.dispatch.SendException;
import app.dispatch2.PresenterBase;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Moves an order-stream stage into the state that a failed request leaves it in, once the stage has
 * emitted its empty value. Kind 4, the only one callers use (the region info request): a request cancelled in the queue (a
 * newer one replaced it) leaves no state, any other failure is STATE_REGION_INFO_FAILED.
 */
public final class StateDispatcher implements Consumer<Object> {
    public final int kind;
    public final PresenterBase<?, ?> target;
    public final SendException.SendErrorCode reason;

    public StateDispatcher(int kind, PresenterBase<?, ?> target, SendException.SendErrorCode reason) {
        this.kind = kind;
        this.target = target;
        this.reason = reason;
    }

    @Override
    public void accept(Object value) {
        target.setState(reason == SendException.SendErrorCode.MESSAGE_CANCELLED ? null : "STATE_REGION_INFO_FAILED");
    }
}
