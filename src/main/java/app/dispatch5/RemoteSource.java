/*
 * Contract for place lookups: fetchList gives a Maybe of nearby places, fetchOne an address per
 * place, and getStatus a provider.
 */
package app.dispatch5;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

import app.api.Address2;
import app.api.NearbyPlace;
import app.api.PlacesProvider;
import app.api.Point;

public interface RemoteSource {
    PlacesProvider getStatus();

    Maybe<List<NearbyPlace>> fetchList(Point point, Float score);

    Single<Address2> fetchOne(NearbyPlace place);
}
