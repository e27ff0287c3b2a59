package data;

import app.api.Bounds;

import dto.TripsResponse;

import io.reactivex.rxjava3.core.Single;

public interface TripSource {
    /**
     * Loads the trips for the given bounds as a reactive source.
     */
    Single<TripsResponse> loadTrips(Bounds bounds);
}
