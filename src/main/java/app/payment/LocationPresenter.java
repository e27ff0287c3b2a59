/*
 * Runs a location-picking screen that keeps the current waypoint, tracks it on the map through a
 * LocationTrackingPresenter, and sends view commands to show it, enable confirm and show the
 * point's busy state. onAttach reads locationSource, which only inject sets, so inject has to run
 * first. inject may also replace a missing waypoint with the last device location. onAttach links
 * map selection to pausing and resuming the session processor, and subscribes to availability,
 * route changes and the locating and moving flags, all held in disposables. An intent either
 * clears the waypoint and finishes, finishes, or passes on a location-services result and then
 * runs a pending callback once.
 */
package app.payment;

import app.inject.NullChecks;
import app.concurrent.SwitchingCallback;
import consumers.WaypointConsumer;
import di.Providers;
import app.callbacks2.CallbackDispatcher;
import app.map.items.MapItem;
import app.dispatch5.ValueFetcher;
import app.location.LocationService;
import app.order.OrderState;
import app.order.WalletAction;
import app.mvp.Dependencies;
import app.mvp.Intent2;
import intents.LocationIntent;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import lazy.LazyValue;
import location.LocationServicesResolver;
import app.refresh.OrderFunctions;
import mapping.StateMapper;
import app.map.route.LocationTrackingPresenter;
import app.map.motion.FeatureHost;
import app.api.Location2;
import app.api.ResponseDebugStringer;
import app.api.Waypoint;
import app.api.WaypointType;
import app.presenter.BasePresenter;
import selection.SelectionListener;
import app.session.ProcessorRegistry;
import app.session.SessionProcessor;
import app.geo.util.GeoMath;
import viewmodel.LocationViewModel;
import views.LocationView;

import org.jetbrains.annotations.NotNull;

public final class LocationPresenter extends BasePresenter<LocationViewModel> {
    /**
     * Starts as false so the combineLatest in onAttach has a first value, and it feeds the point's
     * WORKING or IDLE state.
     */
    public final BehaviorSubject locatingSubject = BehaviorSubject.createDefault(Boolean.FALSE);
    /**
     * Read through its value field as a LocationService.
     */
    public LazyValue locationSource;
    public ValueFetcher mapProvider;
    /** Finds the address of a picked point that has none yet (CallbackDispatcher 27). */
    public WaypointGeocoder geocoder;
    /**
     * Runs after the next location-services result and is then cleared.
     */
    public Runnable pendingCallback;
    public final LocationTrackingPresenter waypointController;
    public final LocationServicesResolver waypointResolver;
    /**
     * Null when no waypoint was given and no last device location was known.
     */
    public Waypoint waypoint;

    public LocationPresenter(ProcessorRegistry<OrderState, WalletAction> processorRegistry, Waypoint waypoint2) {
        super(processorRegistry);
        SessionProcessor<OrderState, WalletAction> sessionProcessor = processorRegistry.processor;
        this.mapper = new StateMapper(23);
        // The resolver is built from the processor's states, actions and events streams.
        this.waypointResolver = new LocationServicesResolver(sessionProcessor.states(), sessionProcessor.actions(), sessionProcessor.events());
        this.waypointController = new LocationTrackingPresenter(new ResponseDebugStringer(17, this));
        this.waypoint = waypoint2;
    }

    @Override
    public void onAttach() {
        super.onAttach();
        // While a map feature is selected, it is attached to the tracker, the processor is paused
        // and this listener is registered on it; deselecting resumes the processor, removes the
        // listener and detaches the feature.
        SelectionListener listener = new SelectionListener() {
            @Override
            public final void onDeselected(@NotNull Object o) {
                FeatureHost featureHost = (FeatureHost) o;
                LocationPresenter locationPresenter = LocationPresenter.this;
                locationPresenter.processor.resume();
                locationPresenter.processor.removeListener(this);
                locationPresenter.waypointController.attachListener(null);
            }

            @Override
            public final void onSelected(@NotNull Object o) {
                FeatureHost featureHost = (FeatureHost) o;
                LocationPresenter locationPresenter = LocationPresenter.this;
                locationPresenter.waypointController.attachListener(featureHost);
                locationPresenter.processor.pause();
                locationPresenter.processor.addListener(this, true);
            }
        };
        // The double cast lets the anonymous listener fit the layer's MapItem listener type.
        featureLayer.setListener((SelectionListener<MapItem>) (SelectionListener) listener);
        Waypoint waypoint2 = this.waypoint;
        LocationTrackingPresenter locationTrackingPresenter = this.waypointController;
        // The tracker receives the waypoint before updateWaypoint sends it to the view.
        locationTrackingPresenter.setLocation(waypoint2);
        updateWaypoint(this.waypoint);
        Disposable[] subscriptions = new Disposable[3];
        subscriptions[0] = ((LocationService) this.locationSource.value).observeAvailability().subscribe(new CallbackDispatcher(10, locationTrackingPresenter));
        WaypointComparer comparer = new WaypointComparer(0);
        io.reactivex.rxjava3.subjects.Subject routeSubject = locationTrackingPresenter.routeSubject;
        // Consecutive route values that WaypointComparer kind 0 treats as equal are dropped before
        // OrderFunctions kind 21 maps them.
        Observable distinctRoutes = new io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged<>(routeSubject,
                Functions.identity(), comparer).map(new OrderFunctions(21));
        PaymentEventConsumer paymentEventConsumer = new PaymentEventConsumer(this, 0);
        io.reactivex.rxjava3.functions.Consumer defaultConsumer = Functions.emptyConsumer();
        io.reactivex.rxjava3.functions.Action defaultAction = Functions.EMPTY_ACTION;
        // PaymentEventConsumer kind 0 sees each mapped item, while errors and completion get no-op
        // handlers.
        Observable withEvents = new io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnEach<>(distinctRoutes,
                paymentEventConsumer, defaultConsumer, defaultAction, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION);
        Waypoint initial = this.waypoint;
        // a waypoint at the device location is emitted before any route update
        Observable withInitial = withEvents.startWith(initial != null && initial.type == WaypointType.LOCATION
                ? Maybe.just(initial) : Maybe.empty());
        CallbackDispatcher callbackDispatcher = new CallbackDispatcher(27, this);
        // switchMapMaybe drops a lookup still in progress when a newer waypoint arrives, and each
        // result goes to WaypointConsumer kind 6.
        subscriptions[1] = new io.reactivex.rxjava3.internal.operators.mixed.ObservableSwitchMapMaybe(withInitial, callbackDispatcher, false).subscribe(new WaypointConsumer(6, this));
        SwitchingCallback switchingCallback = new SwitchingCallback(10);
        // Emits only after both the locating flag and the tracker's moving flag have a value;
        // SwitchingCallback kind 10 combines them into the Boolean that PointStateHandler kind 0
        // shows as WORKING or IDLE.
        subscriptions[2] = Observable.combineLatest(this.locatingSubject, locationTrackingPresenter.movingSubject, switchingCallback).subscribe(new PointStateHandler(this, 0));
        this.disposables.addAll(subscriptions);
        // The point type is set to PLACE on every attach, whatever the waypoint's own type.
        emit(LocationView.Command.SET_WAYPOINT_TYPE, LocationView.PointType.PLACE);
    }

    @Override
    public void inject(Providers providers) {
        Dependencies dependencies = providers.component.dependencies();
        NullChecks.checkNotNull(dependencies);
        this.view = new LocationViewModel(dependencies);
        // The view model's map is the same tracker that the presenter drives.
        this.view.map = this.waypointController;
        this.locationSource = providers.locationSource();
        ValueFetcher valueFetcher = providers.component.valueFetcher();
        NullChecks.checkNotNull(valueFetcher);
        this.mapProvider = valueFetcher;
        // A picked point's address is the map's value fetcher's for it.
        this.geocoder = new PointGeocoder(valueFetcher);
        Waypoint waypoint2 = this.waypoint;
        // without a located waypoint, start from the last known device location
        if (waypoint2 == null || waypoint2.location == null) {
            Location2 lastLocation = ((LocationService) this.locationSource.value).getLastLocation();
            if (lastLocation != null) {
                int defaultKind = GeoMath.DEFAULT_KIND;
                // Example: with no waypoint and a known last location, this builds a LOCATION
                // waypoint at that point, which onAttach then emits first through startWith.
                waypoint2 = new Waypoint(WaypointType.LOCATION);
                waypoint2.location = lastLocation;
            } else {
                // A given waypoint without a location is dropped here too, and the resulting null
                // waypoint leaves confirm disabled in updateWaypoint.
                waypoint2 = null;
            }
        }
        this.waypoint = waypoint2;
    }

    @Override
    public void handleAction(Intent2 intent2) {
        Intent2 locationIntent = (LocationIntent) intent2;
        // Branches go by the intent type's declaration order: 0 clears the waypoint and finishes,
        // 1 finishes and keeps the waypoint, 2 handles a location-services result, and any other
        // ordinal is ignored.
        int ordinal = ((LocationIntent.Type) locationIntent.type).ordinal();
        if (ordinal == 0) {
            this.waypoint = null;
            finish();
        } else if (ordinal == 1) {
            finish();
        } else if (ordinal == 2) {
            LocationServicesResolver.Result payload = (LocationServicesResolver.Result) locationIntent.payload;
            LocationServicesResolver resolver = this.waypointResolver;
            resolver.handleResult(payload);
            // The callback runs before it is cleared, so if it throws it stays set.
            Runnable runnable = this.pendingCallback;
            if (runnable != null) {
                runnable.run();
                this.pendingCallback = null;
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The tracker is destroyed after the base class has detached.
        this.waypointController.destroy();
    }

    public final void updateWaypoint(Waypoint waypoint2) {
        this.waypoint = waypoint2;
        // Confirm is enabled only for a waypoint that has an address, and a null waypoint still
        // gets SHOW_WAYPOINT with null.
        emit(LocationView.Command.ENABLE_CONFIRM, Boolean.valueOf(waypoint2 != null && waypoint2.address != null));
        emit(LocationView.Command.SHOW_WAYPOINT, waypoint2);
    }
}
