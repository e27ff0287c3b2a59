package app.delegate;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import app.api.MessageRegistry;
import app.comms.CommClient;
import app.di.Language;
import app.di.PresenterDelegate;
import app.di2.ScreenDependencies;
import app.dispatch3.ConnectionManager;
import app.handler.MainHandler;
import app.model.StateStore;
import app.monitor.StateMonitor;
import app.order.OrderState;
import app.ping.PingScheduler;
import app.repository.ApiHolder;
import app.tilecache.AnalyticsInfoReset;
import app.usage.DeviceStateMonitor;
import app.wiring.ConfigHolder;
import app.wiring.PreferencesStore;
import crypto.CryptoProvider;
import domain.Preferences;
import modules.AppModule;
import net.elvilio.WebSocketConnector;
import platform.ContextPermissions;
import platform.ContextPreferences;
import scope.CachedProvider;
import settings.SettingsStore;

import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Builds a session (app.session.SessionProcessor) for the application: its actor is the passenger's
 * OrderState, which talks to the backend over a WebSocket (net.elvilio.WebSocketConnector) in the
 * app's own messages (MessageRegistry); the connection manager, the ping and the rest are built
 * over the actor made last. The device's state, its permissions, the preferences and the crypto
 * helper are the application's, one of each for every session.
 */
public class DefaultDelegate extends PresenterDelegate {
    /** How often the session pings the server (app.ping.PingScheduler). */
    public static final long PING_INTERVAL_MILLIS = 30_000L;

    public final Application application;
    public final AppModule appModule;
    public final Preferences preferences;
    public final SettingsStore settings;
    /** The actor made last: the session being built. */
    public OrderState actor;
    /** The per-area components every actor carries (OrderState.components); the application's component fills them. */
    public final di.AppComponents components = new di.AppComponents();
    /** The application's configuration (its language's texts); each actor's screens speak it. */
    public app.di.AppConfig config;
    /** Builds each actor's component graph (OrderState.component); the application's component sets it. */
    public java.util.function.Function<OrderState, app.di.AppComponent> graph;
    /** The application's component graph; each actor carries it (DriverFilter.component: the card screens' view models). */
    public di.ComponentImpl component;
    private Language language;
    private ContextPermissions permissions;

    public DefaultDelegate(Application application, AppModule appModule) {
        super(CachedProvider.of(CryptoProvider::new));
        this.application = application;
        this.appModule = appModule;
        this.preferences = new PreferencesStore(new ContextPreferences(application));
        this.settings = new SettingsStore(preferences);
    }

    @Override
    public Object createActor() {
        actor = new OrderState(Schedulers.single());
        actor.components = components;
        ((app.state.DriverFilter<?>) actor).component = component;
        actor.setConfiguration(config);
        actor.component = graph.apply(actor);
        return actor;
    }

    @Override
    public CommClient connectionController() {
        return new CommClient(preferences, new MainHandler(), new WebSocketConnector(), new MessageRegistry(), actor);
    }

    @Override
    public ConnectionManager connectionManager() {
        ConfigHolder config = new ConfigHolder(new ApiHolder(new SessionBackendApi(actor)), new AnalyticsInfoReset(preferences));
        ScreenDependencies dependencies = new ScreenDependencies(actor.localizationManager.getNavigator(), config, new StateStore<>());
        return new ConnectionManager(actor, dependencies, preferences, settings);
    }

    @Override
    public PingScheduler pingScheduler() {
        return new PingScheduler(actor, new Handler(Looper.getMainLooper()), PING_INTERVAL_MILLIS);
    }

    @Override
    public StateMonitor stateMonitor() {
        return new StateMonitor(application, settings);
    }

    /** The session's service as the components reach it (di.DelegatingProvider: a DriverFilter): the actor made last. */
    @Override
    public Object service() {
        return actor;
    }

    @Override
    public synchronized Language language() {
        if (language == null) {
            language = new DeviceStateMonitor(application);
        }
        return language;
    }

    @Override
    public synchronized ContextPermissions permissionManager() {
        if (permissions == null) {
            permissions = new ContextPermissions(application);
        }
        return permissions;
    }

    @Override
    public Preferences preferences() {
        return preferences;
    }
}
