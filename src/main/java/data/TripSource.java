package data;

import app.api.Bounds;

import app.data.PaymentItem;

import io.reactivex.rxjava3.core.Single;

public interface TripSource {
    /**
     * Loads the trips for the given bounds as a reactive source.
     */
    Single<PaymentItem> loadTrips(Bounds bounds);
}
