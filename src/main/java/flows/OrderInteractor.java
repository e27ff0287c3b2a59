package flows;

import io.reactivex.rxjava3.core.Completable;
import model.Order;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Keeps the orders of the order flow by id: a restored order as it was, a new one from its code. */
public final class OrderInteractor {
    public final Map<String, Order> orders = new ConcurrentHashMap<>();

    public Completable restoreOrder(Order order) {
        return Completable.fromAction(() -> orders.put(order.id, order));
    }

    public Completable createOrder(String code) {
        return Completable.fromAction(() -> {
            Order order = new Order(code, null);
            order.code = code;
            orders.put(code, order);
        });
    }
}
