package app.screen;

import app.api.Bounds;
import app.checkout.CheckoutPresenter;

import java.util.function.Supplier;

/**
 * Builds the checkout screen of one payment account (app.checkout.CheckoutPresenter) on the
 * region's registry: kind 2 to check the account (RegionPresenter.checkValid), kind 0 to submit it
 * (RegionPresenter.submit); kind 1 builds a Pix account's documents form
 * (identityedit.IdentityEditPresenter, a PixAccountController) for RegionPresenter.checkEnabled,
 * which opens it under "documents" (IntCommandConsumer 22).
 */
public final class ValidationFunction implements Supplier {
    public final RegionPresenter region;
    public final Bounds account;
    public final int kind;

    public ValidationFunction(RegionPresenter region, Bounds account, int kind) {
        this.region = region;
        this.account = account;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
            case 2:
                return new CheckoutPresenter(region.registry, account);
            case 1:
                return new identityedit.IdentityEditPresenter(region.registry, account);
            default:
                throw new IllegalArgumentException("ValidationFunction kind " + kind);
        }
    }
}
