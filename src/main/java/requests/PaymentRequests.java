package requests;

import java.util.ArrayList;
import java.util.List;

import app.api.Bounds;
import app.payment2.TripStateHolder;
import work.WorkRequest;

/** The card screens' payment jobs built from an order. */
public final class PaymentRequests {
    private PaymentRequests() {
    }

    /** Paying the order's trip by card: the cards the trip was paid with so far, and the trip. */
    public static WorkRequest forOrder(TripStateHolder<?> order) {
        List<Bounds> trips = new ArrayList<>();
        Bounds tripId = order.getTripId();
        if (tripId != null) {
            trips.add(tripId);
        }
        return new WorkRequest(order.paymentCards(), trips);
    }
}
