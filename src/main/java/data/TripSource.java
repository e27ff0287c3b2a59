package data;

import app.api.Bounds;

import dto.TripsResponse;

import io.reactivex.rxjava3.core.s_2;

public interface TripSource {
    /**
     * Loads the trips for the given bounds as a reactive source.
     */
    s_2<TripsResponse> loadTrips(Bounds bounds);
}
