package ordering;

import payments.OrderDraft;

/**
 * What the order screen (app.order.OrderPresenter) hands back to its host when it closes: the
 * order it booked, or none when the user left without booking.
 */
public final class OrderScreenResult {
    public final OrderDraft booked;

    public OrderScreenResult(OrderDraft booked) {
        this.booked = booked;
    }

    public boolean isBooked() {
        return booked != null;
    }
}
