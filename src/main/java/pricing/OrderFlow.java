package pricing;

import io.reactivex.rxjava3.core.Observable;
import session.OrderSession;

import java.util.Optional;

/**
 * The order's price flow (di.OrderComponent.orderFlow()): for an order session it emits the cost
 * to show, or none while no cost is known (app.order.OrderPresenter shows each one).
 */
public interface OrderFlow {
    Observable<Optional<?>> observeState(OrderSession session, boolean pinned);
}
