package app.screen;

import app.payment.AboutPresenter;
import app.payment.MenuPresenter;
import app.payment.OnboardingPresenter;

import java.util.function.Supplier;

/**
 * Builds a screen that the side menu opens (app.payment.MenuPresenter2) on the region's registry:
 * kind 2 is the wallet's onboarding, shown once before the wallet (until ONBOARDING_WALLET_KEY is
 * stored); kind 1 (PROMO) is the promos screen (AboutPresenter: the app's share link and the promos,
 * its view presenter built when its components are injected). Kind 0 (SETTINGS) is the settings
 * screen (app.payment.MenuPresenter: the rows app.dispatch.TaggedDispatcher 3 builds for it - saved
 * places, appearance, get in touch, update available - each opening what it names).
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
        if (kind == 0) {
            return new MenuPresenter(region.registry);
        }
        throw new IllegalArgumentException("IntRouteSupplier kind " + kind);
    }
}
