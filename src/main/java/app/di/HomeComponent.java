/*
 * Keeps the home screen's collaborators for the time the component lives and holds no other state.
 * Most are public final fields that callers read directly. Search, top-up, payment resolution and
 * the payment-method loader sit behind private providers, so callers reach them only through their
 * accessor methods. Each accessor call asks its provider again.
 */
package app.di;

import app.cache.db.CacheDao;
import app.client.ApiClient;
import app.core.CoreComponent;
import app.geo.util.TimeProvider;
import app.navigation.PaymentMethodsLoader;
import app.navigation.WalletPaymentResolver;
import app.navigation.WalletTopUpInteractor;
import app.platform.PlatformComponent;
import app.screen.RegionPresenter;
import app.search.SearchService;
import app.wallet.data.RegionStore;
import app.wallet.data.WalletCache;
import domain.RegionSettings;
import inject.Provider;

/**
 * What the home screen (app.payment.HomePresenter.injectDependencies) takes its collaborators
 * from: the platform and core components, the flow module, and the providers of the wallet cache,
 * the API client, the cache database, the region store and settings, the clock, the place search
 * and the wallet's top-up, payment and payment-method services.
 */
public final class HomeComponent {
    /** Gives the presenter that runs the home screen's flows. */
    public interface FlowModule {
        RegionPresenter flowController();
    }

    public final PlatformComponent platform;
    public final CoreComponent core;
    public final FlowModule flowModule;
    public final Provider<WalletCache> walletCacheProvider;
    public final Provider<ApiClient> apiClientProvider;
    public final Provider<CacheDao> cacheDaoProvider;
    public final Provider<RegionStore> regionStoreProvider;
    public final Provider<RegionSettings> regionSettingsProvider;
    public final Provider<TimeProvider> timeProviderProvider;
    /**
     * These four providers are private: the accessors below are the only way to reach them, so
     * callers get the service itself and never the provider.
     */
    private final Provider<SearchService> searchServices;
    private final Provider<WalletTopUpInteractor> walletTopUpInteractors;
    private final Provider<WalletPaymentResolver> walletPaymentResolvers;
    private final Provider<PaymentMethodsLoader> paymentMethodsLoaders;

    /**
     * Each argument is stored unchanged in the field of the same role, and nothing is checked for
     * null. A null provider only fails when its accessor or field is first used. Swapping two
     * providers of different types will not compile, because each Provider is typed.
     */
    public HomeComponent(PlatformComponent platform, CoreComponent core, FlowModule flowModule,
                         Provider<WalletCache> walletCacheProvider, Provider<ApiClient> apiClientProvider,
                         Provider<CacheDao> cacheDaoProvider, Provider<RegionStore> regionStoreProvider,
                         Provider<RegionSettings> regionSettingsProvider, Provider<TimeProvider> timeProviderProvider,
                         Provider<SearchService> searchServices, Provider<WalletTopUpInteractor> walletTopUpInteractors,
                         Provider<WalletPaymentResolver> walletPaymentResolvers,
                         Provider<PaymentMethodsLoader> paymentMethodsLoaders) {
        this.platform = platform;
        this.core = core;
        this.flowModule = flowModule;
        this.walletCacheProvider = walletCacheProvider;
        this.apiClientProvider = apiClientProvider;
        this.cacheDaoProvider = cacheDaoProvider;
        this.regionStoreProvider = regionStoreProvider;
        this.regionSettingsProvider = regionSettingsProvider;
        this.timeProviderProvider = timeProviderProvider;
        this.searchServices = searchServices;
        this.walletTopUpInteractors = walletTopUpInteractors;
        this.walletPaymentResolvers = walletPaymentResolvers;
        this.paymentMethodsLoaders = paymentMethodsLoaders;
    }

    /**
     * No result is kept here: every call goes to the provider's get(), so the provider decides
     * whether callers share one instance or get a new one.
     */
    public SearchService searchService() {
        return searchServices.get();
    }

    public WalletTopUpInteractor walletTopUpInteractor() {
        return walletTopUpInteractors.get();
    }

    public WalletPaymentResolver walletPaymentResolver() {
        return walletPaymentResolvers.get();
    }

    /**
     * Like the other accessors, this asks the provider on every call and holds no result of its
     * own.
     */
    public PaymentMethodsLoader paymentMethodsLoader() {
        return paymentMethodsLoaders.get();
    }
}
