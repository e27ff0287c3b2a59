package app.repository2;

import java.util.Optional;

import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.a_2;
import io.reactivex.rxjava3.core.o_2;

import app.api.Bounds;
import app.api.Currency;
import app.payment3.PaymentCategory;
import app.payment3.PaymentOrder;

public interface TripStore {

    a_2 clearTrips();

    /**
     * The currency is wrapped in Optional, so an absent one arrives as empty rather than null.
     */
    o_2<Optional<Currency>> getTripOptions();

    /**
     * Orders come grouped in a map keyed by Long, filtered by both bounds and category.
     */
    o_2<Map<Long, List<PaymentOrder>>> getTripsByDay(Bounds bound, PaymentCategory category);

    a_2 addTrips(Bounds bound, List<PaymentOrder> list);

    a_2 removeTrips(Bounds bound, List<PaymentOrder> list);
}
