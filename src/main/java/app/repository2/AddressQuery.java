package app.repository2;

import java.util.List;

import io.reactivex.rxjava3.core.a_2;
import io.reactivex.rxjava3.core.i_2;

import app.api.Address2;
import app.api.NearbyPlace;
import app.api.Point;

public interface AddressQuery {

    /**
     * Queries and saves share the same center and zoom pair, and the saved address list is raw.
     */
    i_2<List<NearbyPlace>> queryAddresses(Point center, Float zoom);

    a_2 updateAddressName(Address2 address, String name);

    i_2<Address2> findAddress(String text);

    a_2 saveAddresses(Point center, Float zoom, List addresses);
}
