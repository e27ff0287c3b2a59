package app.repository2;

import java.util.List;

import io.reactivex.rxjava3.core.a_2;
import io.reactivex.rxjava3.core.o_2;

import app.api.Bounds;
import pf.PlaceFilter;
import app.payment3.PaymentOrder;

public interface TripSource {

    a_2 deleteTrip(Bounds bound);

    /**
     * Both methods emit the same type: filters from bounds to order lists.
     */
    o_2<PlaceFilter<Bounds, List<PaymentOrder>>> getTripMap();

    o_2<PlaceFilter<Bounds, List<PaymentOrder>>> getTripStream();
}
