package com.lanviren.taxi.android;

import java.util.ArrayList;

import app.actors.ActorContext;
import app.children.ChildManagerImpl;
import app.controller.Controller;
import app.core.AppComponent;
import app.delegate.DefaultDelegate;
import app.di.AppConfig;
import app.diagnostics.CrashEventSender;
import app.order.OrderState;
import app.order.WalletAction;
import app.screen.RegionPresenter;
import app.session.SessionProcessor;
import app.wiring.PreferencesStore;
import components.ParentComponent;
import config.SdkConfig;
import platform.ContextPreferences;
import di.ComponentImpl;
import di.SessionSource;
import domain.Preferences;
import l10n.Localization;
import modules.AppModule;
import mvp.BasePresenter;
import scope.CachedProvider;
import services.RegionProvider;
import settings.SettingsCache;
import settings.SettingsStore;
import storage.Storage;
import wiring.ServiceHolder;
import wiring.SessionHolder;

/**
 * The application's component (BaseApplication.createComponent): the factory of the session's
 * actor (mvp.BasePresenter: the navigator's router, the child manager, the session's listeners and
 * the delegate that builds the actor and its services), the process-wide services, and the parent
 * of the session's component di.ComponentImpl, which asks it again on every use.
 */
public final class PassengerComponent extends BasePresenter<OrderState, WalletAction>
        implements AppComponent<OrderState, WalletAction>, ParentComponent, SessionSource, Controller.Component.Source {
    public final PassengerApplication application;
    public final ChildComponent childComponent = new ChildComponent(CachedProvider.of(CrashEventSender::new));
    public final Preferences preferences;
    public final Storage storage;
    public final SettingsStore settingsStore;
    public final SettingsCache settingsCache;
    public final RegionProvider regionProvider;
    public final ServiceHolder serviceHolder;
    public final SessionHolder sessionHolder;
    public final ComponentImpl component;
    /** What the launch flow reaches of the application: the preferences, and its presenter's dependencies from the session's state. */
    public final Controller.Component flowComponent;
    /** Fetches the remote config when a push asks for it. */
    public final app.di.RemoteConfigManager remoteConfig;
    /** Sends the app's logs and crash reports to the server's log address, which follows the server's addresses. */
    public final app.di.LogUploader logUploader = new app.di.LogUploader();

    public PassengerComponent(PassengerApplication application, AppModule appModule) {
        // The session's own plugins: the store of the notifications the user dismissed (kept a day,
        // not shown again), the order list's (app.orders2.OrderListPresenter's: the active orders
        // shown while one is in progress, the finished ones kept a day), and the screens of a
        // trip's end.
        super(application.navigator, new ChildManagerImpl(application.navigator),
                new ArrayList(java.util.Arrays.asList(new app.notifications.NotificationDismissStore<OrderState, WalletAction>(application) { },
                        new app.orders.active.ActiveOrdersPresenter(), new app.orders.active.FinishedOrdersCleaner(),
                        new app.orders.active.TripEndScreens(() -> ((PassengerComponent) (Object) application.getComponent()).getSession()))),
                new DefaultDelegate(application, appModule));
        this.application = application;
        preferences = new PreferencesStore(new ContextPreferences(application));
        storage = new Storage(application);
        settingsStore = new SettingsStore(preferences);
        settingsCache = new SettingsCache(settingsStore);
        regionProvider = new RegionProvider(preferences);
        serviceHolder = new ServiceHolder();
        remoteConfig = new app.di.RemoteConfigManager(preferences);
        // The app's analytics events go to its module's tracker, its crash reports to the server.
        app.analytics.Analytics.setTracker(appModule.analyticsTracker.get());
        crashlog.CrashStorage.setUploader(logUploader);
        config.ServerUrls.ensureInitialized();
        config.ServerUrls.urlSubject.subscribe(new app.dispatch.TaggedDispatcher(17, logUploader));
        sessionHolder = new SessionHolder();
        component = new ComponentImpl(appModule, new AppConfig(new Localization(null, "en")), this, this);
        ((DefaultDelegate) getDelegate()).components.payments = component::createHistoryStore;
        ((DefaultDelegate) getDelegate()).config = component.config;
        ((DefaultDelegate) getDelegate()).component = component;
        ((DefaultDelegate) getDelegate()).components.screens = this::screenDependencies;
        ((DefaultDelegate) getDelegate()).graph = actor -> new SessionGraph(this, actor).build();
        flowComponent = new Controller.Component(preferences, new Controller.FlowModule(
                () -> ((OrderState) application.getChildComponent().processor.actor).components.screens.dependencies()), component.config);
    }

    /** What every screen is built with (app.mvp.Dependencies); made on first use over the session's texts. */
    public app.mvp.Dependencies screenDependencies;

    public synchronized app.mvp.Dependencies screenDependencies() {
        if (screenDependencies == null) {
            app.localization.LocalizationManager texts = ((DefaultDelegate) getDelegate()).actor.localizationManager;
            // The screens' texts follow the app's language (AppConfig) unless the session chose one.
            if (texts.localization == null) {
                texts.localization = component.config.getLocalization();
            }
            if (texts.resourceProvider == null) {
                texts.resourceProvider = new app.localization.ContextResources(application);
            }
            // The screens open the others (ScreenNavigator) through the navigator their activities attach to.
            if (texts.navigator == null) {
                texts.navigator = application.navigator;
            }
            app.geo.util.RouteRequest places = new app.directions.DirectionsBuilder(
                    texts.getCommonStrings(), new app.localization.CoordinateFormatter(texts.locale()));
            screenDependencies = new app.mvp.Dependencies(texts, app.analytics.Analytics.tracker(), places,
                    new app.storage.DataCache() { }, app.schedulers.AppSchedulers.main);
            // The screens' module: what they build their views with and call (the SOS screen's dialer).
            screenDependencies = new app.mvp.Dependencies(screenDependencies, new modules.ScreenModule(application, preferences), null, null);
            // The sign-in's code screen takes its view presenter from the screens' presenters (ObjectFactory 6).
            app.mvp.Dependencies screens = screenDependencies;
            screenDependencies.presenters = new app.di.PresenterComponent(() -> new app.startup.CodeEntryViewPresenter(screens));
            // The screens' link router is the signed-in session's (SessionGraph.router).
            screenDependencies.routerHolder = new routing.Router(wallet -> sessionGraph().router().coupons.activate(wallet),
                    target -> sessionGraph().router().open(target));
        }
        return screenDependencies;
    }

    @Override
    public Controller.Component flowComponent() {
        return flowComponent;
    }

    @Override
    public ChildComponent getChildComponent() {
        return childComponent;
    }

    /** The running session: the application's registry shares one among its owners. */
    @Override
    public SessionProcessor getSessionProcessor() {
        return application.getChildComponent().acquire(this);
    }

    /** The region presenter of the session: the main screen's actions, opened through the child manager. */
    @Override
    public RegionPresenter getSession() {
        return new RegionPresenter(new ActorContext(application), application.getChildComponent(), getChildManager());
    }

    @Override
    public Storage getStorage() {
        return storage;
    }

    @Override
    public SettingsStore getSettingsStore() {
        return settingsStore;
    }

    @Override
    public SettingsCache getSettingsCache() {
        return settingsCache;
    }

    @Override
    public Preferences getPreferences() {
        return preferences;
    }

    @Override
    public RegionProvider getRegionProvider() {
        return regionProvider;
    }

    @Override
    public SdkConfig getSdkConfig() {
        return SdkConfig.getDefault();
    }

    @Override
    public ServiceHolder getServiceHolder() {
        return serviceHolder;
    }

    @Override
    public SessionHolder getSessionHolder() {
        return sessionHolder;
    }

    /**
     * What the order's screens that the session's region opens (the cancel and trip-complete
     * screens) take in injectComponents: the screens' dependencies and services, the session's
     * region, the deal checker and the store review's settings, and the server's client of the
     * session (its component's wallet api) with the cancel service over it.
     */
    public app.ride2.ComponentGraph componentGraph() {
        return componentGraph(getSession());
    }

    /**
     * The order's screens' graph (componentGraph) with the region that opened the screen; the about
     * and order-search screens reach the session's actor as their order store and the app's store
     * page and the screens' link router as their navigator.
     */
    /** The signed-in session's component graph. */
    private com.lanviren.taxi.android.SessionGraph sessionGraph() {
        return (com.lanviren.taxi.android.SessionGraph) ((OrderState) application.getChildComponent().processor.actor).component.core;
    }

    public app.ride2.ComponentGraph componentGraph(RegionPresenter region) {
        // The session's component (OrderState.component) holds the server's client once the session has built it.
        app.di.AppComponent sessionComponent = ((OrderState) application.getChildComponent().processor.actor).component;
        app.client.ApiClient api = sessionComponent != null ? sessionComponent.walletApiProvider.get() : null;
        app.ride2.ComponentGraph.Core core = new app.ride2.ComponentGraph.Core() {
            @Override public app.mvp.Dependencies dependencies() { return screenDependencies(); }
            @Override public app.email.EmailComposer emailComposer() { return new app.email.EmailComposer(new contacts.Dialer(application)); }
            @Override public io.reactivex.rxjava3.core.Scheduler scheduler() { return app.schedulers.AppSchedulers.main; }
            @Override public app.system.CalendarHelper calendar() { return new app.system.CalendarHelper(application); }
            @Override public app.handler.MainHandler handler() { return new app.handler.MainHandler(); }
        };
        app.ride2.ComponentGraph.Matching matching = new app.ride2.ComponentGraph.Matching() {
            @Override public app.matching.DealChecker checker() { return component.createHistoryStore(); }
            @Override public app.matching.ReviewPreferences reviewPreferences() {
                return new app.matching.ReviewPreferences(new app.settings.StoredSettings(preferences), preferences);
            }
            @Override public app.matching.ResultRepository cardRepository() { return component.createSearchController(); }
        };
        // The about screen's gateway (the promos' pages and zones): the session's (SessionGraph.pages).
        return new app.ride2.ComponentGraph(core, () -> region, matching, () -> api,
                () -> sessionGraph().pages.get(),
                () -> application.getChildComponent().processor.actor,
                () -> new app.serial.JsonSerializer(new app.data.AppStore(application.getPackageName()), screenDependencies().router()),
                new stores.RouteItemBase(13, new app.service.CancelService(new app.remote.OrderApi(api), null, null)));
    }
}
