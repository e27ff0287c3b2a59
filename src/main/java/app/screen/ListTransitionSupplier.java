/*
 * Builds a presenter over the stored list on each get() call, picked by the variant. Variant 0
 * gives a checkout presenter with a false flag and variant 2 or any other value gives one with a
 * true flag, all sliding to the bottom. Variant 1 gives a top-up methods presenter that fades in
 * instead.
 */
package app.screen;

import app.payment.CheckoutPresenter;
import app.payment.TopUpMethodsPresenter;
import app.presenter2.Transition;
import app.ui.PaymentScreen;

import java.util.List;
import java.util.function.Supplier;

public final class ListTransitionSupplier implements Supplier {
    public final int variant;
    public final RegionPresenter presenter;
    public final List items;

    public ListTransitionSupplier(RegionPresenter regionPresenter, List list, int i) {
        this.variant = i;
        this.presenter = regionPresenter;
        this.items = list;
    }

    @Override
    public final Object get() {
        // Shared by every branch except case 1.
        Transition.Direction type = Transition.Direction.TO_BOTTOM;
        int i = this.variant;
        RegionPresenter regionPresenter = this.presenter;
        List list = this.items;
        switch (i) {
            case 0:
                // Throws NullPointerException on a null presenter before construction.
                regionPresenter.getClass();
                PaymentScreen checkoutPresenter = new CheckoutPresenter(regionPresenter.registry, list, false);
                checkoutPresenter.transition = type;
                return checkoutPresenter;
            case 1:
                PaymentScreen topUpMethodsPresenter = new TopUpMethodsPresenter(regionPresenter.registry, list);
                // Only branch with a fade transition.
                topUpMethodsPresenter.transition = Transition.Direction.FADE;
                return topUpMethodsPresenter;
            case 2:
                regionPresenter.getClass();
                PaymentScreen checkoutPresenter2 = new CheckoutPresenter(regionPresenter.registry, list, true);
                checkoutPresenter2.transition = type;
                return checkoutPresenter2;
            // Same as case 2, so any variant other than 0 or 1 gives a true-flag checkout
            // presenter.
            default:
                regionPresenter.getClass();
                PaymentScreen checkoutPresenter3 = new CheckoutPresenter(regionPresenter.registry, list, true);
                checkoutPresenter3.transition = type;
                return checkoutPresenter3;
        }
    }
}
