package navigation;

import app.order.WalletAction;
import app.presenter2.Transition;
import app.screen.RegionPresenter;

import java.util.function.Consumer;

/**
 * Shows a screen whose result the opener waits for, under the id the navigator gave it: variant
 * 15 is the settings' get-in-touch page (as "support"), 20 a trip's details (sliding in from the
 * right); any other variant shows the screen from the bottom.
 */
public final class ResultRoute implements Consumer<Integer> {
    public final RegionPresenter navigator;
    public final int variant;

    public ResultRoute(RegionPresenter navigator, int variant) {
        this.navigator = navigator;
        this.variant = variant;
    }

    @Override
    public void accept(Integer id) {
        WalletAction action = (WalletAction) navigator.walletAction;
        switch (variant) {
            case 15:
                action.openSupport(id);
                return;
            case 20:
                action.showDetails(id, Transition.Direction.RIGHT_TO_LEFT);
                return;
            default:
                action.showScreen(id, Transition.Direction.FROM_BOTTOM);
        }
    }
}
