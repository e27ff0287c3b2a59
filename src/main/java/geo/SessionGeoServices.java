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
 * locations as the session's location service gives them, the place near a point as the device's
 * reverse geocoder names it, and a nearby place's address as the server gives it
 * (NearbyPlaceDetailsRequest) when the place carries none.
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

    /**
     * The server's list of nearby places (NearbyPlacesRequest, answered by message 681) names no
     * fields in the program, so the places near the point are those the device's geocoder knows:
     * the address at the point, or none.
     */
    @Override
    public Single<List<Object>> search(Point point, Float accuracy) {
        return geocoder.fetch(point)
                .map(address -> Collections.<Object>singletonList(new NearbyPlace(address, null)))
                .defaultIfEmpty(Collections.emptyList());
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
