package navigation;

import app.order.WalletAction;
import app.presenter2.Transition;
import app.screen.RegionPresenter;

import java.util.function.Consumer;

/**
 * Shows a screen that the navigator has built, under the id the navigator gave it: each variant
 * names the section it opens in (5: the address picker of a saved place, 17: the saved places of
 * the settings screen); any other variant shows the screen from the bottom.
 */
public final class ErrorRoute implements Consumer<Integer> {
    public final RegionPresenter navigator;
    public final int variant;

    public ErrorRoute(RegionPresenter navigator, int variant) {
        this.navigator = navigator;
        this.variant = variant;
    }

    @Override
    public void accept(Integer id) {
        WalletAction action = (WalletAction) navigator.walletAction;
        switch (variant) {
            case 5:
                action.showPicker(id, Transition.Direction.RIGHT_TO_LEFT);
                return;
            case 17:
                action.openFavorites(id);
                return;
            default:
                action.showScreen(id, Transition.Direction.FROM_BOTTOM);
        }
    }
}
