package app.sources;

import app.api.Address2;
import app.api.NearbyPlace;
import app.api.Point;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

/** Addresses near a point, and the full address of one of them. */
public interface AddressGateway {
    Single<Address2> loadAddress(NearbyPlace addressInfo);

    Maybe<List<NearbyPlace>> queryAddresses(Point point, Float radius);
}
