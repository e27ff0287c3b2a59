package usecases;

import io.reactivex.rxjava3.core.Observable;

/** The session's active orders, as they change. */
public interface ActiveOrdersStream {
    Observable<?> observeAll();
}
