package app.handlers;

import app.directions.OrderStateSets;
import app.json.JsonMap;
import app.order.OrderRepository;
import app.orders.active.ActiveOrdersPresenter;
import app.orders.active.FinishedOrdersCleaner;
import app.storage.StoredMaps;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.HashMap;

/**
 * Takes each order update of the session for the order list's plugins: kind 6 lets
 * ActiveOrdersPresenter track the order (shown while one is in progress); any other kind is
 * FinishedOrdersCleaner's: a finished order is stored in "finishedOrders" with the time it was
 * first seen finished, which the cleaner drops a day later.
 */
public final class OrderEventConsumer implements Consumer<OrderRepository> {

    public final int kind;
    public final Object owner;

    public OrderEventConsumer(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void accept(OrderRepository order) {
        switch (kind) {
            case 6:
                ((ActiveOrdersPresenter) owner).trackOrder(order);
                return;
            default: {
                FinishedOrdersCleaner cleaner = (FinishedOrdersCleaner) owner;
                if (cleaner.view == null || !OrderStateSets.finishedStates.contains(order.getStatus())) {
                    return;
                }
                var db = cleaner.view.preferences;
                HashMap map = StoredMaps.readMap(db, "finishedOrders", StoredMaps.defaultValue());
                String id = String.valueOf(order.getId());
                if (!map.containsKey(id)) {
                    map.put(id, System.currentTimeMillis());
                    db.putString("finishedOrders", new JsonMap(map).toString());
                }
            }
        }
    }
}
