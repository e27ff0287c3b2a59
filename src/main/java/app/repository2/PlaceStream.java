package app.repository2;

import io.reactivex.rxjava3.core.o_2;
import io.reactivex.rxjava3.subjects.d_2;

import pl.Route;

public interface PlaceStream {

    o_2<Route> getPlaces();

    /**
     * getPlaces emits single routes, while this returns a raw d_2 with no element type.
     */
    d_2 getPlaceSubject();
}
