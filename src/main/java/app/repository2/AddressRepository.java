package app.repository2;

import java.util.List;

import io.reactivex.rxjava3.core.i_2;
import io.reactivex.rxjava3.core.s_2;

import app.api.Address2;
import app.api.NearbyPlace;
import app.api.Point;

public interface AddressRepository {

    /**
     * This takes the same center and zoom pair as AddressQuery.queryAddresses.
     */
    i_2<List<NearbyPlace>> loadAddresses(Point cent, Float zoom);

    s_2<Address2> loadAddress(NearbyPlace place);
}
