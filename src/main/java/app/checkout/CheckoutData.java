package app.checkout;

import app.api.Bounds;

import java.util.List;

/**
 * What a checkout step is opened with (app.screen.DataTransitionSupplier makes an
 * app.payment.CheckoutPresenter from it): the accounts preselected for it and the coupons selected
 * for it, as the presenter's extras pair holds them.
 */
public class CheckoutData {
    public final List<Bounds> accounts;
    public final List<Bounds> coupons;

    public CheckoutData(List<Bounds> accounts, List<Bounds> coupons) {
        this.accounts = accounts;
        this.coupons = coupons;
    }
}
