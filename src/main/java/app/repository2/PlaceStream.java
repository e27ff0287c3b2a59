package app.repository2;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

import app.places.Route;

public interface PlaceStream {

    Observable<Route> getPlaces();

    /**
     * getPlaces emits single routes, while this returns a raw PublishSubject with no element type.
     */
    PublishSubject getPlaceSubject();
}
