/*
 * Adapts a RemoteSource to AddressRepository. Nearby-place lookups pass through with error
 * filtering, and single-address lookups are forwarded unchanged.
 */
package app.driver;

import app.api.Address2;
import app.api.NearbyPlace;
import app.api.Point;
import app.dispatch5.RemoteSource;
import app.navigation.MultiFunction;
import app.repository2.AddressRepository;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.Maybe;

import java.util.List;

public final class DataSourceAdapter implements AddressRepository {
    public final RemoteSource gateway;

    public DataSourceAdapter(RemoteSource gateway) {
        this.gateway = gateway;
    }

    @Override // app.repository2.AddressRepository
    public final Maybe<List<NearbyPlace>> loadAddresses(Point point, Float f) {
        // onErrorComplete with a predicate turns the errors that MultiFunction kind 15 accepts
        // into an empty completion; any other error still reaches the subscriber.
        return this.gateway.fetchList(point, f).onErrorComplete(new MultiFunction(15));
    }

    @Override // app.repository2.AddressRepository
    public final Single<Address2> loadAddress(NearbyPlace place) {
        // There is no error handling here, so a failing fetch errors the Single.
        return this.gateway.fetchOne(place);
    }
}
