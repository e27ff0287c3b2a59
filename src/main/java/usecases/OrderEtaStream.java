package usecases;

import domain.OrderKey;

import io.reactivex.rxjava3.core.Observable;

/** The eta of one order of the session, as it changes. */
public interface OrderEtaStream {
    Observable<?> observe(OrderKey key);
}
