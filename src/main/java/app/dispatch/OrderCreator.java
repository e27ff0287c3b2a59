package app.dispatch;

import app.messages.OrderDetails;
import io.reactivex.rxjava3.core.Completable;

/** Creates an order from its request (the card payment's order, TaggedDispatcher 10); completes once the order is placed. */
public interface OrderCreator {
    Completable createOrder(OrderDetails details);
}
