package geo;

import app.api.Address2;
import app.api.Message681;
import app.api.NearbyPlacesRequest;
import app.api.Point;
import app.client.ApiClient;
import app.dispatch5.ValueFetcher;

import io.reactivex.rxjava3.core.Maybe;

/**
 * The server's address for a point (the primary of the session's map geocoder,
 * SessionProcessor.geoProvider): the address of the nearest of the places that the server lists
 * near the point (NearbyPlacesRequest, answered by Message681); empty when it lists none.
 */
public final class ServerAddressLookup implements ValueFetcher {
    public final ApiClient api;

    public ServerAddressLookup(ApiClient api) {
        this.api = api;
    }

    @Override
    public Maybe<Address2> fetch(Point point) {
        return api.<Message681>send(new NearbyPlacesRequest(point))
                .flatMapMaybe(answer -> answer.places == null || answer.places.isEmpty()
                        ? Maybe.empty() : Maybe.just(answer.places.get(0).address));
    }
}
