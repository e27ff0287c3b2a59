package suggest;

import app.api.NamedEntity;
import app.api2.ApiEntity;

import java.util.ArrayList;

import app.api2.TripInfo;

import trip.RiderCalls;

public final class SuggestionList {

    public final ArrayList items = new ArrayList();

    /**
     * Clears the list, then adds the region name if present and then the place name. place must be
     * non-null.
     */
    public final void populate(NamedEntity region, ApiEntity place) {

        items.clear();

        if (region != null && region.name != null) {
            items.add(region.name);
        }

        if (place.name != null) {
            items.add(place.name);
        }
    }

    /**
     * Clears the list, then adds the numbers the rider may call during the trip, in order (the SOS
     * button's numbers, app.payment.PaymentCardPresenter); without a trip or numbers it stays empty.
     */
    public final void update(TripInfo trip, RiderCalls calls) {
        items.clear();
        if (trip != null && calls != null) {
            items.addAll(calls.numbers);
        }
    }
}
