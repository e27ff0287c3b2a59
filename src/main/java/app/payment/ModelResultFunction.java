package app.payment;

import app.order.OrderState;
import base.StateStore;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import model.Trip;
import model.TripPage;
import trip.TripsPage;

/**
 * Takes a store's answer to a request on to the screen that asked (a SingleFlatMap step), by kind.
 * Kind 2 (TripsPresenter.loadTrips): the answer is the server's page of past trips (a TripsPage of
 * orders); each order becomes a trip, the session's store learns them (OrderState.trips keeps one
 * entry per trip) and the page goes on with the server's cursor.
 */
public final class ModelResultFunction implements Function<Object, Single<TripPage>> {
    public final int kind;
    public final StateStore store;

    public ModelResultFunction(int kind, StateStore store) {
        this.kind = kind;
        this.store = store;
    }

    @Override
    public Single<TripPage> apply(Object answer) {
        switch (kind) {
            default: {
                TripsPage orders = (TripsPage) answer;
                TripPage page = new TripPage(orders.nextCursor);
                if (orders.trips != null) {
                    for (app.api2.TripInfo order : orders.trips) {
                        page.add(Trip.of(order));
                    }
                }
                if (store instanceof OrderState) {
                    ((OrderState) store).trips.addAll(page);
                }
                return Single.just(page);
            }
        }
    }
}
