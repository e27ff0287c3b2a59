package app.payment;

import java.util.ArrayList;
import java.util.List;

import app.order.OrderState;
import base.StateStore;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import model.Trip;

/**
 * Takes a store's answer to a request on to the screen that asked (a SingleFlatMap step), by kind.
 * Kind 2 (TripsPresenter.loadTrips): the answer is a page of trips; the session's store learns
 * them (OrderState.trips keeps one entry per trip) and the page goes on as a list.
 */
public final class ModelResultFunction implements Function<Object, Single<List<Trip>>> {
    public final int kind;
    public final StateStore store;

    public ModelResultFunction(int kind, StateStore store) {
        this.kind = kind;
        this.store = store;
    }

    @Override
    public Single<List<Trip>> apply(Object answer) {
        switch (kind) {
            default: {
                List<Trip> page = new ArrayList<>();
                for (Object item : (Iterable<?>) answer) {
                    page.add((Trip) item);
                }
                if (store instanceof OrderState) {
                    ((OrderState) store).trips.addAll(page);
                }
                return Single.just(page);
            }
        }
    }
}
