package base;

import io.reactivex.rxjava3.core.Single;

/**
 * A state that answers requests (app.order.OrderState, the session): a request is sent to the
 * server and the Single gives its answer.
 */
public interface StateStore {
    <T> Single<T> request(Object request);
}
