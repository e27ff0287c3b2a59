package com.lanviren.taxi.android;

import java.util.ArrayList;

import app.api.PaymentMethodType;
import app.api2.AppInfo;
import app.balance.BalanceStore;
import app.cache.CardRepository;
import app.callbacks.TipsManager;
import app.clipboard.ClipboardHelper;
import app.core.CoreComponent;
import app.data.AppStore;
import app.data.CardsDataSource;
import app.delegate.DefaultDelegate;
import app.di.AppComponent;
import app.features.FeatureFlags;
import app.graph.AppGraph;
import app.matching.DealChecker;
import app.matching.RetryHandler;
import app.mvp.Dependencies;
import app.navigation.Navigator;
import app.navigation.PaymentCardsSource;
import app.navigation.PaymentMethodsLoader;
import app.navigation.ScaleOptions;
import app.navigation.WalletTopUpInteractor;
import app.order.OrderState;
import app.repository.CardStore;
import app.repository.SessionWallets;
import app.routing.PaymentRouter;
import app.schedulers.AppSchedulers;
import app.screen.RegionPresenter;
import app.storage.CardStorage;
import app.storage.PaymentStorage;
import app.wallet.WalletManager;
import app.walletapi.SessionWalletApi;
import cart.CartRepository;
import domain.Preferences;
import json.JsonSerializer;
import scope.CachedProvider;
import search.SearchSuggestions;
import services.SessionSuggestionService;

/**
 * The session's component graph (OrderState.component, app.di.AppComponent) that the home screen,
 * the side menu and the settings read: built where the session's actor is made
 * (DefaultDelegate.createActor), over the application's component and the actor's connection.
 * Every piece is made on first use (the session's processor is still being built when the actor
 * is) and kept for the session.
 */
public final class SessionGraph implements CoreComponent, AppComponent.ScreenModule, AppComponent.MatchingModule, AppGraph,
        app.components.DataComponent, app.platform.PlatformComponent, app.components.AppComponent, di.Providers.Component {
    public final PassengerComponent app;
    public final OrderState actor;
    public final Preferences preferences;
    /** The server's client over the session's connection. */
    public final SessionWalletApi api;
    /** The passenger's wallets and payment methods as the server sent them. */
    public final SessionWallets wallets;
    /** The user's cards as the server last sent them. */
    public final CardsDataSource cards = new CardsDataSource();
    /** The payment method lists' switch: off, as a missing one counts (PaymentMethodsLoader). */
    public final FeatureFlags featureFlags = new FeatureFlags(false);
    public final PaymentStorage paymentStorage = new PaymentStorage() { };
    public final app.account.AccountLinker accountLinker = new app.account.AccountLinker() { };
    public final inject.Provider<DealChecker> dealChecker;
    public final inject.Provider<RegionPresenter> regionPresenter;
    public final inject.Provider<SearchSuggestions> addressStore;
    public final inject.Provider<WalletManager> walletManager;
    public final inject.Provider<CardRepository> cardRepository;
    public final inject.Provider<BalanceStore> balanceStore;
    public final inject.Provider<ClipboardHelper> clipboard;
    public final inject.Provider<CartRepository> cartRepository;
    public final app.account.WalletSettings accounts;

    public SessionGraph(PassengerComponent app, OrderState actor) {
        this.app = app;
        this.actor = actor;
        this.preferences = ((DefaultDelegate) app.getDelegate()).preferences;
        api = new SessionWalletApi(actor);
        actor.disposables.add(actor.updates.subscribe(api::onPush));
        // The promos screen's zone store follows the server's coupons from the session's start.
        pages.get();
        // A card as the server keeps it (CreditCardInfo, 160) is a route event of the card
        // repository (its cache follows it: TaskDispatcher 12), on the main thread the screens read it on.
        actor.disposables.add(actor.updates.ofType(app.api.CreditCardInfo.class).observeOn(AppSchedulers.main).subscribe(card -> {
            app.component.getRouteRepository();
            app.component.actionsProvider.get().routeEvents().onNext(new app.payment2.CardDisplay(gateway.PaymentMethodInfo.of(card)));
        }));
        transactions = CachedProvider.of(() -> new app.ledger.WalletTransactions(new app.driver.TripRepository(api)));
        wallets = new SessionWallets(api);
        actor.disposables.add(actor.updates.observeOn(AppSchedulers.main).subscribe(wallets::onPush));
        // A wallet's Pix accounts (their names and the least a top-up from them may bring) are alert
        // events of the alert source (its cache follows them: TaskDispatcher 15), which the top-up
        // screen reads by the account's id (PageLookupMapper 1, CardHandler 2).
        actor.disposables.add(actor.updates.ofType(app.api2.WalletList.class).observeOn(AppSchedulers.main).subscribe(list -> {
            app.component.getAlertSource();
            for (app.data.PaymentMethodInfo pix : list.pixAccounts()) {
                app.component.actionsProvider.get().alertEvents().onNext(pix);
            }
            // Its MTN accounts likewise are schedule events of the schedule source (its cache keeps
            // them: DispatchingCallback 24), read by the account's id (CallbackDispatcher 8).
            app.component.getScheduleSource();
            for (data.DataRequest mtn : list.mtnAccounts()) {
                app.component.actionsProvider.get().scheduleEvents().onNext(mtn);
            }
        }));
        dealChecker = CachedProvider.of(app.component::createHistoryStore);
        regionPresenter = CachedProvider.of(app::getSession);
        addressStore = CachedProvider.of(() -> new SearchSuggestions(
                new SessionSuggestionService(api, actor.localizationManager), preferences, app.regionProvider));
        walletManager = CachedProvider.of(() -> new WalletManager(preferences));
        cardRepository = CachedProvider.of(CardRepository::new);
        balanceStore = CachedProvider.of(() -> new BalanceStore(() -> wallets.observeWallets().map(kept -> !kept.isEmpty())));
        clipboard = CachedProvider.of(() -> new ClipboardHelper(app.application));
        // The checkout phone's countries, as the app's resources list them.
        cartRepository = CachedProvider.of(() -> new CartRepository(checkoutCountries(app.application)));
        accounts = new app.account.WalletSettings(preferences);
        savedPlaces = CachedProvider.of(() -> new places.cache.SavedPlacesStore(preferences));
        matchRepository = CachedProvider.of(app.component::createFilterChain);
        // The region's wallet settings that the server sends with the app's settings are the session's.
        actor.disposables.add(actor.updates.ofType(app.api2.ClientConfig.class)
                .subscribe(config -> matchRepository.get().saveSettings(config.regionSettings())));
        // The route point lookups of the session's screens go through its data services.
        actor.services = this;
        // The device's location as the session's screens follow it (SessionProcessor.locationService).
        location = new app.location.SessionLocation(app.application, actor);
        actor.locationSource = location;
        // The passenger's own path (the session's tracker): the device's fixes go through it, and
        // each one that continues the path reaches the session (its callback), which posts it to
        // the server (MyLocationNotification).
        actor.tracker = new app.tracking.FilteringTracker(new app.tracking.PathTree(new app.scheduler.HandlerScheduler(android.os.Looper.getMainLooper())));
        actor.tracker.addListener(actor);
        // The drivers near the passenger that the home map shows (OrderState.routes, the pickup
        // map's source): the server's drivers near each of the passenger's locations (the radar,
        // app.driver.DriverSession: its request and the server's answer, 317) in the session's radar
        // cache, which starts anew when the session resets (the server's radar ends with it).
        app.driver.DriverSession radar = (app.driver.DriverSession) new app.tilecache.ServiceFactory(() -> api, 8).get();
        actor.routes.onNext(new app.navigation.ContentDependencies(
                new app.callbacks.ProfileStore(radar, new places.cache.SessionCache(), () -> actor.stateSubject),
                new app.wiring.LocationSource(location), AppSchedulers.main));
        // The session's chats are kept in the preferences (the chat store's binding, ServiceFactory 5).
        actor.messageStore = (chat.storage.MessageStore) new app.wiring.ServiceFactory(() -> preferences, 5).get();
        geocoder = CachedProvider.of(() -> new app.geo.DeviceGeocoder(
                new app.geo.GeocodingSource(new android.location.Geocoder(app.application))));
        // The map's geocoder (SessionProcessor.geoProvider): the server's address for a point,
        // the device's geocoder when the server's lookup fails.
        actor.geoProvider = new app.dispatch5.SwitchableFetcher(new geo.ServerAddressLookup(api),
                (local.LocalFetcher) geocoder.get());
        // What the about screen shows of the app (OrderState.appInfo): its label and its store page.
        AppInfo appInfo = new AppInfo();
        appInfo.appName = String.valueOf(app.application.getApplicationInfo().loadLabel(app.application.getPackageManager()));
        appInfo.appLink = AppStore.STORE_PAGE + app.application.getPackageName();
        actor.appInfo = appInfo;
        // How the order's screens are laid out (the steps' panels start expanded), and what the
        // checkout and coupon screens build their interactors from.
        actor.settings = new app.model.DisplaySettings(false);
        actor.screenComponent = new app.component.ScreenComponent(activityComponent(), app.component);
    }

    /**
     * The views' side of the session's screens: the screens' dependencies, the main scheduler, and
     * the router that opens a screen (a destination's factory) over the session's region and gives
     * it back once it has finished.
     */
    public app.activity.ActivityComponent activityComponent() {
        return new app.activity.ActivityComponent() {
            @Override public Dependencies dependencies() { return app.screenDependencies(); }
            @Override public io.reactivex.rxjava3.core.Scheduler scheduler() { return AppSchedulers.main; }
            @Override public app.routing.Router router() {
                return destination -> regionPresenter().request(regionPresenter(), () -> destination,
                        new app.screen.PaymentCallback(regionPresenter(), 0));
            }
        };
    }

    /** The countries of res/values/arrays.xml checkout_countries ("code:dialling code"), in order. */
    public static java.util.List<cart.ShippingOption> checkoutCountries(android.content.Context context) {
        java.util.List<cart.ShippingOption> countries = new ArrayList<>();
        for (String country : context.getResources().getStringArray(
                com.lanviren.taxi.passenger.letsgotaxicambodianew.R.array.checkout_countries)) {
            String[] parts = country.split(":");
            countries.add(new cart.ShippingOption(parts[0], parts[1]));
        }
        return countries;
    }

    /** Id of the cash option, the app's own (the server names none for it). */
    public static final app.api.Bounds CASH = new app.api.Bounds(java.util.UUID.nameUUIDFromBytes("CASH".getBytes()));

    /**
     * The account's payment methods: cash, and each card of the account that the server accepted
     * (its id, the card's id as its method's).
     */
    public java.util.List<app.api2.PaymentOption> paymentMethods() {
        java.util.List<app.api2.PaymentOption> options = new java.util.ArrayList<>();
        app.api2.PaymentOption cash = new app.api2.PaymentOption();
        cash.id = CASH;
        cash.type = PaymentMethodType.CASH;
        options.add(cash);
        for (app.payment2.CardDisplay card : app.component.getRouteRepository().getFavorites()) {
            app.api2.PaymentOption option = new app.api2.PaymentOption();
            option.id = card.method.id;
            option.type = PaymentMethodType.CREDIT_CARD;
            option.methodId = card.id();
            options.add(option);
        }
        return options;
    }

    /** The wallets' transactions as the server sent them (the wallet history's source). */
    public final inject.Provider<app.ledger.WalletTransactions> transactions;

    /**
     * What the wallet's screens take in bindDependencies (app.payment.FilterPresenter,
     * TopUpPresenter): the screens' dependencies, the app's component, the wallets' transactions,
     * the session's region and the wallet services of the session's graph. Each is made before the
     * screen asks for it, so nothing is left to run once the screen's view is built; the region is
     * the one that opened the screen.
     */
    public app.ride2.InjectionContext injectionContext(AppComponent component, RegionPresenter region) {
        return new app.ride2.InjectionContext(this, app.component, transactions, () -> region,
                component::paymentMethodsLoader, component::walletTopUpInteractor,
                () -> new app.navigation.WalletPaymentResolver(component.paymentMethodsLoader(),
                        component.walletTopUpInteractor(), matchRepository.get(),
                        new app.navigation.SourceHolder(app.component.getTripSource()),
                        new app.navigation.PageSource(app.component.getAlertSource()),
                        new app.navigation.ConfigHolder(app.component.getAreaSource()),
                        new app.navigation.ServiceSettingsHolder(app.component.getScheduleSource())),
                () -> new app.navigation.SourceHolder(app.component.getTripSource()),
                () -> new app.navigation.PageSource(app.component.getAlertSource()),
                () -> new app.navigation.ServiceSettingsHolder(app.component.getScheduleSource()),
                () -> { });
    }

    /**
     * What the wallet screen takes in injectComponents (app.payment.WalletPresenter2): the screens'
     * dependencies, the preferences and the main scheduler, the session's deal checker, the region
     * that opened it and the wallet services of the session's graph.
     */
    public app.ride2.ComponentHolder componentHolder(AppComponent component, RegionPresenter region) {
        return new app.ride2.ComponentHolder(services(), this::dealChecker, () -> region, component::paymentCardsSource,
                () -> new app.navigation.PageSource(app.component.getAlertSource()),
                () -> new app.navigation.ServiceSettingsHolder(app.component.getScheduleSource()),
                component::walletTopUpInteractor, () -> walletPaymentResolver(component),
                component::paymentMethodsLoader, component::scaleOptions);
    }

    /**
     * What the checkout screens take in bindDependencies (app.checkout.CheckoutPresenter,
     * InstructionPresenter): this graph as their core (the views, the checkout phone's countries),
     * the app component's account form submitter, deal checker and session, the region that opened
     * the screen and the accounts' details the server sent.
     */
    public components.ScreenComponent checkoutComponent(RegionPresenter region) {
        modules.MatchingModule matching = new modules.MatchingModule() {
            @Override public app.matching.ResultSubmitter resultSubmitter() { return app.component.createSearchViewModel(); }
            @Override public DealChecker dealChecker() { return SessionGraph.this.dealChecker(); }
            @Override public data.SessionState sessionManager() { return app.component.createAuthRepository(); }
        };
        return new components.ScreenComponent(this, matching, () -> region,
                () -> new app.navigation.ServiceSettingsHolder(app.component.getScheduleSource()));
    }

    /**
     * What the order's option screens take in bindDependencies (app.payment.PreorderTimePresenter,
     * TripOptionsPresenter): the screens' dependencies, the payments part of the order's screens
     * (PassengerComponent.componentGraph), the preferences, the region that opened the screen and
     * the wallet's payment resolver.
     */
    public di.ScreenComponent optionsComponent(AppComponent component, RegionPresenter region) {
        return new di.ScreenComponent(app::screenDependencies, app.componentGraph(region).matching, () -> preferences,
                () -> region, () -> walletPaymentResolver(component));
    }

    /**
     * What the order's payment method chooser takes in inject (app.payment.select.PaymentSelectPresenter):
     * the screens' dependencies, the card matcher over the session's cards, the region that opened
     * it, the chosen method's store in the preferences and the wallet's top-up interactor (whether
     * a wallet picked can pay).
     */
    public app.ride2.RideComponents rideComponents(AppComponent component, RegionPresenter region) {
        return new app.ride2.RideComponents(app::screenDependencies, app.component::createResultsViewModel, () -> region,
                () -> new app.navigation.PaymentTypeResolver(new app.callbacks.PreferenceStore(preferences), dealChecker()),
                component::walletTopUpInteractor);
    }

    /** The app's services as the screens take them: the screens' dependencies, the preferences and the main scheduler. */
    private app.core.AppServices services() {
        return new app.core.AppServices() {
            @Override public Dependencies getDependencies() { return app.screenDependencies(); }
            @Override public Preferences getPreferences() { return preferences; }
            @Override public io.reactivex.rxjava3.core.Scheduler getScheduler() { return AppSchedulers.main; }
        };
    }

    /**
     * The ride scope that the top-up confirmation and the saved places screens take in
     * injectDependencies (app.payment.WalletTopUpPresenter, PlacesPresenter): the app's services,
     * the region that opened the screen, a card store, the place search over the saved places and
     * the device's location, and the wallet services of the session's graph. Nothing waits to run
     * before a screen reads it.
     */
    public app.ride2.RideComponent rideComponent(AppComponent component, RegionPresenter region) {
        return new app.ride2.RideComponent(services(), app::screenDependencies, () -> region, () -> region, CardStore::new,
                () -> new app.search.SearchService(savedPlaces.get(), new app.wiring.LocationSource(location)),
                component::walletTopUpInteractor, () -> walletPaymentResolver(component), null);
    }

    /**
     * The promos screen's gateway (app.payment.AboutPresenter): its zones are the zone store fed by
     * the server's zone streams and emptied on each change of the signed-in session. No message
     * names the request of its pages (nothing on the screen's path loads one): a page load fails,
     * and the loader notes the page as failed.
     */
    public final inject.Provider<app.source.PageLoader> pages = CachedProvider.of(this::pageLoader);

    private app.source.PageLoader pageLoader() {
        return new app.source.PageLoader(
                page -> io.reactivex.rxjava3.core.Single.error(new IllegalStateException("No message names the request of page " + page)),
                new app.callbacks.PurchaseSource(new app.driver.AlertStreams(api), new places.cache.PlaceCache(),
                        new app.platform.SessionEvents(app.component.createAuthRepository())));
    }

    /** The passenger's saved places, one store for the session's screens (the list and the place it edits). */
    public final inject.Provider<places.cache.SavedPlacesStore> savedPlaces;

    /** The wallet's payment resolver over the wallet services of the session's graph. */
    private app.navigation.WalletPaymentResolver walletPaymentResolver(AppComponent component) {
        return new app.navigation.WalletPaymentResolver(component.paymentMethodsLoader(),
                component.walletTopUpInteractor(), matchRepository.get(),
                new app.navigation.SourceHolder(app.component.getTripSource()),
                new app.navigation.PageSource(app.component.getAlertSource()),
                new app.navigation.ConfigHolder(app.component.getAreaSource()),
                new app.navigation.ServiceSettingsHolder(app.component.getScheduleSource()));
    }

    /** The session's repository of pickup matches (the route point lookups of the home screen). */
    public final inject.Provider<app.matching.MatchRepository> matchRepository;

    @Override
    @SuppressWarnings("unchecked")
    public <R> R matchRepository() {
        return (R) matchRepository.get();
    }

    /** The graph the session's actor carries: this, and the providers of the screens' services. */
    public AppComponent build() {
        AppComponent component = new AppComponent();
        component.core = this;
        component.DI = this;
        component.screenModule = this;
        component.matchingModule = this;
        // Neither declares a member: a ride screen keeps a new store, and its repository wraps the session's target.
        component.storeProvider = () -> new store.ViewStore() { };
        component.wrappedTargetProvider = CachedProvider.of(() -> new wrapped.WrappedTarget() { });
        component.walletApiProvider = CachedProvider.of(() -> api);
        component.jsonSerializerProvider = CachedProvider.of(() -> new JsonSerializer(JsonSerializer.WAYPOINTS));
        component.scaleOptionsProvider = CachedProvider.of(() ->
                new ScaleOptions(new TipsManager(preferences, app.component.createAuthRepository()::watchLocation)));
        component.paymentCardsSourceProvider = CachedProvider.of(() -> new PaymentCardsSource(cards, matchRepository.get()));
        component.paymentMethodsLoaderProvider = CachedProvider.of(() ->
                new PaymentMethodsLoader(wallets, wallets, matchRepository.get(), featureFlags));
        component.walletTopUpInteractorProvider = CachedProvider.of(() -> new WalletTopUpInteractor(wallets,
                matchRepository.get(), new CardStore(), app.component.getTripSource(),
                app.component.getAlertSource(), app.component.createSearchController(), new RetryHandler(), featureFlags,
                app.component.getAreaSource(), app.component.getScheduleSource(),
                new PaymentRouter(new PaymentRouter.PrefsHolder(preferences), app.application.getPackageName() + "://?")));
        component.homeComponentProvider = CachedProvider.of(() -> homeComponent(component));
        return component;
    }

    /** The device's location over the session's actor. */
    public final app.location.SessionLocation location;
    /** The platform's reverse geocoder. */
    public final inject.Provider<app.dispatch5.ValueFetcher> geocoder;
    /** The platform's feature configuration: no caller reads a member of it. */
    public final app.cache.FeatureConfig featureConfig = new app.cache.FeatureConfig() { };

    /**
     * The home screen's component (app.payment.HomePresenter.injectDependencies): this graph as its
     * platform and core parts, the session's API client, the address cache of the app's component,
     * the region settings the server sent last (none yet: empty ones), the place search over the
     * saved places and the device's location, and the wallet services of the session's graph.
     * The wallet cache, the region store and the clock declare no member: the screen only hands
     * them on.
     */
    public app.di.HomeComponent homeComponent(AppComponent component) {
        // The session's pickup matches, what the home screen looks up at each pickup location
        // (made on first use: the session's processor is built by now).
        actor.trackingSession = matchRepository.get();
        return new app.di.HomeComponent(this, this, this::regionPresenter,
                CachedProvider.of(() -> new app.wallet.data.WalletCache() { }),
                () -> api,
                CachedProvider.of(() -> ((app.cache.CacheStore) app.component.createAccountRepository().cache).dao),
                CachedProvider.of(() -> new app.wallet.data.RegionStore() { }),
                () -> matchRepository.get().settings.getValue().orElseGet(domain.RegionSettings::new),
                CachedProvider.of(() -> new app.geo.util.TimeProvider() { }),
                () -> new app.search.SearchService(savedPlaces.get(),
                        new app.wiring.LocationSource(location)),
                component::walletTopUpInteractor,
                () -> new app.navigation.WalletPaymentResolver(component.paymentMethodsLoader(),
                        component.walletTopUpInteractor(), matchRepository.get(),
                        new app.navigation.SourceHolder(app.component.getTripSource()),
                        new app.navigation.PageSource(app.component.getAlertSource()),
                        new app.navigation.ConfigHolder(app.component.getAreaSource()),
                        new app.navigation.ServiceSettingsHolder(app.component.getScheduleSource())),
                component::paymentMethodsLoader);
    }

    /**
     * The route editor's component (app.route.RoutePresenter.onInject, app.actors.RouteRequest):
     * the session's navigator, geo services and address suggestions, its locations, its region
     * and the place search over the saved places and the device's location, as the home screen's.
     */
    public di.RouteComponent routeComponent() {
        services.AppServices services = new services.SessionAppServices(actor.localizationManager.getNavigator(),
                new geo.SessionGeoServices(location, geocoder.get(), api), addressStore);
        return new di.RouteComponent(services, () -> new app.location.SessionLocationProvider(location),
                this::regionPresenter, () -> new app.search.SearchService(savedPlaces.get(),
                        new app.wiring.LocationSource(location)));
    }

    @Override
    public Dependencies resources() {
        return app.screenDependencies();
    }

    @Override
    public app.location.LocationService locationService() {
        return location;
    }

    @Override
    public app.cache.FeatureConfig featureConfig() {
        return featureConfig;
    }

    /** The session's payment services (the payment screen's methods and its selected one). */
    public final paymentsimpl.PaymentsServiceImpl paymentService = new paymentsimpl.PaymentsServiceImpl();
    public final graph.ServiceGraph payments = new graph.ServiceGraph(paymentService);
    /** The session's state as the payment screen follows it. */
    public final session.Session sessionState = new session.Session(new sessionstate.SessionState());

    /**
     * The dependencies of a screen that the region opened, for its onInit or onInject hook
     * (app.actors.ActorContext): the app's screen dependencies (views, module, presenters) with
     * the session's parts: nested flows that the region's screens open, this graph as the data
     * and app components, the device's location, the payment services and the session's state.
     */
    public Dependencies screenDependencies(RegionPresenter region) {
        paymentService.methods.set(paymentMethods());
        Dependencies views = app.screenDependencies();
        Dependencies dependencies = new Dependencies(views, views.module, new flow.FlowSource() {
            @Override
            @SuppressWarnings("unchecked")
            public <C> C controller() {
                return (C) new flow.FlowController(region.actorContext, region.registry, region.walletAction);
            }
        }, this);
        dependencies.presenters = views.presenters;
        dependencies.appComponent = this;
        dependencies.locationComponent = new app.holder.ComponentHolder(location);
        dependencies.serviceGraphHolder = payments;
        dependencies.sessionHolder = sessionState;
        dependencies.routerHolder = router();
        return dependencies;
    }

    /**
     * The screens' link router (Dependencies.router()): its coupons are activated on a wallet of
     * the session's (the server made it; one it did not send fails the activation), and a link's
     * target (a promo code's page: ReferralConsumer) is the coupon activation for that wallet,
     * opened on the session's region with the code typed on the promo code entry; the screen gives back whether its coupon was activated.
     */
    public routing.Router router() {
        return new routing.Router(
            wallet -> wallets.findByBounds(wallet.id).map(found -> ((api.CreateWalletResult) found).success
                    ? found : new IllegalStateException("No such wallet: " + wallet.id)),
            target -> {
                RegionPresenter region = regionPresenter.get();
                io.reactivex.rxjava3.core.Maybe<Object> shown = region.buildMaybe(region, () -> {
                    app.payment.CouponActivationPresenter screen = new app.payment.CouponActivationPresenter(
                            region.registry, new coupon.ActivationParams(null, new model.Wallet(target)));
                    // It starts with the code typed on the promo code entry (the session keeps it).
                    screen.pushValue(viewstate.CouponViewState.Type.CODE, actor.searchQuery);
                    return screen;
                }, new app.screen.IntCommandConsumer(region, 3));
                return shown.flatMap(screen -> (io.reactivex.rxjava3.core.Maybe<Object>) new app.payment.MultiFunction(25).apply(screen));
            });
    }

    /** The views' dependencies (the waypoint screen builds its view with them). */
    @Override
    public Dependencies viewContext() {
        return app.screenDependencies();
    }

    /** The scheduler of the screens' lookups: the main thread's. */
    @Override
    public io.reactivex.rxjava3.core.Scheduler scheduler() {
        return AppSchedulers.main;
    }

    @Override
    public app.dispatch5.ValueFetcher valueFetcher() {
        return geocoder.get();
    }

    @Override
    public Dependencies dependencies() {
        return app.screenDependencies();
    }

    @Override
    public Dependencies getDependencies() {
        return app.screenDependencies();
    }

    @Override
    public SearchSuggestions addressStore() {
        return addressStore.get();
    }

    @Override
    public DealChecker dealChecker() {
        return dealChecker.get();
    }

    @Override
    public RegionPresenter regionPresenter() {
        return regionPresenter.get();
    }

    @Override
    public WalletManager walletManager() {
        return walletManager.get();
    }

    @Override
    public CardRepository cardRepository() {
        return cardRepository.get();
    }

    /** The saved cards as the server sent them (the card repository's cache): the active and the pending ones. */
    @Override
    public CardStorage cardStorage() {
        return () -> app.component.getRouteRepository().getRecent();
    }

    @Override
    public PaymentStorage paymentStorage() {
        return paymentStorage;
    }

    @Override
    public Preferences preferences() {
        return preferences;
    }

    @Override
    public BalanceStore balanceStore() {
        return balanceStore.get();
    }

    @Override
    public Navigator navigator() {
        return actor.localizationManager.getNavigator();
    }

    @Override
    public ClipboardHelper clipboard() {
        return clipboard.get();
    }

    @Override
    public CartRepository cartRepository() {
        return cartRepository.get();
    }

    @Override
    public app.account.AccountRepository getAccountSource() {
        return accounts;
    }

    @Override
    public app.account.AccountLinker getAccountLinker() {
        return accountLinker;
    }
}
