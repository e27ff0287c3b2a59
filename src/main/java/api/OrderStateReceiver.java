package api;

import session.OrderState;

/**
 * Receives the route screen's state updates from a route step (FixedIndexStep hands it the
 * destination value it starts with).
 */
public interface OrderStateReceiver {
    void accept(OrderState state);
}
