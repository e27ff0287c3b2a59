/*
 * Declares trip data as two streams of pairs, each a Bounds with its payment orders, plus deleting
 * the trips of one Bounds.
 */
package app.repository2;

import java.util.List;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;

import app.api.Bounds;
import app.geo.util.Pair2;
import app.payment3.PaymentOrder;

public interface TripSource {

    Completable deleteTrip(Bounds bound);

    Observable<Pair2<Bounds, List<PaymentOrder>>> getTripMap();

    Observable<Pair2<Bounds, List<PaymentOrder>>> getTripStream();
}
