package model;

/** An order as the app keeps it: its server id and its current status. */
public final class Order {
    public final String id;
    public final OrderStatus status;

    public Order(String id, OrderStatus status) {
        this.id = id;
        this.status = status;
    }
}
