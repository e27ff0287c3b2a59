package usecases;

import domain.OrderKey;

import io.reactivex.rxjava3.core.Observable;

/** The driver of one order of the session, as it changes. */
public interface OrderDriverStream {
    Observable<?> observe(OrderKey key);
}
