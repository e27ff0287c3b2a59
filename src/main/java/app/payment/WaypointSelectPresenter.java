/*
 * Drives a map screen where the user picks one route waypoint: the pickup at index 0 or a later
 * stop. The constructor reads the stored waypoint for that index. onStart wires the map host,
 * emits the initial confirm and type state, seeds the waypoint holder, and subscribes five
 * pipelines that start from the stored waypoint or the device's last location and then follow the
 * holder's route changes. Intents close the screen, recording whether the choice was kept, or pass
 * location-settings results on and run any waiting action. select and checkPaymentRequired decide
 * whether a chosen point needs the payment check.
 */
package app.payment;

import analytics.events.SelectedIndexEvent;
import analytics.events.TripEvents;
import app.analytics.Analytics;
import app.api.Location2;
import app.api.UpdatePushTokenToStringBody;
import app.api.Waypoint;
import app.api.WaypointType;
import app.presenter.BasePresenter;
import app.checks.Checks;
import app.components.AppComponent;
import app.concurrent.SwitchingCallback;
import app.di.DispatchTask;
import app.dispatch5.ValueFetcher;
import app.features.FeatureCallback;
import app.geo.util.GeoMath;
import app.holder.ComponentHolder;
import app.mvp.Dependencies;
import app.intents.WaypointSelectIntent;
import app.layout.ScreenSpec;
import app.location.LocationService;
import app.map.motion.FeatureHost;
import app.map.route.LocationTrackingPresenter;
import app.mapping.WaypointFunctions;
import app.matching.MatchRepository;
import app.mvp.Intent2;
import app.order.OrderState;
import app.order.WalletAction;
import app.refresh.DriverSearchStream;
import app.refresh.OrderFunctions;
import location.LocationServicesResolver;
import stores.RouteItemBase;
import app.rxcache.ObservableUtils;
import app.session.ProcessorRegistry;
import app.session.SessionProcessor;
import app.states.WaypointSelectState;
import app.tripchecks.TripChecks;
import app.waypointselect.WaypointSelectView;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import org.jetbrains.annotations.NotNull;

public final class WaypointSelectPresenter extends BasePresenter<WaypointSelectView> {

    /**
     * Starts false, so the combined ready/moving pipeline emits as soon as the holder's moving
     * subject produces its first value.
     */
    public final BehaviorSubject<Boolean> readySubject = BehaviorSubject.createDefault(Boolean.FALSE);
    public Waypoint location;
    public final boolean isPickup;
    public final LocationServicesResolver routeStateTracker;
    public final int waypointIndex;
    public final boolean featureEnabled;
    public final LocationTrackingPresenter waypointHolder;
    /**
     * Runs once, then is cleared, when the next location-services result arrives in onEvent.
     */
    public Runnable pendingAction;

    public ComponentHolder locationProvider;
    public ValueFetcher valueFetcher;
    public MatchRepository matchRepository;
    public io.reactivex.rxjava3.core.Scheduler ioScheduler;


    @Override
    public final void onStart() {
        super.onStart();
        // The listener follows the map host. Attaching hands the host to the waypoint holder and
        // resumes the processor; detaching pauses the processor and removes the listener, in
        // reverse order.
        this.host.register(new FeatureCallback() {

            @Override
            public final void onDetached(@NotNull Object obj) {
                FeatureHost featureHost = (FeatureHost) obj;
                WaypointSelectPresenter waypointSelectPresenter = WaypointSelectPresenter.this;
                waypointSelectPresenter.processor.pause();
                waypointSelectPresenter.processor.removeListener(this);
                waypointSelectPresenter.waypointHolder.attachListener(null);
            }


            @Override
            public final void onAttached(@NotNull Object obj) {
                FeatureHost featureHost = (FeatureHost) obj;
                WaypointSelectPresenter waypointSelectPresenter = WaypointSelectPresenter.this;
                waypointSelectPresenter.waypointHolder.attachListener(featureHost);
                waypointSelectPresenter.processor.resume();
                waypointSelectPresenter.processor.addListener(this, true);
            }
        });

        // A pickup starts with confirm disabled; any other stop starts with it enabled.
        emit(WaypointSelectState.Command.ENABLE_CONFIRM, !this.isPickup);
        emit(WaypointSelectState.Command.SET_WAYPOINT_TYPE, this.waypointIndex == 0 ? WaypointSelectState.Stop.PICKUP : WaypointSelectState.Stop.DROPOFF);
        Waypoint waypoint = this.location;

        // Without a stored waypoint, the last device location is wrapped as a LOCATION waypoint.
        // If that is also missing, the holder gets null.
        if (waypoint == null) {
            Location2 currentLocation = ((LocationService) this.locationProvider.component).getLastLocation();
            if (currentLocation != null) {
                int precision = GeoMath.DEFAULT_KIND;
                Waypoint newWaypoint = new Waypoint(WaypointType.LOCATION);
                newWaypoint.location = currentLocation;
                waypoint = newWaypoint;
            } else {
                waypoint = null;
            }
        }
        this.waypointHolder.setLocation(waypoint);
        Waypoint location = this.location;
        // A stored waypoint with coordinates suppresses the extra start point, so the route stream
        // starts from the holder's own values. Otherwise the last device position, if any, is
        // emitted first.
        final boolean hasLocation = location != null && location.location != null;
        Maybe initialPoint;
        if (hasLocation) {
            initialPoint = Maybe.empty();
        } else {
            initialPoint = ObservableUtils.justOrEmpty(GeoMath.toLatLng(((LocationService) this.locationProvider.component).getLastLocation()));
        }
        // Consecutive equal route values are dropped using RouteComparators(1) before mapping, so
        // a repeated equal value reaches the subscribers only once in a row.
        Observable routeChangedObservable = new io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged<>(
            this.waypointHolder.routeSubject.startWith(initialPoint), io.reactivex.rxjava3.internal.functions.Functions.identity(), new RouteComparators(1)
        ).map(new OrderFunctions(23));
        Maybe locationIfExists;
        if (hasLocation) {
            locationIfExists = Maybe.just(this.location);
        } else {
            Maybe lastLocation = ObservableUtils.justOrEmpty(((LocationService) this.locationProvider.component).getLastLocation());
            locationIfExists = new io.reactivex.rxjava3.internal.operators.maybe.MaybeMap<>(lastLocation, new SwitchingCallback(11));
        }
        // Each of the three subscriptions below runs this chain separately, so each first receives
        // the stored waypoint, or the mapped last location when there is one, before any route
        // change.
        Observable mainWaypointObservable = routeChangedObservable.startWith(locationIfExists);

        Disposable[] disposables = new Disposable[5];
        disposables[0] = ((LocationService) this.locationProvider.component).observeAvailability().subscribe(new ServiceAvailabilityHandler(this, 0));

        WaypointHandler addWaypointToBuilder = new WaypointHandler(this, 0);
        io.reactivex.rxjava3.functions.Consumer onError = io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer();
        io.reactivex.rxjava3.functions.Action addWaypointToBuilderOnError = io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION;

        // Every waypoint is first passed to WaypointHandler(0); errors and completion are ignored
        // at this step.
        io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnEach doOnNext = new io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnEach<>(
            mainWaypointObservable, addWaypointToBuilder, onError, addWaypointToBuilderOnError
        , io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION);

        // switchMapMaybe keeps only the latest waypoint's lookup active, so a new waypoint cancels
        // the previous lookup.
        disposables[1] = new io.reactivex.rxjava3.internal.operators.mixed.ObservableSwitchMapMaybe<>(doOnNext, new ServiceAvailabilityHandler(this, 0), false).subscribe();
        // flatMapSingle, unlike switchMapMaybe above, keeps all lookups running and delivers
        // results as they finish, possibly out of order.
        disposables[2] = new io.reactivex.rxjava3.internal.operators.observable.ObservableFlatMapSingle<>(mainWaypointObservable, new WaypointFunctions(28, this), false)
            .subscribe(new WaypointHandler(this, 1));
        disposables[3] = new io.reactivex.rxjava3.internal.operators.observable.ObservableFlatMapSingle<>(mainWaypointObservable, new ServiceAvailabilityHandler(this, 1), false)
            .subscribe(new ServiceAvailabilityHandler(this, 1));

        Observable combinedObservable = Observable.combineLatest(
            this.readySubject, this.waypointHolder.movingSubject, new OrderFunctions(22)
        );
        // Readiness and the holder's moving flag are combined, and a new value is emitted whenever
        // either of them changes.
        disposables[4] = combinedObservable.subscribe(new StateConsumer3(this, 0));
        this.disposables.addAll(disposables);
    }

    @Override
    public final void onStop() {
        super.onStop();
        this.waypointHolder.destroy();
    }

    public WaypointSelectPresenter(ProcessorRegistry<OrderState, WalletAction> processorRegistry, DriverSearchStream driverSearchStream, int i) {
        super(processorRegistry);
        this.screenSpec = new ScreenSpec(24);
        SessionProcessor<OrderState, WalletAction> sessionProcessor = processorRegistry.processor;
        // Built from the session processor's states, actions and events streams, which are read
        // once here.
        this.routeStateTracker = new LocationServicesResolver(sessionProcessor.getStates(), sessionProcessor.getActions(), sessionProcessor.getEvents());
        // Index 0 is the pickup. The same index selects the route item whose value becomes the
        // starting waypoint, or null when that item is absent.
        this.isPickup = i == 0;
        this.waypointIndex = i;
        this.featureEnabled = TripChecks.isEnabled(driverSearchStream);
        this.waypointHolder = new LocationTrackingPresenter(new UpdatePushTokenToStringBody(12, this));
        RouteItemBase routeItemBase = driverSearchStream.gateway.getItem(i);
        this.location = routeItemBase != null ? (Waypoint) routeItemBase.value : null;
    }


    @Override
    public final void onEvent(Intent2 event) {
        Intent2 intent = (WaypointSelectIntent) event;
        SelectedIndexEvent event2;

        switch (((WaypointSelectIntent.Type) intent.type).ordinal()) {
            // Dismissing drops the picked location and records false with the stop index, while
            // case 1 keeps it and records true; both then close the screen.
            case 0: {
                this.location = null;
                int eventCode = TripEvents.DEFAULT_KIND;
                event2 = new SelectedIndexEvent(false, this.waypointIndex);
                Analytics.track("Map_Select", event2);
                finish();
                break;
            }
            case 1: {
                int eventCode = TripEvents.DEFAULT_KIND;
                event2 = new SelectedIndexEvent(true, this.waypointIndex);
                Analytics.track("Map_Select", event2);
                finish();
                break;
            }
            case 2: {
                // The pending action runs after the tracker has seen the result and is cleared
                // afterwards, so each action that is set runs at most once.
                this.routeStateTracker.handleResult((LocationServicesResolver.Result) intent.payload);
                Runnable action = this.pendingAction;
                if (action != null) {
                    action.run();
                    this.pendingAction = null;
                }
                break;
            }
        }
    }


    @Override
    public final void onInject(Dependencies dependencies) {
        Dependencies viewContext = dependencies.appComponent.viewContext();
        Checks.notNull(viewContext);
        this.view = new WaypointSelectView(viewContext);
        // The picker's map attaches where its waypoint holder waits for it.
        this.view.mapHost = this.host;
        this.locationProvider = dependencies.locationHolder();
        AppComponent appComponent = dependencies.appComponent;

        // Each dependency is checked non-null before it is stored.
        ValueFetcher valueFetcher = appComponent.valueFetcher();
        Checks.notNull(valueFetcher);
        this.valueFetcher = valueFetcher;
        MatchRepository matchRepository = dependencies.dataComponent.matchRepository();
        Checks.notNull(matchRepository);
        this.matchRepository = matchRepository;
        io.reactivex.rxjava3.core.Scheduler scheduler = appComponent.scheduler();
        Checks.notNull(scheduler);
        this.ioScheduler = scheduler;
    }

    public final Single<Boolean> checkPaymentRequired(Waypoint waypoint) {
        // Non-pickup stops need the check without any lookup. A pickup asks the match repository
        // for matches at the waypoint's location, or at null when no waypoint is given, and maps
        // the result with AvailabilityMapper.
        if (!this.isPickup) {
            return Single.just(Boolean.TRUE);
        }
        MatchRepository matchRepository = this.matchRepository;
        int precision = GeoMath.DEFAULT_KIND;
        Single matches = matchRepository.fetchMatches(waypoint != null ? waypoint.location : null);

        return new io.reactivex.rxjava3.internal.operators.single.SingleMap<>(matches, new AvailabilityMapper(this, waypoint, 2));
    }

    /**
     * The waypoint the user picked becomes the screen's location; what comes back is whether it
     * needs the payment check (checkPaymentRequired).
     */
    public final Single<Boolean> select(Waypoint waypoint) {
        this.location = waypoint;
        return checkPaymentRequired(waypoint);
    }
}
