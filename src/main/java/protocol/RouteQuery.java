package protocol;

import java.util.List;

/** A request for the routes of an order through its points, in order. */
public final class RouteQuery {
    public final long orderId;
    public List<?> points;

    public RouteQuery(long orderId) {
        this.orderId = orderId;
    }
}
