package usecases;

import domain.OrderKey;

import io.reactivex.rxjava3.core.Observable;

/** The route of one order of the session, as it changes. */
public interface OrderRouteStream {
    Observable<?> observe(OrderKey key);
}
