/*
 * Supplies the two steps of CreateOrderStream's cancel chain, chosen by index. Index 0 turns the
 * looked-up order into a cancel request through the presenter's event bus. Any other index handles
 * an error from that chain by logging it and then reporting the not-cancelled state.
 */
package app.refresh;

import app.api.Bounds;
import app.api2.CancelReason;
import app.api2.CancelResult;
import app.api2.RideState;
import app.dispatch.SendException;
import app.payment2.StatusSnapshot;
import app.ridestate.RideStatePresenter;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

import java.util.Optional;

public final class CancelOrderMapper implements Function {
    public final CreateOrderStream owner;
    public final int index;

    public CancelOrderMapper(CreateOrderStream owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object apply(Object value) {
        switch (index) {
            case 0 : {
                // An empty Optional here comes from the cancel chain's fallback and means no order
                // id was found, so nothing is sent to the server and the result counts as
                // cancelled.
                Optional optional = (Optional) value;
                final Single result;
                Bounds order = (Bounds) optional.orElse(null);
                if (order != null) {
                    RideStatePresenter presenter = (RideStatePresenter) owner;
                    StatusSnapshot snapshot = new StatusSnapshot(RideState.CANCELLED_DECIDED_NOT_TO_GO, CancelReason.CANCELLED_WHILE_CREATING);
                    result = presenter.eventBus.requestCancel(order, snapshot, null);
                } else {
                    result = Single.just(new CancelResult(Boolean.TRUE));
                }
                return result;
            }
            default: {
                Throwable ex = (Throwable) value;
                CreateOrderStream closure = owner;
                // A queue reset is not logged as an error. Either way the state ends as
                // STATE_CREATE_ORDER_NOT_CANCELED once the empty result completes.
                if (SendException.codeOf(ex) != SendException.SendErrorCode.QUEUE_IS_RESET) {
                    closure.log.error("Error on cancelling order", ex);
                }
                return closure.emptyResult()
                    .doOnComplete(new CreateOrderStateSetter(closure, 2));
            }
        }
    }
}
