package events;

import app.analytics.Analytics;
import payments.OrderDraft;
import trip.TripPlan;

import java.util.function.Consumer;

/**
 * The parameters of the order screen's "Booking confirmed" event (app.order.OrderPresenter
 * .confirmBooking): whether the order is scheduled, how many waypoints and planned stops it has,
 * the pickup's place details and the price of the chosen fare (each only when known).
 */
public final class BookingEvent implements Consumer<Object> {
    public final OrderDraft draft;
    public final boolean scheduled;
    public final Object details;
    public final Object price;
    public final TripPlan plan;

    public BookingEvent(OrderDraft draft, boolean scheduled, Object details, Object price, TripPlan plan) {
        this.draft = draft;
        this.scheduled = scheduled;
        this.details = details;
        this.price = price;
        this.plan = plan;
    }

    @Override
    public void accept(Object event) {
        Analytics.Event e = (Analytics.Event) event;
        e.putValue(scheduled, "scheduled");
        e.putInt("waypoints", draft != null && draft.waypoints != null ? draft.waypoints.size() : 0);
        e.putInt("stops", plan != null && plan.stops != null ? plan.stops.size() : 0);
        if (details != null) {
            e.putString("pickup_details", String.valueOf(details));
        }
        if (price != null) {
            e.putString("price", String.valueOf(price));
        }
    }
}
