package geo;

import app.api.Address2;
import app.api.Location;
import app.api.NearbyPlace;
import app.api.NearbyPlaceDetailsRequest;
import app.api.NearbyPlaceDetailsResponse;
import app.api.Point;
import app.client.ApiClient;
import app.dispatch5.ValueFetcher;
import app.location.LocationService;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.util.Collections;
import java.util.List;

/**
 * The session's geo services for the route screen (services.SessionAppServices): the device's
 * locations as the session's location service gives them, the places near a point as the server
 * lists them, and a nearby place's address as the server gives it (NearbyPlaceDetailsRequest) when
 * the place carries none.
 */
public final class SessionGeoServices implements GeoServices {
    public final LocationService locations;
    public final ValueFetcher geocoder;
    public final ApiClient api;

    public SessionGeoServices(LocationService locations, ValueFetcher geocoder, ApiClient api) {
        this.locations = locations;
        this.geocoder = geocoder;
        this.api = api;
    }

    @Override
    public Observable<Location> observe() {
        return locations.observeAvailability()
                .map(fix -> new Location(fix.latitude, fix.longitude, fix.accuracy));
    }

    /** The places that the server lists near the point (NearbyPlacesRequest, answered by Message681), nearest first. */
    @Override
    public Single<List<Object>> search(Point point, Float accuracy) {
        return api.<app.api.Message681>send(new app.api.NearbyPlacesRequest(point))
                .map(answer -> answer.places == null ? Collections.<Object>emptyList() : new java.util.ArrayList<Object>(answer.places));
    }

    @Override
    public Single<Address2> resolve(NearbyPlace place) {
        if (place.address != null) {
            return Single.just(place.address);
        }
        return api.<NearbyPlaceDetailsResponse>send(new NearbyPlaceDetailsRequest(place.placeId))
                .flatMap(response -> response.address != null
                        ? Single.just(response.address)
                        : Single.error(new RuntimeException("Nearby place details have not been found.")));
    }
}
