package usecases;

import domain.OrderKey;

import io.reactivex.rxjava3.core.Observable;

/** The price of one order of the session, as it changes. */
public interface OrderPriceStream {
    Observable<?> observe(OrderKey key);
}
