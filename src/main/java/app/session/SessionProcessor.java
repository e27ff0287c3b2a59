package app.session;

import app.comms.CommClient;
import app.di.Language;
import app.di.PermissionManager;
import app.di.PresenterDelegate;
import app.dispatch3.ConnectionManager;
import app.handler.MainHandler;
import app.monitor.StateMonitor;
import app.ping.PingScheduler;
import app.presenter2.Actor;
import app.presenter2.ActorFactory;
import app.presenter2.ChildManager;
import app.presenter2.PresenterPlugin;
import app.presenter2.VisibilityState;
import app.session2.ConnectionSession;
import android.os.Looper;
import app.scheduler.HandlerScheduler;
import app.scheduler.TaskScheduler;
import config.ServerUrls;
import formfield.ValueField;
import lifecycle.LifecycleListener;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Action;
import logging.Logger;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.LinkedHashMap;

import domain.Preferences;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The running session of the app: the actor that talks to the server, its connection and its
 * authentication, the ping, and the listeners that follow the session. ProcessorRegistry shares
 * one among its owners: it is started on the first acquire and stopped with the last release.
 */
public final class SessionProcessor<TActor extends Actor, TChildManager extends ChildManager> {
    public final Logger logger = Logger.forClass(SessionProcessor.class);
    public final ProcessorRegistry<TActor, TChildManager> registry;
    public final ActorFactory<TActor, TChildManager> factory;
    public final PresenterDelegate dependencies;
    public final TChildManager childManager;
    public final List listeners;
    public final TActor actor;
    /** The session's state as its plugins read it: the actor (the app's OrderState). */
    public final TActor state;
    public final ConnectionSession session;
    public final CommClient controller;
    public final ConnectionManager connectionManager;
    public final PingScheduler pingScheduler;
    public final StateMonitor monitor;
    public final Object service;
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final ValueField<Object> stateHolder = new ValueField<>();
    /** The session's push messaging: the device's push token and its request. */
    public final PushService pushService = new PushService();
    /** The session's scope: entered while its screens are in front (setVisible). */
    public final session.Scope sessionScope = new session.Scope();
    /** Calls in flight for this session; dropped when it stops. */
    public final List<Action> pendingCalls = new ArrayList<>();
    public boolean stopped;
    /** Whether the session's screens are in front; setVisible changes it. */
    public final VisibilityState visibility = new VisibilityState();
    /** The plugins' VisibilityState.Listeners, told of each change of visibility. */
    public final HashSet visibilityListeners = new HashSet();
    /** The app's stored settings, as the session's plugins read them. */
    public final Preferences preferences;
    /** The connection client and the stores that the session's flows and plugins reach. */
    public final SessionServices services;
    /** The plugins that show themselves on the session's screens, each with its sort order (true: ascending). */
    public final LinkedHashMap<Object, Boolean> shownPlugins = new LinkedHashMap<>();
    /** Times the session's plugins' work on the main thread; made on first use. */
    public TaskScheduler scheduler;
    /** The geocoder of the session's map (the home screen's route controller looks addresses up with it); set by whoever builds the session's map services. */
    public app.dispatch5.FallbackFetcher geoProvider;
    /** The main thread's handler that the plugins post their timed work to; made on first use. */
    public MainHandler handler;
    /** The plugins' lifecycle listeners: resumed when the session's screens come to the front, paused when they go to the back. */
    public final Lifecycle lifecycle = new Lifecycle();

    /** The clock the session's screens time their live tracking with. */
    public final app.system.AppClock appClock = new app.system.AppClock();
    /** The device's setting changes (time zone ...) that the session's screens follow. */
    public final app.system.SystemMonitor systemMonitor = new app.system.SystemMonitor();
    /** The session's failed location requests (the home map asks to turn location services on). */
    public final io.reactivex.rxjava3.subjects.PublishSubject<Object> locationEvents = io.reactivex.rxjava3.subjects.PublishSubject.create();

    /** A change on the device: it goes to the followers of Preferences.changes(), and a new time zone to the screens that follow the system monitor. */
    public final void onDeviceChange(Language.ChangeType type) {
        domain.Preferences.DEVICE_CHANGES.onNext(type);
        if (type == Language.ChangeType.TIMEZONE) {
            systemMonitor.report(app.system.SystemMonitor.Change.TIMEZONE);
        }
    }

    /** The device's location for the session's screens; set by whoever builds the session's location services. */
    public app.location.LocationService locationService;
    /** The camera of the session's map: the home screen moves it to the user's location. */
    public final MapCamera camera = new MapCamera();
    /** The text of the location policy the home screen shows before location tracking starts. */
    public final LocationPolicy locationPolicy = new LocationPolicy();
    /** The region the session's screens work in. */
    public final RegionHolder regionProvider = new RegionHolder();
    /** The side menu's items the session's screens show; the home screen sets it on each resume. */
    public app.ui.cards.ItemViews menu;

    public final app.location.LocationService locationService() {
        return locationService;
    }

    public final void setMenu(app.ui.cards.ItemViews menu) {
        this.menu = menu;
    }

    public final app.system.AppClock appClock() {
        return appClock;
    }

    public final app.system.SystemMonitor systemMonitor() {
        return systemMonitor;
    }

    /** How the session's screens reach someone by phone; set by whoever builds the session's dialer. */
    public contact.ContactActions contactActions;

    /** The session's contact actions (the card screen's SOS call dials through them). */
    public final contact.ContactActions contactActions() {
        return contactActions;
    }

    public SessionProcessor(ProcessorRegistry<TActor, TChildManager> registry, ActorFactory<TActor, TChildManager> factory) {
        this.registry = registry;
        this.factory = factory;
        this.dependencies = factory.getDelegate();
        this.childManager = factory.getChildManager();
        this.listeners = new ArrayList(factory.getChildren());
        this.actor = (TActor) dependencies.createActor();
        // The device's location that the actor follows, as its graph made it.
        if (actor instanceof app.presenter2.LocationBasePresenter) {
            this.locationService = ((app.presenter2.LocationBasePresenter<?>) actor).locationSource;
        }
        this.state = actor;
        this.session = (ConnectionSession) actor;
        this.controller = dependencies.connectionController();
        this.connectionManager = dependencies.connectionManager();
        this.pingScheduler = dependencies.pingScheduler();
        this.monitor = dependencies.stateMonitor();
        this.service = dependencies.service();
        this.preferences = dependencies.preferences();
        this.services = new SessionServices(controller, preferences);
        this.services.sync = this::reload;
        // The connection manager follows the client's link: up (StateChangeAction 5), gone (2).
        this.controller.observers.add(new app.comms.ConnectionObserver() {
            @Override
            public void onConnected() {
                connectionManager.handleEvent(ConnectionManager.ConnectionEvent.Connected);
                connectionManager.onConnected();
            }

            @Override
            public void onDisconnected() {
                connectionManager.handleEvent(ConnectionManager.ConnectionEvent.NoConnection);
            }

            @Override
            public void onNextDial(long delayMillis) {
                logger.debug("Next dial in {} ms", delayMillis);
            }
        });
    }

    /** Shows a plugin on the session's screens (again with the new order if already shown). */
    public final void showPlugin(Object plugin, boolean sortAscending) {
        shownPlugins.put(plugin, sortAscending);
    }

    /** Takes a plugin off the session's screens. */
    public final void hidePlugin(Object plugin) {
        shownPlugins.remove(plugin);
    }

    /** The map screens' name for showPlugin: the listener's feature shows on the session's screens. */
    public final void addListener(Object listener, boolean sortAscending) {
        showPlugin(listener, sortAscending);
    }

    /** The map screens' name for hidePlugin. */
    public final void removeListener(Object listener) {
        hidePlugin(listener);
    }

    /** Pauses the plugins' work (their lifecycle listeners hear onPause) while a map feature has the screen. */
    public final void pause() {
        for (LifecycleListener listener : lifecycle.listeners) {
            listener.onPause();
        }
    }

    /** Resumes the plugins' work paused by pause(), if the session's screens are in front. */
    public final void resume() {
        if (!visibility.visible) {
            return;
        }
        for (LifecycleListener listener : lifecycle.listeners) {
            listener.onResume();
        }
    }

    public final Language language() {
        return dependencies.language();
    }

    public final PermissionManager getPermissionManager() {
        return dependencies.permissionManager();
    }

    public final TaskScheduler getScheduler() {
        if (scheduler == null) {
            scheduler = new HandlerScheduler(Looper.getMainLooper());
        }
        return scheduler;
    }

    public final MainHandler getHandler() {
        if (handler == null) {
            handler = new MainHandler();
        }
        return handler;
    }

    /** The listener hears onResume and onPause with each later change of the session's visibility. */
    public final void addLifecycleListener(LifecycleListener listener) {
        lifecycle.listeners.add(listener);
    }

    /**
     * The session's screens came to the front (true) or went to the back (false): the listeners
     * hear it once per change, a repeated value tells nobody.
     */
    /** The session's scope (LaunchFlow registers its view's listeners there). */
    public final session.Scope scope() {
        return sessionScope;
    }

    public final void setVisible(boolean visible) {
        if (visibility.visible == visible) {
            return;
        }
        visibility.visible = visible;
        sessionScope.setActive(visible);
        for (Object listener : new ArrayList<>(visibilityListeners)) {
            ((VisibilityState.Listener) listener).onVisibilityChanged(visible);
        }
        for (LifecycleListener listener : lifecycle.listeners) {
            if (visible) {
                listener.onResume();
            } else {
                listener.onPause();
            }
        }
    }

    /**
     * Registers with the state monitor, attaches the plugins (the factory's children), opens the
     * connection, starts the pings and follows the device (its changes; its info to the server).
     */
    public final void start() {
        logger.debug("Processor({}) is starting...", this);
        // The actor's component (its session's parts and the app's services) is built over this
        // session before the state and the plugins come.
        if (actor instanceof app.presenter2.LocationBasePresenter) {
            ((app.presenter2.LocationBasePresenter<?>) actor).initComponent((SessionProcessor) this);
        }
        stateHolder.setValue(factory.createState());
        publishState();
        monitor.register(this);
        for (Object listener : listeners) {
            ((PresenterPlugin) listener).attach(this);
        }
        controller.start(ServerUrls.getCurrent().wsUrls);
        pingScheduler.start();
        Language deviceLanguage = dependencies.language();
        if (deviceLanguage != null) {
            deviceLanguage.setListener(this::onDeviceChange);
            // The device's info (its properties, whether it is an emulator, its boot count) goes
            // to the server once it is gathered.
            deviceLanguage.observeDeviceInfo(entries -> {
                app.api.StringEntryCollection info = new app.api.StringEntryCollection();
                info.entries = new ArrayList<>(entries);
                connectionManager.queue.sendMessageCompletable(info).onErrorComplete().subscribe();
            });
        }
        logger.debug("Processor({}) is started.", this);
    }

    /**
     * The child manager reported new data (PeriodicRefreshPlugin's poll): the session's state is
     * built again from it, so the screens that follow stateHolder show it.
     */
    public final void update() {
        stateHolder.setValue(factory.createState());
        publishState();
    }

    /*
     * The session's streams as its screens follow and feed them (LocationPresenter and
     * WaypointSelectPresenter hand them to their location.LocationServicesResolver): the session's
     * state each time it is made (the current one first), the actions the screens send and the
     * events they report (the passenger's answers about the location settings).
     */
    public final io.reactivex.rxjava3.subjects.BehaviorSubject<Object> stateChanges = io.reactivex.rxjava3.subjects.BehaviorSubject.create();
    public final io.reactivex.rxjava3.subjects.PublishSubject<Object> actionSubject = io.reactivex.rxjava3.subjects.PublishSubject.create();
    public final io.reactivex.rxjava3.subjects.PublishSubject<Object> eventSubject = io.reactivex.rxjava3.subjects.PublishSubject.create();

    private void publishState() {
        if (stateHolder.value != null) {
            stateChanges.onNext(stateHolder.value);
        }
    }

    public final io.reactivex.rxjava3.core.Observable<Object> states() {
        return stateChanges.hide();
    }

    public final io.reactivex.rxjava3.functions.Consumer<Object> actions() {
        return actionSubject::onNext;
    }

    public final io.reactivex.rxjava3.core.Observer<Object> events() {
        return eventSubject;
    }

    /** WaypointSelectPresenter's names for states, actions and events. */
    public final io.reactivex.rxjava3.core.Observable<Object> getStates() {
        return states();
    }

    public final io.reactivex.rxjava3.functions.Consumer<Object> getActions() {
        return actions();
    }

    public final io.reactivex.rxjava3.core.Observer<Object> getEvents() {
        return events();
    }

    /**
     * Runs once, when the last owner releases the processor and before the exit is sent: the
     * session's children (screens and background work) are dropped, a refresh in flight too, and
     * the actor is told.
     */
    public final void onStop() {
        childManager.cancelRefresh();
        childManager.flush();
        actor.onStop();
    }

    /**
     * Resets the send queue, runs before, points the link at the current server addresses and
     * runs after (a profile switch: the session's own messages are closed by the caller).
     */
    public final Completable applyChange(Action before, Action after) {
        return Completable.fromAction(new MultiTask(this, asRunnable(before), asRunnable(after), 0));
    }

    /** Closes the authorization (logout), then resets as applyChange does. */
    public final Completable runActions(Action before, Action after) {
        return Completable.defer(new CompletableSupplier(this, 0)).andThen(applyChange(before, after));
    }

    /** Opens the session again: the link reconnects and authenticates anew. */
    public final Completable reload() {
        return Completable.fromAction(connectionManager::reconnect);
    }

    private static Runnable asRunnable(Action action) {
        return () -> {
            try {
                action.run();
            } catch (Throwable error) {
                throw Exceptions.propagate(error);
            }
        };
    }

    /** The session's resume and pause, as its plugins follow them. */
    public static final class Lifecycle {
        public final CopyOnWriteArrayList<LifecycleListener> listeners = new CopyOnWriteArrayList<>();
    }

    /** What the home screen's map presenters are made with: the session's preferences and its clock. */
    public final app.maps.MapController mapController() {
        return new app.maps.MapController(preferences, appClock::now);
    }
}
