package app.order;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

import app.api.Location2;
import app.payment.ActionRunnable;

public final class CreateOrderFlow implements Predicate, Function {
    public final OrderPresenter presenter;

    @Override
    public final Object apply(Object obj) {
        OrderPresenter orderPresenter = presenter;
        Location2 order = (Location2) obj;
        // The index 0 mapper runs first on the vehicle type, and the index 1 mapper then runs on
        // its Boolean result; both on the main thread, where the route and the views change.
        return orderPresenter.featureFlags.loadVehicleType(order).observeOn(app.schedulers.AppSchedulers.main).map(new CreateOrderMapper(orderPresenter, order, 0)).flatMapCompletable(new CreateOrderMapper(orderPresenter, order, 1)).doFinally(new ActionRunnable(6, orderPresenter));
    }

    public CreateOrderFlow(OrderPresenter orderPresenter) {
        this.presenter = orderPresenter;
    }

    @Override
    public final boolean test(Object obj) {
        // This uses reference equality, so only the repository currently held as the bottom sheet
        // passes.
        return (OrderRepository) obj == this.presenter.bottomSheet;
    }
}
