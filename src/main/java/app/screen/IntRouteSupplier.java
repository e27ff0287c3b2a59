package app.screen;

import app.payment.AboutPresenter;
import app.payment.OnboardingPresenter;

import app.callbacks.WrappedDataSource;
import app.navigation.AccountSyncChecker;
import app.order.OrderState;
import app.prefs.StoredRules;
import app.ridestate.RideScreenState;
import app.storage.SavedLabels;
import presenter.SettingsPresenter;
import route.model.RouteController;

import java.util.function.Supplier;

/**
 * Builds a screen that the side menu opens (app.payment.MenuPresenter2) on the region's registry:
 * kind 2 is the wallet's onboarding, shown once before the wallet (until ONBOARDING_WALLET_KEY is
 * stored); kind 1 (PROMO) is the promos screen (AboutPresenter: the app's share link and the promos,
 * its view presenter built when its components are injected). Kind 0 (SETTINGS) is the settings
 * screen, built with its ride state and sync checker.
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
            // The settings screen: its ride state over the session's component graph, and its
            // sync checker over the app's preferences and the account's items.
            OrderState state = region.registry.processor.state;
            RideScreenState ride = new RideScreenState(new RouteController(region.registry.processor.geoProvider), state);
            AccountSyncChecker checker = new AccountSyncChecker(new StoredRules(state.component.core.preferences()),
                    new WrappedDataSource(new SavedLabels()), state.component.DI.getAccountSource());
            return new SettingsPresenter(region.registry, ride, checker);
        }
        throw new IllegalArgumentException("IntRouteSupplier kind " + kind);
    }
}
