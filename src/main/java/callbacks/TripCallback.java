package callbacks;

import app.payment.TripsPresenter;

import io.reactivex.rxjava3.functions.Consumer;

import model.Trip;

/**
 * What the trips list does once the screen it opened for a trip has finished, by kind. Kind 6 (the
 * trip's details, TripRoute 4): the trip may have changed there, so the list loads its first
 * page again (each trip that comes replaces the listed one with its id).
 */
public final class TripCallback implements Consumer<Object> {
    public final int kind;
    public final TripsPresenter presenter;
    public final Trip trip;

    public TripCallback(int kind, TripsPresenter presenter, Trip trip) {
        this.kind = kind;
        this.presenter = presenter;
        this.trip = trip;
    }

    @Override
    public void accept(Object screen) {
        if (kind == 6) {
            presenter.loadTrips(-1L);
        }
    }
}
