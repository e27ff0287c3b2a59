/*
 * Applies order updates to TripsPresenter's lists by kind: kind 0 handles one order, kind 1 only
 * republishes, and any other kind logs an error unless its send code is QUEUE_IS_RESET.
 */
package app.payment;

import app.directions.OrderStateSets;
import app.dispatch.SendException;
import app.order.OrderRepository;
import io.reactivex.rxjava3.functions.Consumer;

public final class OrderUpdateConsumer implements Consumer {
    public final int kind;
    public final TripsPresenter owner;

    public OrderUpdateConsumer(TripsPresenter owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(Object object) {
        switch (kind) {
            case 0:
                OrderRepository order = (OrderRepository) object;
                // Only orders already in trippingOrders are handled: a finishing one is dropped, a
                // non-active one is moved to statusHolder, and an active one is left as it is.
                if (owner.trippingOrders.contains(order)) {
                    if (OrderStateSets.isFinishing(order.getStatus())) {
                        if (owner.trippingOrders.remove(order)) {
                            owner.publishTrips();
                        }
                    }
                    else if (!OrderStateSets.isActive(order.getStatus())) {
                        // Publishes after a real removal and again after the move, so one update
                        // can publish twice.
                        if (owner.trippingOrders.remove(order)) {
                            owner.publishTrips();
                        }
                        owner.statusHolder.add(order);
                        owner.publishTrips();
                    }
                }
                break;
            case 1:
                owner.publishTrips();
                break;
            default:
                Throwable e = (Throwable) object;
                boolean isQueueReset = SendException.codeOf(e) == SendException.SendErrorCode.QUEUE_IS_RESET;
                if (!isQueueReset) {
                    owner.logger.error("Error on obtain recent orders", e);
                }
                break;
        }
    }
}
