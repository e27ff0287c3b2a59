package app.ride2;

import app.core.CoreComponent;
import app.navigation.PageSource;
import app.navigation.PaymentMethodsLoader;
import app.navigation.ServiceSettingsHolder;
import app.navigation.SourceHolder;
import app.navigation.WalletPaymentResolver;
import app.navigation.WalletTopUpInteractor;
import app.screen.RegionPresenter;
import di.AppComponent;
import inject.Provider;

/**
 * What the wallet screens' bindDependencies (BasePresenter) takes their dependencies from: the
 * screen's component (its view dependencies), the app component, the session's providers and the
 * wallet use cases built for the screen. finishInjection is called once the screen has built its
 * view and before it takes the use cases: it runs what the creator left to do at that point.
 */
public final class InjectionContext {
    public final CoreComponent component;
    public final AppComponent appComponent;
    public final Provider<?> paymentDataProvider;
    public final Provider<RegionPresenter> regionProvider;
    private final Provider<PaymentMethodsLoader> paymentMethodsLoaders;
    private final Provider<WalletTopUpInteractor> walletTopUpInteractors;
    private final Provider<WalletPaymentResolver> walletPaymentResolvers;
    private final Provider<SourceHolder> sourceHolders;
    private final Provider<PageSource> pageSources;
    private final Provider<ServiceSettingsHolder> serviceSettingsHolders;
    private final Runnable onViewBound;

    public InjectionContext(CoreComponent component, AppComponent appComponent, Provider<?> paymentDataProvider,
            Provider<RegionPresenter> regionProvider, Provider<PaymentMethodsLoader> paymentMethodsLoaders,
            Provider<WalletTopUpInteractor> walletTopUpInteractors, Provider<WalletPaymentResolver> walletPaymentResolvers,
            Provider<SourceHolder> sourceHolders, Provider<PageSource> pageSources,
            Provider<ServiceSettingsHolder> serviceSettingsHolders, Runnable onViewBound) {
        this.component = component;
        this.appComponent = appComponent;
        this.paymentDataProvider = paymentDataProvider;
        this.regionProvider = regionProvider;
        this.paymentMethodsLoaders = paymentMethodsLoaders;
        this.walletTopUpInteractors = walletTopUpInteractors;
        this.walletPaymentResolvers = walletPaymentResolvers;
        this.sourceHolders = sourceHolders;
        this.pageSources = pageSources;
        this.serviceSettingsHolders = serviceSettingsHolders;
        this.onViewBound = onViewBound;
    }

    /** Runs what waits for the screen's view (called by the screen once its view is built). */
    public void finishInjection() {
        onViewBound.run();
    }

    public PaymentMethodsLoader paymentMethodsLoader() {
        return paymentMethodsLoaders.get();
    }

    public WalletTopUpInteractor walletTopUpInteractor() {
        return walletTopUpInteractors.get();
    }

    public WalletPaymentResolver walletPaymentResolver() {
        return walletPaymentResolvers.get();
    }

    public SourceHolder sourceHolder() {
        return sourceHolders.get();
    }

    public PageSource pageSource() {
        return pageSources.get();
    }

    public ServiceSettingsHolder serviceSettingsHolder() {
        return serviceSettingsHolders.get();
    }
}
