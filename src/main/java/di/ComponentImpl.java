/*
 * Implements the container with a provider graph built in the constructor. The session processor
 * comes from the parent component, and the service, event bus, actions, crypto helper,
 * repositories and sources are derived from it, mostly wrapped by CachedProvider.of. The get
 * methods return those provider values. The create methods build a new object per call from
 * provider values and parent-component lookups. The nested providers each fetch one object from
 * the parent component and pass it to Util.requireFromComponent before returning it.
 */
package di;

import adapters.EventBusAdapter;
import adapters.EventSource;
import adapters.StoreAdapter;

import binding.ProviderFactory;

import bus.EventBus;

import common.Util;

import components.ParentComponent;

import config.SdkConfig;

import app.crypto.CryptoHelper;
import app.di.AppConfig;

import data.AlertSource;
import data.AreaSource;
import repository.OrderRepository;
import data.RouteRepository;
import data.ScheduleSource;
import data.TripSource;

import eventing.EventBusFactory;

import factories.SessionProcessorFactory;

import app.state.DriverFilter;

import flow.Actions;
import sources.FareLoader;
import sources.PayloadLoader;
import app.sources.PaymentFlow;
import sources.ReceiptLoader;
import sources.SessionLoader;
import flow.SettingsLoader;

import inject.Provider;

import stores.RouteItemBase;

import app.matching.DealChecker;
import matching.LocalSettings;
import app.matching.MatchRepository;
import app.matching.ResultRepository;
import app.matching.ResultSubmitter;
import app.matching.RetryHandler;
import app.matching.SwipeMatcher;

import modules.AppModule;

import providers.IndexedFactory;

import repository.AddressRepository;
import repository.DataSourceHolder;
import repository.SessionRepository;

import scope.CachedProvider;

import domain.Preferences;
import services.RegionProvider;

import app.session.SessionProcessor;

import settings.SettingsCache;
import settings.SettingsStore;

import data.SessionState;

import storage.Storage;

import app.cache.CardRepositoryFactory;
import app.cache.ItemStoreFactory;
import app.cache.OfferStoreFactory;
import app.cache.ShopStoreFactory;
import app.cache.StringCacheFactory;
import app.cache.TicketStoreFactory;

import wiring.ChainFactory;
import wiring.RepositoryFactory;
import app.wiring.ServiceFactory;
import wiring.ServiceHolder;
import wiring.SessionHolder;

public final class ComponentImpl implements AppComponent {
    /**
     * Supplies the session processor, storage, settings, region provider, config, service holder
     * and session holder; the nested providers and create methods look these up each time they
     * run.
     */
    public final ParentComponent parentComponent;
    public final SessionSource sessionSource;
    public final AppConfig config;
    /**
     * The service, event bus, actions and crypto helper providers are all built on top of this
     * one.
     */
    public Provider<SessionProcessor<? extends DriverFilter<?>, ? extends SessionState>> clientProvider;
    public Provider<DriverFilter<?>> serviceProvider;
    public Provider<EventBus> eventBusProvider;
    public Provider<Actions> actionsProvider;
    public Provider<PaymentFlow> paymentFlowProvider;
    /**
     * Not passed through CachedProvider.of, so each get asks the parent component for the service
     * holder again.
     */
    public ServiceProvider serviceHolderProvider;
    public Provider<RouteRepository> routeRepositoryProvider;
    public Provider<FareLoader> fareLoaderProvider;
    public Provider<TripSource> tripSourceProvider;
    public Provider<PayloadLoader> payloadLoaderProvider;
    public Provider<AlertSource> alertSourceProvider;
    public Provider<ReceiptLoader> receiptLoaderProvider;
    public Provider<AreaSource> areaSourceProvider;
    public Provider<SessionLoader> sessionLoaderProvider;
    public Provider<ScheduleSource> scheduleSourceProvider;
    public Provider<CryptoHelper> cryptoHelperProvider;
    public Provider<OrderRepository> filterChainProvider;
    public Provider<SettingsLoader> settingsProvider;

    /**
     * Providers are built in dependency order: a factory copies the field value at the moment it
     * is created, so moving a line above the provider it uses would hand that factory null.
     */
    public ComponentImpl(final AppModule appModule, final AppConfig appConfig, final ParentComponent parentComponent, final SessionSource sessionSource) {
        this.parentComponent = parentComponent;
        this.sessionSource = sessionSource;
        config = appConfig;
        // Asks the parent for the session processor on every get; it feeds only the session
        // processor factory.
        final ClientProvider clientSource = new ClientProvider(parentComponent);
        clientProvider = CachedProvider.of(new SessionProcessorFactory(appModule, clientSource, 2));
        // Index 1, like any nonzero index, makes DelegatingProvider return the session processor's
        // service; index 0 returns its CryptoHelper instead.
        serviceProvider = CachedProvider.of(new DelegatingProvider(appModule, clientProvider, 1));
        eventBusProvider = CachedProvider.of(new EventBusFactory(appModule, serviceProvider, 1));
        actionsProvider = CachedProvider.of(new IndexedFactory(eventBusProvider, 11));
        // The first five singleton-factory providers here are each passed to the repository or
        // provider factory built right after them.
        paymentFlowProvider = CachedProvider.of(CardRepositoryFactory.InstanceHolder.INSTANCE);
        serviceHolderProvider = new ServiceProvider(parentComponent);
        // The four RepositoryFactory sources share the actions and service holder providers, and
        // differ only in the loader provider and the last number passed in.
        routeRepositoryProvider = CachedProvider.of(new RepositoryFactory(actionsProvider, paymentFlowProvider, serviceHolderProvider, 2));
        fareLoaderProvider = CachedProvider.of(ItemStoreFactory.InstanceHolder.INSTANCE);
        tripSourceProvider = CachedProvider.of(new RepositoryFactory(actionsProvider, fareLoaderProvider, serviceHolderProvider, 1));
        payloadLoaderProvider = CachedProvider.of(TicketStoreFactory.InstanceHolder.INSTANCE);
        alertSourceProvider = CachedProvider.of(new RepositoryFactory(actionsProvider, payloadLoaderProvider, serviceHolderProvider, 4));
        receiptLoaderProvider = CachedProvider.of(ShopStoreFactory.InstanceHolder.INSTANCE);
        areaSourceProvider = CachedProvider.of(new RepositoryFactory(actionsProvider, receiptLoaderProvider, serviceHolderProvider, 3));
        sessionLoaderProvider = CachedProvider.of(OfferStoreFactory.InstanceHolder.INSTANCE);
        // Same argument shape as the repository factories, but built with ProviderFactory, which
        // the filter chain uses again with a different argument order.
        scheduleSourceProvider = CachedProvider.of(new ProviderFactory(actionsProvider, sessionLoaderProvider, serviceHolderProvider, 1));
        // Index 0 takes the CryptoHelper from the session processor's dependencies, resolving
        // through the same clientProvider as the service provider.
        cryptoHelperProvider = CachedProvider.of(new DelegatingProvider(appModule, clientProvider, 0));
        // The service factory, config provider, session provider and chain factory stay local;
        // they exist only to build the filter chain provider.
        final ServiceFactory serviceFactory = new ServiceFactory(eventBusProvider, 12);
        final ConfigProvider configSource = new ConfigProvider(parentComponent);
        final SessionProvider sessionHolderSource = new SessionProvider(parentComponent);
        final ChainFactory chainFactory = new ChainFactory(configSource, sessionHolderSource, 1);
        // Here ProviderFactory gets the service factory, the service holder provider and the chain
        // factory, with 2 as its last argument.
        filterChainProvider = CachedProvider.of(new ProviderFactory(serviceFactory, serviceHolderProvider, chainFactory, 2));
        // Settings come from StringCacheFactory's shared holder instance, not from the parent
        // component.
        settingsProvider = CachedProvider.of(StringCacheFactory.Holder.instance);
    }

    @Override
    public final ResultRepository createSearchController() {
        final Provider<EventBus> busFactory = eventBusProvider;
        final EventSource eventSource = new EventSource(busFactory.get());

        return new ResultRepository(
                        new RouteItemBase(10, eventSource),
                        cryptoHelperProvider.get());
    }

    @Override
    public final SessionRepository createAuthRepository() {
        final Storage storage = parentComponent.getStorage();
        Util.requireFromComponent(storage);
        StoreAdapter store = new StoreAdapter(storage);
        return new SessionRepository((StoreAdapter) store);
    }

    @Override
    public final DealChecker createHistoryStore() {
        final RouteRepository searchFactory = routeRepositoryProvider.get();
        return new DealChecker(searchFactory);
    }

    @Override
    public final ResultSubmitter createSearchViewModel() {
        ResultSubmitter submitter = new ResultSubmitter(
                        createSearchController(),
                        new RetryHandler(),
                        new DataSourceHolder(
                                actionsProvider.get()),
                        cryptoHelperProvider.get());
        // Its submissions' stored records are the account details the schedule source keeps.
        submitter.records = getScheduleSource();
        // records is assigned after construction, so the submitter's constructor runs before the
        // schedule source is attached.
        return submitter;
    }

    @Override
    public final SwipeMatcher createResultsViewModel() {
        return new SwipeMatcher(routeRepositoryProvider.get());
    }

    @Override
    public final StoreAdapter createTokenStore() {
        final Storage storage = parentComponent.getStorage();
        Util.requireFromComponent(storage);
        return new StoreAdapter(storage);
    }

    @Override
    public final AddressRepository createAccountRepository() {
        final SettingsLoader settingsFactory = settingsProvider.get();
        final Provider<EventBus> busFactory = eventBusProvider;
        final EventBusAdapter eventAdapter = new EventBusAdapter(busFactory.get());

        return new AddressRepository(settingsFactory, eventAdapter);
    }

    /**
     * These getters return the provider's value directly, unlike the create methods, which build a
     * new object on each call.
     */
    @Override
    public final ScheduleSource getScheduleSource() { return scheduleSourceProvider.get();
    }

    @Override
    public final AreaSource getAreaSource() { return areaSourceProvider.get();
    }

    @Override
    public final RouteRepository getRouteRepository() { return routeRepositoryProvider.get();
    }

    @Override
    public final TripSource getTripSource() { return tripSourceProvider.get();
    }

    @Override
    public final PaymentFlow getPaymentFlow() { return paymentFlowProvider.get();
    }

    @Override
    public final AlertSource getAlertSource() { return alertSourceProvider.get();
    }

    @Override
    public final LocalSettings createLocalSettings() {
        final ParentComponent parent = parentComponent;
        SettingsStore settingsStore = parent.getSettingsStore();
        Util.requireFromComponent(settingsStore);
        SettingsCache settingsCache = parent.getSettingsCache();
        Util.requireFromComponent(settingsCache);
        Preferences preferences = parent.getPreferences();
        Util.requireFromComponent(preferences);
        return new LocalSettings((SettingsStore) settingsStore, (SettingsCache) settingsCache, (Preferences) preferences);
    }

    @Override
    public final MatchRepository createFilterChain() {
        final OrderRepository filterChain = filterChainProvider.get();
        final ParentComponent parent = parentComponent;
        final RegionProvider regionProvider = parent.getRegionProvider();
        Util.requireFromComponent(regionProvider);
        return new MatchRepository(filterChain, regionProvider);
    }

    /**
     * Raw Provider whose get returns Object; each call asks the parent for the session processor
     * and checks it with Util.requireFromComponent.
     */
    public static final class ClientProvider implements Provider {
        public final ParentComponent parentComponent;

        public ClientProvider(final ParentComponent parentComponent) { this.parentComponent = parentComponent;
        }

        @Override
        public final Object get() {
            SessionProcessor sessionProcessor = parentComponent.getSessionProcessor();
            Util.requireFromComponent(sessionProcessor);
            return sessionProcessor;
        }
    }

    /**
     * Gives the chain factory the parent's SdkConfig, fetched again on each get.
     */
    public static final class ConfigProvider implements Provider {
        public final ParentComponent parentComponent;

        public ConfigProvider(final ParentComponent parentComponent) { this.parentComponent = parentComponent;
        }

        @Override
        public final Object get() {
            SdkConfig sdkConfig = parentComponent.getSdkConfig();
            Util.requireFromComponent(sdkConfig);
            return sdkConfig;
        }
    }

    /**
     * Gives the parent's ServiceHolder; it is the only nested provider kept in a field and passed
     * to the repository and provider factories.
     */
    public static final class ServiceProvider implements Provider {
        public final ParentComponent parentComponent;

        @Override
        public final Object get() {
            ServiceHolder serviceHolder = parentComponent.getServiceHolder();
            Util.requireFromComponent(serviceHolder);
            return serviceHolder;
        }

        public ServiceProvider(final ParentComponent parentComponent) { this.parentComponent = parentComponent;
        }
    }

    /**
     * Gives the chain factory the parent's SessionHolder, fetched again on each get.
     */
    public static final class SessionProvider implements Provider {
        public final ParentComponent parentComponent;

        public SessionProvider(final ParentComponent parentComponent) { this.parentComponent = parentComponent;
        }

        @Override
        public final Object get() {
            SessionHolder sessionHolder = parentComponent.getSessionHolder();
            Util.requireFromComponent(sessionHolder);
            return sessionHolder;
        }
    }
}
