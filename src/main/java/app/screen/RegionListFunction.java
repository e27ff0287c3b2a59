package app.screen;

import app.payment.CheckoutPresenter;
import app.presenter2.Transition;
import app.ui.PaymentScreen;

import java.util.List;
import java.util.function.Supplier;

/**
 * Builds the list step (CheckoutPresenter) over the captured list, for the wallet's screens: kind 2
 * the wallet's payment methods, kind 4 the cards a top-up can be paid with. The step slides in from
 * the bottom; like ListTransitionSupplier's later variants it takes input only after its delay.
 */
public final class RegionListFunction implements Supplier {
    public final int kind;
    public final RegionPresenter presenter;
    public final List items;

    public RegionListFunction(RegionPresenter presenter, List items, int kind) {
        this.kind = kind;
        this.presenter = presenter;
        this.items = items;
    }

    @Override
    public final Object get() {
        PaymentScreen screen = new CheckoutPresenter(presenter.registry, items, true);
        screen.transition = Transition.Direction.TO_BOTTOM;
        return screen;
    }
}
