package app.screen;

import app.order.WalletAction;

import java.util.function.Consumer;

/**
 * Shows a screen that the side menu opened, by the number the region's navigator filed it under:
 * kind 15 shows the trips list as the order history (WalletAction.openHistory).
 */
public final class IntResultConsumer implements Consumer {
    public final RegionPresenter region;
    public final int kind;

    public IntResultConsumer(RegionPresenter region, int kind) {
        this.region = region;
        this.kind = kind;
    }

    @Override
    public void accept(Object number) {
        if (kind == 15) {
            ((WalletAction) region.walletAction).openHistory((Integer) number);
            return;
        }
        throw new IllegalArgumentException("IntResultConsumer kind " + kind);
    }
}
