package di;

import app.mvp.Dependencies;
import app.navigation.WalletPaymentResolver;
import app.screen.RegionPresenter;
import domain.Preferences;
import inject.Provider;
import modules.PaymentsModule;

/**
 * What a driver-side screen's bindDependencies (BasePresenter) takes its dependencies from: the
 * views' context, the payments module, the preferences, the route resolver and the use cases.
 */
public final class ScreenComponent {

    /** The screens' view side. */
    public interface Ui {
        Dependencies viewContext();
    }

    /** The screens' use cases. */
    public interface UseCases {
        RegionPresenter tripUseCase();
    }

    public final Ui ui;
    public final PaymentsModule payments;
    public final Provider<Preferences> preferencesProvider;
    public final UseCases useCases;
    private final Provider<WalletPaymentResolver> routeResolvers;

    public ScreenComponent(Ui ui, PaymentsModule payments, Provider<Preferences> preferencesProvider,
            UseCases useCases, Provider<WalletPaymentResolver> routeResolvers) {
        this.ui = ui;
        this.payments = payments;
        this.preferencesProvider = preferencesProvider;
        this.useCases = useCases;
        this.routeResolvers = routeResolvers;
    }

    public WalletPaymentResolver routeResolver() {
        return routeResolvers.get();
    }
}
