/*
 * Declares reactive loading of nearby places for a center and zoom, and of exactly one address per
 * nearby place.
 */
package app.repository2;

import java.util.List;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;

import app.api.Address2;
import app.api.NearbyPlace;
import app.api.Point;

public interface AddressRepository {

    Maybe<List<NearbyPlace>> loadAddresses(Point cent, Float zoom);

    Single<Address2> loadAddress(NearbyPlace place);
}
