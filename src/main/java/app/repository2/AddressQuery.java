/*
 * Declares reactive address operations: nearby places for a center and zoom, renaming an address,
 * finding one by text, and saving a list of results.
 */
package app.repository2;

import java.util.List;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;

import app.api.Address2;
import app.api.NearbyPlace;
import app.api.Point;

public interface AddressQuery {

    Maybe<List<NearbyPlace>> queryAddresses(Point center, Float zoom);

    Completable updateAddressName(Address2 address, String name);

    Maybe<Address2> findAddress(String text);

    Completable saveAddresses(Point center, Float zoom, List addresses);
}
