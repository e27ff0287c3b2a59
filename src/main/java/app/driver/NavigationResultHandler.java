package app.driver;

import app.order.WalletAction;
import app.presenter2.Transition;
import app.screen.RegionPresenter;

import java.util.function.Consumer;

/**
 * Shows a screen that the profile form opened (app.payment.PersonalInfoPresenter), by the number
 * the region's navigator filed it under: kind 4 shows the profile deletion screen over the form,
 * sliding in from the right.
 */
public final class NavigationResultHandler implements Consumer {
    public final int kind;
    public final RegionPresenter region;

    public NavigationResultHandler(int kind, RegionPresenter region) {
        this.kind = kind;
        this.region = region;
    }

    @Override
    public void accept(Object number) {
        if (kind == 4) {
            ((WalletAction) region.walletAction).showScreen((Integer) number, Transition.Direction.RIGHT_TO_LEFT);
            return;
        }
        throw new IllegalArgumentException("NavigationResultHandler kind " + kind);
    }
}
