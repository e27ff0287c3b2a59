package app.screen;

import app.payment.SearchOrderPresenter;

import java.util.function.Supplier;

/**
 * Builds a screen that the promos screen opens (app.payment.AboutPresenter) on the region's
 * registry: kind 3 is its add-promo button's code entry (app.payment.SearchOrderPresenter: a
 * referral or promo code typed in).
 */
public final class RegionAction implements Supplier {
    public final RegionPresenter region;
    public final int kind;

    public RegionAction(RegionPresenter region, int kind) {
        this.region = region;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind == 3) {
            return new SearchOrderPresenter(region.registry);
        }
        throw new IllegalArgumentException("RegionAction kind " + kind);
    }
}
