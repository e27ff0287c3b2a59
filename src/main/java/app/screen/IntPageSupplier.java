package app.screen;

import app.payment.TripsPresenter;

import java.util.function.Supplier;

/**
 * Builds a page that the side menu opens (app.payment.MenuPresenter2) on the region's registry:
 * kind 3 is the trips list (TripsPresenter, the menu's TRIPS item).
 */
public final class IntPageSupplier implements Supplier {
    public final RegionPresenter region;
    public final int kind;

    public IntPageSupplier(RegionPresenter region, int kind) {
        this.region = region;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind == 3) {
            return new TripsPresenter(region.registry);
        }
        throw new IllegalArgumentException("IntPageSupplier kind " + kind);
    }
}
