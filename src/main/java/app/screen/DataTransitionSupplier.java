/*
 * Produces a checkout presenter over the given checkout data each time get() is called, always
 * with a to-bottom transition. Variant 0 passes false as the third constructor argument, and every
 * other variant passes true.
 */
package app.screen;

import app.checkout.CheckoutData;
import app.payment.CheckoutPresenter;
import app.presenter2.Transition;
import app.ui.PaymentScreen;

import java.util.function.Supplier;

public final class DataTransitionSupplier implements Supplier {
    public final int variant;
    public final RegionPresenter presenter;
    public final CheckoutData checkoutData;

    public DataTransitionSupplier(RegionPresenter regionPresenter, CheckoutData checkoutData, int i) {
        this.variant = i;
        this.presenter = regionPresenter;
        this.checkoutData = checkoutData;
    }

    @Override
    public final Object get() {
        Transition.Direction type = Transition.Direction.TO_BOTTOM;
        int i = this.variant;
        RegionPresenter regionPresenter = this.presenter;
        CheckoutData checkoutData = this.checkoutData;
        // Only the boolean argument differs between the branches; the registry, data and
        // transition are the same.
        switch (i) {
            case 0:
                // Fails with NullPointerException on a null presenter before the presenter is
                // built.
                regionPresenter.getClass();
                PaymentScreen checkoutPresenter = new CheckoutPresenter(regionPresenter.registry, checkoutData, false);
                checkoutPresenter.transition = type;
                return checkoutPresenter;
            // Any variant other than 0, negative ones included, lands here.
            default:
                regionPresenter.getClass();
                PaymentScreen checkoutPresenter2 = new CheckoutPresenter(regionPresenter.registry, checkoutData, true);
                checkoutPresenter2.transition = type;
                return checkoutPresenter2;
        }
    }
}
