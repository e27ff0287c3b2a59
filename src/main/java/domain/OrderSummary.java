package domain;

/** One order as the order lists show it: its id, by which the full order is loaded. */
public final class OrderSummary {
    public final String id;

    public OrderSummary(String id) {
        this.id = id;
    }
}
