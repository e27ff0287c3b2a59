package backend;

/* Stand-in for the taxi backend's orders (see TaxiBackend): the orders the passengers created,
   one list per account, held in memory for as long as the stand-in runs. */
import app.api.Bounds;
import app.api.Waypoint;
import app.api2.OrderDetails;
import app.api2.RideRequest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/** The orders of each account, in the order they were created. */
public final class Orders {
    /** One order: its id, what the passenger asked for and the account it belongs to. */
    public static final class Order {
        public final Bounds id = new Bounds(UUID.randomUUID());
        public final BackendState.Account account;
        public final OrderDetails details;
        public final app.api.UnitSystem unitSystem;
        public final long createdAt = System.currentTimeMillis();

        public Order(BackendState.Account account, OrderDetails details, app.api.UnitSystem unitSystem) {
            this.account = account;
            this.details = details;
            this.unitSystem = unitSystem;
        }
    }

    private final Map<BackendState.Account, List<Order>> byAccount = new HashMap<>();

    /**
     * Creates the order a passenger asked for; null (refused) when the request names no pickup: an
     * order needs its first waypoint with a place to fetch the passenger from.
     */
    public synchronized Order create(BackendState.Account account, RideRequest request) {
        OrderDetails details = request.orderDetails;
        Waypoint pickup = details == null || details.waypointCount() == 0 ? null : details.getWaypoint(0);
        if (pickup == null || pickup.location == null) {
            return null;
        }
        Order order = new Order(account, details, request.unitSystem);
        byAccount.computeIfAbsent(account, a -> new ArrayList<>()).add(order);
        return order;
    }

    /** The account's orders, oldest first (a copy). */
    public synchronized List<Order> of(BackendState.Account account) {
        List<Order> orders = byAccount.get(account);
        return orders == null ? new ArrayList<>() : new ArrayList<>(orders);
    }

    /** The account's order with id, or null. */
    public synchronized Order find(BackendState.Account account, Bounds id) {
        for (Order order : of(account)) {
            if (order.id.equals(id)) {
                return order;
            }
        }
        return null;
    }
}
