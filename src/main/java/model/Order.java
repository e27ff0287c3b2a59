package model;

/** An order as the app keeps it: its server id and its current status. */
public final class Order {
    public final String id;
    public final OrderStatus status;
    /** Whether the order was set up on the server already (it is restored), or only has its code (it is created). */
    public boolean isInitialized;
    public String code;
    public String title;
    public double price;
    public String currency;

    public Order(String id, OrderStatus status) {
        this.id = id;
        this.status = status;
    }
}
