package app.orders.extras;

import java.util.LinkedHashMap;
import java.util.Map;

/** Values a list screen passes on beside its model (app.orderlist.BasePresenter.start), by name. */
public final class OrderListExtras {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public OrderListExtras put(String name, Object value) {
        values.put(name, value);
        return this;
    }

    public Object get(String name) {
        return values.get(name);
    }
}
