package app.orderlist;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

/**
 * The model of the order list (app.orders2.OrderListPresenter): the list state its session keeps
 * (app.order.OrderState.listState), read as the orders it holds.
 */
public final class OrderListModel {
    public final Object listState;

    public OrderListModel(Object listState) {
        this.listState = listState;
    }

    /** The orders of the list state: its elements, or a map's values; none without a state. */
    public Collection<?> orders() {
        if (listState instanceof Collection) {
            return (Collection<?>) listState;
        }
        if (listState instanceof Map) {
            return ((Map<?, ?>) listState).values();
        }
        return Collections.emptyList();
    }
}
