/*
 * Feeds TripsPresenter's order lists by kind: kind 0 adds one order in a search or assigned
 * status, kind 1 republishes, kind 2 sorts a whole list, and any other kind stores the value as
 * tripId.
 */
package app.payment;

import java.util.List;

import app.directions.OrderStateSets;
import app.order.OrderRepository;
import io.reactivex.rxjava3.functions.Consumer;

public final class RecentOrdersConsumer implements Consumer {
    public final int kind;
    public final TripsPresenter owner;

    public RecentOrdersConsumer(TripsPresenter owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(Object object) {
        switch (kind) {
            case 0:
                OrderRepository order = (OrderRepository) object;
                if (order.hasStatus() && OrderStateSets.searchOrAssignedStates.contains(order.getStatus())) {
                    owner.trippingOrders.addOrUpdate(order);
                    owner.publishTrips();
                }
                break;
            case 1:
                owner.publishTrips();
                break;
            case 2:
                boolean wasAdded = false;
                boolean mayUpdate = false;

                List<OrderRepository> list1 = (List<OrderRepository>) object;

                // Orders in searchOrAssignedStates are added or updated in trippingOrders, other
                // non-active orders go to statusHolder, and active orders outside the set are
                // skipped.
                for (OrderRepository order2 : list1) {
                    if (order2.hasStatus() && OrderStateSets.searchOrAssignedStates.contains(order2.getStatus())) {
                        owner.trippingOrders.addOrUpdate(order2);
                        wasAdded = true;
                    }
                    else if (!OrderStateSets.isActive(order2.getStatus())) {
                        owner.statusHolder.add(order2);
                        mayUpdate = true;
                    }
                }

                // One publish covers the whole list, and only when something was added or moved or
                // unknownOrder was set, after which the flag is cleared. An empty list with
                // unknownOrder false publishes nothing.
                if (wasAdded || mayUpdate || owner.unknownOrder) {
                    owner.publishTrips();
                    owner.unknownOrder = false;
                }

                break;
            default:
                owner.tripId = (Long) object;
                break;
        }
    }
}
