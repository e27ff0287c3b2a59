/*
 * Records the outcome of the create and cancel requests on the owning CreateOrderStream. Index 0
 * receives a cancel's CancelResult and reports whether it went through. Any other index receives
 * the created order as an Optional, marks the stream as having an order and reports
 * STATE_CREATE_ORDER_OK.
 */
package app.refresh;

import app.api.Bounds;
import app.api2.CancelResult;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.Optional;

public final class CreateOrderStateConsumer implements Consumer {
    public final CreateOrderStream owner;
    public final int index;

    public CreateOrderStateConsumer(CreateOrderStream owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void accept(Object value) {
        switch (index) {
            case 0: {
                CancelResult result = (CancelResult) value;
                CreateOrderStream closure = owner;
                String name;
                if (result.cancelled) {
                    // Only a confirmed cancel clears orderCreated, which lets load() create an
                    // order again.
                    closure.orderCreated = false;
                    name = "STATE_CREATE_ORDER_CANCELED";
                } else {
                    // orderCreated stays true here, so a later decline tries the cancel again
                    // using createdOrder.
                    name = "STATE_CREATE_ORDER_NOT_CANCELED";
                }
                closure.setState(name);
                break;
            }
            default: {
                // Any emission counts as success; the order's id is kept for its cancel.
                final Optional<Bounds> order = (Optional<Bounds>) value;
                CreateOrderStream closure = owner;
                closure.orderCreated = true;
                // An empty Optional leaves createdOrder null. A later cancel then finds no id and
                // counts as cancelled without sending a request.
                closure.createdOrder = order.orElse(null);
                closure.setState("STATE_CREATE_ORDER_OK");
            }
        }
    }
}
