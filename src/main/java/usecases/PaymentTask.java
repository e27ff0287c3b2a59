package usecases;

import java.util.function.Supplier;

import app.order.OrderRepository;
import app.payment.TripCompletePresenter;
import app.screen.RegionPresenter;

/**
 * Builds the screen of a trip's payment request (the factory of a region presenter's request).
 * Kind 2 (PaymentCardPresenter.startPaymentRequest): the trip's completion screen, which shows the
 * payment's status for the order.
 */
public final class PaymentTask implements Supplier {
    public final RegionPresenter presenter;
    public final OrderRepository order;
    public final int kind;

    public PaymentTask(RegionPresenter presenter, OrderRepository order, int kind) {
        this.presenter = presenter;
        this.order = order;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            default:
                return new TripCompletePresenter(presenter.registry, order);
        }
    }
}
