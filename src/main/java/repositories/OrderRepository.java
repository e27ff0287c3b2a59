package repositories;

import io.reactivex.rxjava3.core.Maybe;

/** The orders the user made, by id (the order history opens one through it, TaskDispatcher 24). */
public interface OrderRepository {
    /** The order with the id; empty when there is none. */
    Maybe<Object> load(String orderId);
}
