package app.screen;

import app.payment.WalletPresenter2;

import java.util.function.Supplier;

/**
 * Builds a screen that the side menu opens (app.payment.MenuPresenter2) on the region's registry:
 * kind 3 is the wallet (the menu's WALLET item), opened over the menu (back, not close) with no
 * card chosen beforehand. Kinds 1 (FEEDBACK) and 2 (PROFILE with stored cards) have no screen here
 * yet: the feedback topics have no screen of this family, and the menu hands no card list.
 */
public final class IntScreenSupplier implements Supplier {
    public final RegionPresenter region;
    public final int kind;

    public IntScreenSupplier(RegionPresenter region, int kind) {
        this.region = region;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind == 3) {
            return new WalletPresenter2(region.registry, false, null);
        }
        throw new IllegalArgumentException("IntScreenSupplier kind " + kind);
    }
}
