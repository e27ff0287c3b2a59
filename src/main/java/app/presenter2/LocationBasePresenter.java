/*
 * Presenter base that turns incoming protocol messages and path-tracking callbacks into stored
 * fields and Rx subject emissions. onMessage first pushes every message to updates, then
 * handleMessage switches on its id to store account, user, brand or session data, or to reset the
 * send queue; ids it does not match produce a failing Completable. Points from the tracker are
 * published on locationSubject and, while the connection manager reports connected, queued for
 * sending through the TrackingState. Subclasses supply batch size, timeout and the engine, and
 * applyPending reruns the queued runnables and refreshes those two values. viewCallback is cast to
 * ConnectionManager wherever it is used, so it must be one.
 */
package app.presenter2;

import app.api.AccountInfo;
import app.api.Address2;
import app.api.AuthenticationPasswordResponse;
import app.api.Bounds;
import app.api.BrandContact;
import app.api.Location2;
import app.api.LocationRequest;
import app.api.MyLocationNotification;
import app.api.ProfileProperties;
import app.api.RemoteDisconnect;
import app.api.ResultMessage;
import app.api.UpdateAccountMessage;
import app.api.User;
import app.api.UserMessage;
import app.api.VerificationChannel;

import app.cache.Cache;

import app.component.AppComponent;
import modules.AppModule;

import app.core.CoreModule;

import app.di.AppConfig;
import app.di.Language;

import app.dispatch.BypassSendItem;
import app.dispatch.DispatchRunnable;
import app.dispatch.MessageSendQueue;
import app.dispatch.SendException;
import app.dispatch.TaskRunnable;

import app.dispatch3.ConnectionManager;
import app.dispatch3.SwitchCallable;

import app.dispatch5.RequestQueue;

import app.function.IndexedFunction;

import app.location.LocationService;
import app.matching.MatchRepository;

import app.localization.LocalizationManager;

import app.location.TrackingState;

import logging.LogLevel;

import app.protocol.Message;

import app.ride2.RideMainPresenter;

import app.rxcache.StopSignal;

import app.scheduler.TaskScheduler;

import app.session.SessionProcessor;

import app.tracking.PathListener;

import ride.strategy.RideStrategyViewModel;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeMap;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.Objects;
import java.util.Optional;

import java.util.AbstractList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public abstract class LocationBasePresenter<TLocalizationManager extends LocalizationManager>
        extends Actor<TLocalizationManager>
        implements PathListener.Callback {
    /**
     * Written by setConfiguration and onLanguageChanged, which then push it to states so
     * subscribers see the new localization.
     */
    public final TLocalizationManager localizationManager;

    public RequestQueue requestQueue;

    /**
     * Emptied by onReset.
     */
    public final HashMap<String, Boolean> cacheFlags;

    /**
     * Built around this presenter; onPointAdded reads its timeOffset to drop old points and posts
     * through its store.
     */
    public final TrackingState locationListener;

    /**
     * The runnables stay in the set after applyPending runs them, so each later call runs them
     * again, in HashSet order, which is unspecified.
     */
    public final HashSet<Runnable> pendingRunnables = new HashSet<>();

    public AccountInfo account;

    public ProfileProperties routeInfo;

    public Message pendingMessage;

    public Message currentMessage;

    public String lastText;

    public PathListener tracker;

    public Cache cache;

    /**
     * Stays null until assigned, and every use casts it to ConnectionManager, so any other
     * implementation fails with ClassCastException.
     */
    public ViewCallback viewCallback;

    public BrandContact mapOptions;

    public AppConfig configuration;

    public LocationService locationSource;
    /** The map's geocoder that the session's graph made (SessionProcessor.geoProvider takes it). */
    public app.dispatch5.FallbackFetcher geoProvider;

    public MatchRepository trackingSession;

    /**
     * Replaced by each id-144 user message, before applyPending runs.
     */
    public User routeState;

    public TaskScheduler storage;

    public Bounds forkState;

    public Bounds routeState2;

    /**
     * Holds the most recent point from onPointAdded, even when that point is null.
     */
    public Location2 lastLocation;

    public AppComponent appComponent;

    public final io.reactivex.rxjava3.subjects.SingleSubject<String> textViewModel = io.reactivex.rxjava3.subjects.SingleSubject.create();

    public final io.reactivex.rxjava3.subjects.PublishSubject<StopSignal> pulseSubject = io.reactivex.rxjava3.subjects.PublishSubject.create();

    public final io.reactivex.rxjava3.subjects.PublishSubject<ResultMessage> resultSubject = io.reactivex.rxjava3.subjects.PublishSubject.create();

    /**
     * Being a BehaviorSubject, it replays the latest signal from applyPending to late subscribers.
     */
    public final BehaviorSubject<StopSignal> startSubject = BehaviorSubject.create();

    public final io.reactivex.rxjava3.subjects.PublishSubject<StopSignal> stateSubject = io.reactivex.rxjava3.subjects.PublishSubject.create();

    public final BehaviorSubject<Location2> locationSubject = BehaviorSubject.create();

    /**
     * Starts false; notifyLoading sets it to true and onReset sets it back to false.
     */
    public final BehaviorSubject<Boolean> loadingSubject = BehaviorSubject.createDefault(false);

    public final BehaviorSubject<Message> messageSubject2 = BehaviorSubject.create();

    public final BehaviorSubject<Optional> optionalSubject = BehaviorSubject.create();

    public final BehaviorSubject resetSubject = BehaviorSubject.create();

    public final BehaviorSubject finishSubject = BehaviorSubject.create();

    /**
     * Starts at 1; applyPending replaces it only with a positive value from getBatchSize.
     */
    public int batchSize;

    /**
     * Starts at 300; applyPending replaces it only with a positive value from getTimeoutMillis.
     */
    public long timeoutMillis;

    /**
     * By erasure, the cast checks viewModel only against LocalizationManager, so a narrower type
     * argument in a subclass is not verified here.
     */
    public LocationBasePresenter(Scheduler scheduler, RideStrategyViewModel viewModel) {
        super(scheduler, 1);
        this.batchSize = 1;
        this.timeoutMillis = 300;
        this.localizationManager = (TLocalizationManager) viewModel;
        this.locationListener = new TrackingState(this);
        this.cacheFlags = new HashMap<>();
    }

    /**
     * A result of zero or below leaves batchSize unchanged when applyPending runs.
     */
    public abstract int getBatchSize();

    /**
     * A result of zero or below leaves timeoutMillis unchanged when applyPending runs.
     */
    public abstract long getTimeoutMillis();

    /**
     * Does nothing here.
     */
    public void onConfigChanged(Address2 address2) {
    }

    /**
     * Returns true when this class handles the id. On false, onMessage logs the
     * message as unhandled.
     */
    public boolean handleMessage(Message message) {
        switch (message.getId()) {
            // The reset flag goes to the connection manager whether it is true or false; only a
            // true flag also resets the queue and passes the trace on.
            case 129:
                RemoteDisconnect remoteDisconnect = (RemoteDisconnect) message;
                boolean reset = remoteDisconnect.reset;
                setReset(reset);
                if (reset) {
                    String trace = remoteDisconnect.trace;
                    // Pending sends are failed with QUEUE_IS_RESET before the connection manager's
                    // onRemoteReset is called.
                    resetQueue(SendException.SendErrorCode.QUEUE_IS_RESET);
                    ViewCallback viewCallback = this.viewCallback;
                    if (viewCallback != null) {
                        ((ConnectionManager) viewCallback).onRemoteReset(trace);
                    }
                }
                return true;
            case 135:
                notifyLoading();
                return true;
            // routeState is stored before applyPending, so the pending runnables already see the
            // new user.
            case 144:
                UserMessage userMessage = (UserMessage) message;
                this.routeState = userMessage.user;
                applyPending();
                // Wrapping the value in an Optional lets a null value still emit, since RxJava
                // subjects reject a null onNext.
                this.optionalSubject.onNext(Optional.ofNullable(userMessage.value));
                return true;
            case 145:
                ResultMessage resultMessage = (ResultMessage) message;
                this.resultSubject.onNext(resultMessage);
                return true;
            case 147:
                // The brand's contacts (terms address ...) that the screens show.
                this.mapOptions = (BrandContact) message;
                return true;
            // Like case 144, this stores its data first and then runs applyPending.
            case 173:
                this.account = ((UpdateAccountMessage) message).account;
                applyPending();
                return true;
            case 233:
                // The passenger's session (the passenger and where they were last seen) is the
                // current message the home screen starts its camera from.
                this.currentMessage = message;
                return true;
            // A false result makes onMessage log the message and return a failing Completable.
            default:
                return false;
        }
    }

    public abstract RideMainPresenter getEngine();

    public Message getCurrentMessage() {
        return currentMessage;
    }

    public ProfileProperties getRouteInfo() {
        return routeInfo;
    }

    public User getRouteState() {
        return routeState;
    }

    /**
     * Returns an empty, unmodifiable list.
     */
    public List<ResultMessage> getPendingItems() {
        return Collections.emptyList();
    }

    public void applyPending() {
        // A runnable that adds to or removes from pendingRunnables during this loop makes the
        // HashSet iterator throw ConcurrentModificationException.
        Iterator<Runnable> it = pendingRunnables.iterator();
        while (it.hasNext()) {
            (it.next()).run();
        }
        // The start signal is emitted after every runnable has finished and before batch size and
        // timeout are refreshed.
        this.startSubject.onNext(StopSignal.INSTANCE);
        // For example, if getBatchSize returns 0 the field keeps its value, such as the initial 1;
        // if it returns 5, batchSize becomes 5.
        int newBatchSize = getBatchSize();
        if (newBatchSize > 0) {
            this.batchSize = newBatchSize;
        }
        long newTimeoutMillis = getTimeoutMillis();
        if (newTimeoutMillis > 0) {
            this.timeoutMillis = newTimeoutMillis;
        }
    }

    public void notifyLoading() {
        BehaviorSubject<Boolean> subject = this.loadingSubject;
        Boolean bool = Boolean.TRUE;
        subject.onNext(bool);
    }

    /**
     * Builds a LocationRequest from str, adds the channel and the extra text, sends it through
     * prepareSend, and maps the reply with an IndexedFunction built with 24.
     */
    public final Maybe<AuthenticationPasswordResponse> requestResult(String str,
                                                                     VerificationChannel verificationChannel,
                                                                     String str2) {
        LocationRequest request = new LocationRequest(str);
        request.channel = verificationChannel;
        request.extra = str2;
        Maybe requestCallback = this.prepareSend(request);
        IndexedFunction mapper = new IndexedFunction(24);
        return new MaybeMap<>(requestCallback, mapper);
    }

    public void initComponent(SessionProcessor<? extends LocationBasePresenter<?>, ? extends ChildManager> processor) {
        // appComponent stays null until this method runs, so it must be called before anything
        // reads it.
        this.appComponent = new AppComponent(new CoreModule(),
                new AppModule(), processor);
        // Eagerly creates these dependencies
        this.appComponent.coordinatorProvider.get();
        this.appComponent.dispatcherProvider.get();
        this.appComponent.adapterProvider.get();
        this.appComponent.handlerProvider.get();
    }

    /**
     * Must run before onLanguageChanged receives ordinal 0, because that branch reads
     * this.configuration and would throw NullPointerException while it is null.
     */
    public void setConfiguration(AppConfig configuration) {
        this.configuration = configuration;
        this.localizationManager.localization = configuration.getLocalization();
        this.localizationManager.refresh();
        this.states.onNext(this.localizationManager);
    }

    public void setPendingMessage(Message message) {
        this.pendingMessage = message;
        // A null message clears the field without emitting, so messageSubject2 keeps the last
        // non-null message.
        if (message != null) {
            this.messageSubject2.onNext(message);
        }
    }

    public boolean isStarted() {
        return false;
    }

    public boolean isTrackingEnabled() {
        return false;
    }

    /** Hands the server's reset flag to the connection manager (the view callback, once set). */
    public final void setReset(boolean reset) {
        if (viewCallback != null) {
            ((ConnectionManager) viewCallback).setReset(reset);
        }
    }

    /** Ready to send while the connection manager (once set) has the link connected. */
    public final boolean isReady() {
        return viewCallback != null && ((ConnectionManager) viewCallback).connected;
    }

    /**
     * Only ordinals 0 and 3 act, and every other mode is ignored. Because the checks use ordinal
     * positions, reordering the Language.ChangeType constants changes this behaviour. Ordinal 3 clears
     * source and fallback without calling refresh.
     */
    public void onLanguageChanged(Language.ChangeType mode) {
        // For example, ordinal 0 reloads the localization from the stored configuration, while
        // ordinal 1 changes nothing.
        int ordinal = mode.ordinal();
        if (ordinal == 0) {
            this.localizationManager.localization = this.configuration.getLocalization();
            this.localizationManager.refresh();
            this.states.onNext(this.localizationManager);
        } else if (ordinal == 3) {
            TLocalizationManager manager = this.localizationManager;
            manager.source = null;
            manager.fallback = null;
        }
    }

    /**
     * Only logs the flag; the list is ignored.
     */
    @Override
    public final void onBranchChanged(AbstractList abstractList, boolean preFiltered) {
        logger.debug("onPreFilteredStateChanged({});", Boolean.valueOf(preFiltered));
    }

    @Override
    public final void onFlushed(List<Location2> list) {
    }

    /**
     * The TrackingState action runs first; the DispatchRunnable on this presenter starts only
     * after it completes, and an error in the first skips the second.
     */
    @Override
    public final Completable initialize() {
        CompletableSource[] children = new CompletableSource[2];
        TrackingState trackingState = this.locationListener;
        Objects.requireNonNull(trackingState);
        children[0] = io.reactivex.rxjava3.core.Completable.fromAction(new TaskRunnable(1, trackingState));
        children[1] = Completable.fromAction(new DispatchRunnable(0, this));
        return new io.reactivex.rxjava3.internal.operators.completable.CompletableConcatArray(children);
    }

    /**
     * fromAction defers the work, so the ErrorCompletable runs once for each subscription and not
     * when onError is called.
     */
    @Override
    public final Completable onError(Throwable throwable) {
        return Completable.fromAction(new ErrorCompletable(0, this, throwable));
    }

    @Override
    public final void onPathCommitted(AbstractList abstractList) {
        logger.log(LogLevel.TRACE, null, "onMainForkChanged()");
    }

    @Override
    public final void onPointAdded(Location2 location2) {
        // lastLocation is set even to null, but only non-null points reach locationSubject and the
        // tracking state.
        this.lastLocation = location2;
        if (location2 != null) {
            this.locationSubject.onNext(location2);
        }
        TrackingState trackingState = this.locationListener;
        if (location2 != null) {
            // Only locations newer than the offset are posted
            if (trackingState.timeOffset != 0) {
                // Example: with timeOffset 1000, a point stamped 1000 is dropped and one stamped
                // 1001 is posted; a timeOffset of 0 turns this check off. The timestamp must be
                // non-null here, or unboxing it throws.
                Long timestamp = location2.timestamp;
                if (timestamp.longValue() <= trackingState.timeOffset) {
                    return;
                }
            }
            // currentLocation is updated before the readiness check, so it changes even when
            // nothing is sent.
            trackingState.currentLocation = location2;
            trackingState.log.log(LogLevel.TRACE, null, "Post location");
            MyLocationNotification notification = new MyLocationNotification(location2);
            LocationBasePresenter presenter = trackingState.store;
            // When the link is not connected the notification is discarded and is not queued for
            // later.
            if (presenter.isReady()) {
                presenter.enqueue(new BypassSendItem(notification));
            }
        }
    }

    @Override
    public final Completable onMessage(Message message) {
        // Every message reaches updates before it is handled, including unhandled ones.
        updates.onNext(message);
        boolean handleMessage = handleMessage(message);
        if (!handleMessage) {
            logger.info("Unhandled message received: " + message);
        }
        if (handleMessage) {
            return io.reactivex.rxjava3.core.Completable.complete();
        }
        // The SwitchCallable supplies the error text; unhandled calls it only when the Completable
        // is subscribed.
        return unhandled(
                new SwitchCallable(3, "Unhandled message received: {}", new Object[]{message}));
    }

    /** What an unhandled message gives: a Completable that fails with the message's text. */
    private static io.reactivex.rxjava3.core.Completable unhandled(io.reactivex.rxjava3.functions.Supplier<?> message) {
        // The supplier is lazy, so each subscription calls message.get() and builds a new
        // IllegalStateException.
        return io.reactivex.rxjava3.core.Completable.error(() -> new IllegalStateException(String.valueOf(message.get())));
    }

    /**
     * account, routeState, mapOptions, pendingMessage and lastLocation survive a reset; only the
     * loading flag, forkState, currentMessage and cacheFlags are cleared.
     */
    @Override
    public void onReset() {
        this.loadingSubject.onNext(Boolean.FALSE);
        this.stateSubject.onNext(StopSignal.INSTANCE);
        this.forkState = null;
        this.currentMessage = null;
        this.cacheFlags.clear();
    }

    /**
     * Only emits a stop signal on pulseSubject; no state is cleared.
     */
    @Override
    public final void onStop() {
        this.pulseSubject.onNext(StopSignal.INSTANCE);
    }

    /**
     * Empty marker interface; the presenter casts instances of it to ConnectionManager.
     */
    public interface ViewCallback {
    }
}
