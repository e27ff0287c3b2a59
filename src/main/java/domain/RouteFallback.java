package domain;

import app.order.WalletAction;
import app.presenter2.Transition;
import app.screen.RegionPresenter;

import java.util.function.Consumer;

/**
 * Shows a screen that the navigator has built, under the id the navigator gave it: variant 19 is
 * the settings screen's appearance section (its activity); any other variant shows the screen from
 * the bottom.
 */
public final class RouteFallback implements Consumer<Integer> {
    public final int variant;
    public final RegionPresenter navigator;

    public RouteFallback(int variant, RegionPresenter navigator) {
        this.variant = variant;
        this.navigator = navigator;
    }

    @Override
    public void accept(Integer id) {
        WalletAction action = (WalletAction) navigator.walletAction;
        if (variant == 19) {
            navigator.actorContext.navigator().openAppearance(id);
        } else {
            action.showScreen(id, Transition.Direction.FROM_BOTTOM);
        }
    }
}
