package app.screen;

import java.util.function.Supplier;

import app.api.Bounds;
import app.payment.FilterPresenter;

/**
 * Builds a wallet's screen for one wallet on the region presenter's registry, by kind: 1 the
 * wallet's transaction history (app.payment.WalletStateCoordinator 2, the wallet screen's history
 * tab), listed by category for the wallet.
 */
public final class RegionFunctions implements Supplier {
    public final RegionPresenter presenter;
    public final Bounds wallet;
    public final int kind;

    public RegionFunctions(RegionPresenter presenter, Bounds wallet, int kind) {
        this.presenter = presenter;
        this.wallet = wallet;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            default:
                return new FilterPresenter(presenter.registry, wallet);
        }
    }
}
