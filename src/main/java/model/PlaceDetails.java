package model;

import app.api.Address2;

/**
 * The details of a waypoint's place, as the place details request answers them
 * (app.api.PlaceDetailsResponse): its address. The order screen drops them when the marker's address
 * changes (app.order.OrderPresenter) and logs them with the booking (events.BookingEvent).
 */
public final class PlaceDetails {
    public final Address2 address;

    public PlaceDetails(Address2 address) {
        this.address = address;
    }

    @Override
    public String toString() {
        return String.valueOf(address);
    }
}
