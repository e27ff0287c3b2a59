/*
 * Declares a reactive store of payment orders per Bounds: orders are added or removed as lists,
 * read per category in a map keyed by Long, and cleared.
 */
package app.repository2;

import java.util.Optional;

import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;

import app.api.Bounds;
import app.api.Currency;
import app.payment3.PaymentCategory;
import app.payment3.PaymentOrder;

public interface TripStore {

    Completable clearTrips();

    /**
     * Optional lets the stream emit a value even when no currency is set.
     */
    Observable<Optional<Currency>> getTripOptions();

    Observable<Map<Long, List<PaymentOrder>>> getTripsByDay(Bounds bound, PaymentCategory category);

    Completable addTrips(Bounds bound, List<PaymentOrder> list);

    Completable removeTrips(Bounds bound, List<PaymentOrder> list);
}
