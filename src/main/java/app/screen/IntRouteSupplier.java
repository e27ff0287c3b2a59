package app.screen;

import app.payment.OnboardingPresenter;

import java.util.function.Supplier;

/**
 * Builds a screen that the side menu opens (app.payment.MenuPresenter2) on the region's registry:
 * kind 2 is the wallet's onboarding, shown once before the wallet (until ONBOARDING_WALLET_KEY is
 * stored). Kinds 0 (SETTINGS) and 1 (PROMO) have no screen that the registry alone builds: the
 * settings presenter needs its ride state and sync checker, the promos presenter its dependencies.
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
        throw new IllegalArgumentException("IntRouteSupplier kind " + kind);
    }
}
