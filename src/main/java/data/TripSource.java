package data;

import app.api.Bounds;

import model.TripInfo;

import io.reactivex.rxjava3.core.Single;

public interface TripSource {
    /**
     * Loads the trips for the given bounds as a reactive source.
     */
    Single<TripInfo> loadTrips(Bounds bounds);
}
