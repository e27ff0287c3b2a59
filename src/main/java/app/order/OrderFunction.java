package app.order;

import io.reactivex.rxjava3.functions.Predicate;

import java.util.Optional;

/**
 * The order screen's gate on two of its streams (OrderPresenter): an address request passes only
 * while no address sheet is open (bottomSheet is null), so a second request does not open a second
 * sheet; a failure of the booking's preparation (its ETA step) is logged and passed over, so the
 * booking goes on without it, unless the user asked to cancel the order meanwhile.
 */
public final class OrderFunction implements Predicate<Object> {
    public final OrderPresenter presenter;

    public OrderFunction(OrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean test(Object value) {
        if (value instanceof Throwable) {
            presenter.log.warn("Booking preparation failed", (Throwable) value);
            Optional<Boolean> cancel = presenter.session.cancelRequested.value();
            return cancel == null || !cancel.orElse(Boolean.FALSE);
        }
        return presenter.bottomSheet == null;
    }
}
