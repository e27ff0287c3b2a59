package app.screen;

import app.order.WalletAction;

import java.util.function.Consumer;

/**
 * Shows a screen that the profile screen (ride.RideStatePresenter) opened, by the number the
 * region's navigator filed it under: kind 16 is the user's info page (its USER_INFO section),
 * shown as the profile (WalletAction.openProfile).
 */
public final class ItemLoader implements Consumer {
    public final RegionPresenter region;
    public final int kind;

    public ItemLoader(RegionPresenter region, int kind) {
        this.region = region;
        this.kind = kind;
    }

    @Override
    public void accept(Object number) {
        if (kind == 16) {
            ((WalletAction) region.walletAction).openProfile((Integer) number);
            return;
        }
        throw new IllegalArgumentException("ItemLoader kind " + kind);
    }
}
