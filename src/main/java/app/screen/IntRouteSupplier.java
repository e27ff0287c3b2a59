package app.screen;

import app.payment.AboutPresenter;
import app.payment.OnboardingPresenter;

import java.util.function.Supplier;

/**
 * Builds a screen that the side menu opens (app.payment.MenuPresenter2) on the region's registry:
 * kind 2 is the wallet's onboarding, shown once before the wallet (until ONBOARDING_WALLET_KEY is
 * stored); kind 1 (PROMO) is the promos screen (AboutPresenter: the app's share link and the promos,
 * its view presenter built when its components are injected). Kind 0 (SETTINGS) has no screen that
 * the registry alone builds: the settings presenter needs its ride state and sync checker.
 */
public final class IntRouteSupplier implements Supplier {
    public final RegionPresenter region;
    public final int kind;

    public IntRouteSupplier(RegionPresenter region, int kind) {
        this.region = region;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind == 2) {
            return new OnboardingPresenter(region.registry);
        }
        if (kind == 1) {
            return new AboutPresenter(region.registry);
        }
        throw new IllegalArgumentException("IntRouteSupplier kind " + kind);
    }
}
