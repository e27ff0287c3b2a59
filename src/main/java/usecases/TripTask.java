package usecases;

import java.util.function.Supplier;

import app.order.OrderRepository;
import app.payment.OrderCancelPresenter;
import app.screen.RegionPresenter;

/**
 * Builds the screen of an action on a trip (the factory of a region presenter's request). Kind 0
 * (the trip payment screen's trip action): the trip's cancel screen for the order.
 */
public final class TripTask implements Supplier {
    public final RegionPresenter presenter;
    public final OrderRepository order;
    public final int kind;

    public TripTask(RegionPresenter presenter, OrderRepository order, int kind) {
        this.presenter = presenter;
        this.order = order;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            default:
                return new OrderCancelPresenter(presenter.registry, order);
        }
    }
}
