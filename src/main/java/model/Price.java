package model;

/**
 * The price of a fare (estimates.FareEstimate.price): an amount of money (app.api.Money is one).
 * The order screen hands it to the "Booking confirmed" event (events.BookingEvent).
 */
public interface Price {
}
