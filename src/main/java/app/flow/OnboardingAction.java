package app.flow;

import app.payment.OnboardingPresenter;
import app.presenter2.Transition;
import app.screen.RegionPresenter;
import app.ui.PaymentScreen;

import java.util.function.Supplier;

/**
 * Builds an onboarding screen on the region presenter's registry, by kind: 2 the wallet's
 * onboarding, which the home screen shows once before its first order with the wallet (until
 * ONBOARDING_WALLET_KEY is stored). It fades in over the map.
 */
public final class OnboardingAction implements Supplier {
    public final RegionPresenter region;
    public final int kind;

    public OnboardingAction(RegionPresenter region, int kind) {
        this.region = region;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind == 2) {
            PaymentScreen screen = new OnboardingPresenter(region.registry);
            screen.transition = Transition.Direction.FADE;
            return screen;
        }
        throw new IllegalArgumentException("OnboardingAction kind " + kind);
    }
}
