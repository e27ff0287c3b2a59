/*
 * Forwards an Integer to the region presenter's wallet action. Variant 0 opens the wallet, and any
 * other variant shows details sliding right to left.
 */
package app.screen;

import app.order.WalletAction;
import app.presenter2.Transition;

import java.util.function.Consumer;

public final class RightToLeftIntConsumer implements Consumer {
    public final int variant;
    public final RegionPresenter presenter;

    public RightToLeftIntConsumer(RegionPresenter regionPresenter, int i) {
        this.variant = i;
        this.presenter = regionPresenter;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.variant;
        RegionPresenter regionPresenter = this.presenter;
        // Non-Integer arguments throw ClassCastException; null is passed on.
        Integer num = (Integer) obj;
        switch (i) {
            case 0:
                ((WalletAction) regionPresenter.walletAction).openWallet(num);
                return;
            default:
                ((WalletAction) regionPresenter.walletAction).showDetails(num, Transition.Direction.RIGHT_TO_LEFT);
                return;
        }
    }
}
