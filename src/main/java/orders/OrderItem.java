package orders;

/** An order of a list as the route screen takes it: the order's data. */
public final class OrderItem {
    public final Object data;

    public OrderItem(Object data) {
        this.data = data;
    }
}
