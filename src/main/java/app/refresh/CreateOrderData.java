/*
 * Holds the inputs of one create-order pass: the driver entry, the order details and the yes/no
 * decision, each of which may be absent.
 */
package app.refresh;

import app.api2.OrderDetails;
import app.drivers.DriverEntry;

import java.util.Optional;

public class CreateOrderData {
    public final Optional<DriverEntry> route;
    public final Optional<OrderDetails> orderDetails;
    public final Optional<Boolean> userDecision;

    public CreateOrderData(Optional<DriverEntry> route,
            Optional<OrderDetails> orderDetails, Optional<Boolean> userDecision) {
        this.route = route;
        this.orderDetails = orderDetails;
        this.userDecision = userDecision;
    }

    /**
     * Ready once details and a decision are both present; the route may still be empty, and load()
     * never reads it.
     */
    public boolean isReady() {
        return orderDetails.isPresent() && userDecision.isPresent();
    }

    @Override
    public final String toString() {
        // The route is left out of the text.
        return "CreateOrderData{orderDetails=" + orderDetails + ", userDecision=" + userDecision + '}';
    }
}
