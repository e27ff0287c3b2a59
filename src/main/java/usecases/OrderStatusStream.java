package usecases;

import domain.OrderKey;

import io.reactivex.rxjava3.core.Observable;

/** The status of one order of the session, as it changes. */
public interface OrderStatusStream {
    Observable<?> observe(OrderKey key);
}
