/*
 * Drives the order screen: onEnter takes services from the DI component, bindStreams wires
 * session, map and view streams to small consumer objects, and handleIntent turns each view intent
 * into analytics, coordinator bindings, session updates or a booking. confirmBooking is called
 * when a stop check leaves nothing to choose, after a service option is picked, or by Validator
 * when no pending state is present. pickupValid, dropoffValid, fareReady and stateNames decide
 * whether confirming is allowed, and selectedFare, filled by showCost, supplies the booked price.
 * Subscriptions go into the shared disposables; bindStreams and handleIntent read fields that only
 * onEnter assigns here, so they rely on it having run.
 */
package app.order;

import app.analytics.Analytics;

import app.payment.DispatchRunnable;
import app.payment.MultiFunction;
import app.concurrent.SwitchingCallback;

import base.BasePresenter;

import booking.BookingSteps;

import callbacks.ViewCallback;

import commands.UpdateWaypointsCommand;

import connectivity.ConnectivityTracker;

import coordinator.CoordinatorAction;
import app.screen.IntActionConsumer;
import coordinator.CoordinatorTask;
import app.screen.RegionPresenter;

import di.OrderComponent;

import draft.DraftSession;

import estimates.EstimateResult;
import estimates.FareEstimate;

import events.BookingEvent;
import analytics.events.DispatchConsumer;
import events.EventLog;

import factories.IndexedFactory;

import features.FeatureFlags;

import hooks.MapHook;

import host.ScreenContext;
import host.ScreenHost;

import app.checks.Checks;

import intents.OrderIntent;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableIgnoreElementsCompletable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnEach;
import io.reactivex.rxjava3.internal.operators.observable.ObservableTake;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.List;
import java.util.Optional;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import app.geo.util.ListUtils;

import location.LocationSource;

import logging.Logger;

import app.map.route.LocationTrackingPresenter;

import map.MapView;

import route.model.RouteItem;
import route.model.RouteList;
import route.model.RouteSource;
import route.model.RouteController;
import app.api.Point;

import app.api.Address2;
import model.DispatchCallback;
import app.api2.Fare;
import app.api.Location2;
import model.Place;
import model.PlaceDetails;
import model.Price;
import model.ServiceOption;
import app.api.Waypoint;
import app.api.WaypointType;

import modules.CoreModule;

import app.mvp.Intent2;
import mvi.ViewRenderer;

import app.search.SearchService;

import org.jetbrains.annotations.NotNull;

import ordering.OrderScreenResult;
import ordering.OrderScreenState;

import orderui.OrderEvent;
import app.view.ViewCommand;

import pending.PendingStore;

import predicates.IndexedPredicate;

import pricing.FareSource;
import pricing.OrderFlow;

import profile.UserProfile;

import relay.RelayValues;

import app.routes.model.Route;

import app.rxcache.ObservableUtils;

import screens.Screen;
import screens.ScreenState;

import selection.SelectionRelay;

import session.OrderSession;
import session.SessionFunction;

import sessionbase.BaseSession;

import sessions.SessionQueries;

import payments.OrderDraft;
import app.api2.OrderOption;
import state.OrderScreenConfig;
import state.WaypointEntry;

import states.OrderStates;

import store.FareStore;
import store.LocationStore;

import trip.TripPlan;

import view.OrderScreenModel;

import util.CollectionChecks;
import util.Filters;
import app.geo.util.GeoMath;
import app.geo.util.Pair2;

import app.values.Values;

import waypoints.WaypointCollector;

public class OrderPresenter extends BasePresenter<OrderScreenModel, OrderComponent> {

    /**
     * Non-static helper that gates booking on the state machine, reaching the presenter's session,
     * disposables and confirmBooking.
     */
    public final class Validator {
        /** The presenter this validator books for (DispatchRunnable 1 hides its progress). */
        public final OrderPresenter outer = OrderPresenter.this;

        public final void validate() {
            OrderPresenter orderPresenter = OrderPresenter.this;
            // A state set sharing no name with OrderStates.PENDING means nothing is in flight, so
            // booking goes ahead immediately.
            if (!CollectionChecks.intersects((Set<String>) ObservableUtils.blockingGetFirst(orderPresenter.session.stateMachine.states), OrderStates.PENDING)) {
                orderPresenter.confirmBooking();
            } else {
                // Otherwise progress is shown and the presenter waits on the state stream below
                // instead of booking now.
                orderPresenter.sendEvent(OrderEvent.Type.SHOW_PROGRESS, Boolean.TRUE);
                Disposable[] disposableArray = new Disposable[1];
                Observable states = orderPresenter.session.stateMachine.states;
                SwitchingCallback stateMapper = new SwitchingCallback(18);
                io.reactivex.rxjava3.internal.operators.observable.ObservableFilter mappedStates = new io.reactivex.rxjava3.internal.operators.observable.ObservableFilter<>(states,
                        stateMapper);
                // take(1) ends the wait at the first state set that passes SwitchingCallback 18,
                // and ignoring its elements turns that into a Completable that completes then and
                // runs DispatchRunnable kind 1.
                ObservableTake firstState = new ObservableTake<>(mappedStates, 1);
                disposableArray[0] = new ObservableIgnoreElementsCompletable<>(firstState).subscribe(new DispatchRunnable(1, this));
                // Held in the shared disposables so the wait is disposed together with the
                // presenter's other subscriptions.
                orderPresenter.disposables.addAll(disposableArray);
            }
        }
    }

    /**
     * One of the flags updateConfirmAllowed requires to be true; it starts true in the
     * constructor.
     */
    public boolean pickupValid;
    public FareSource fareSource;
    public NetworkMonitor networkMonitor;
    public RegionPresenter orderCoordinator;
    public LocationSource locationSource;
    public SearchService mapRouter;
    public UserProfile userProfile;
    public OrderFlow orderFlow;
    public FeatureFlags featureFlags;
    public final RouteController mapMarkers;
    public final boolean hasRoute;
    public final HashSet selectedServices;
    /**
     * While set, a forward transition animates TO_BOTTOM instead of LEFT_TO_RIGHT.
     */
    public OrderRepository bottomSheet;
    public final PendingStore pendingStore;
    public final OrderSession session;
    /**
     * Taken from the screen config's showCost, with an unset value counting as false; while false,
     * showCost sends nothing.
     */
    public final boolean showCostEnabled;

    public final LocationTrackingPresenter mapController;

    public final Validator validator = new Validator();
    /**
     * Candidate routes for updateRouteSelection; starts as an empty set rather than null.
     */
    public Collection<Route> routes = Collections.emptySet();
    /**
     * Starts FALSE; bindStreams hands it to ViewStateSource as lockedSubject, where it is joined
     * with pickup progress.
     */
    public final BehaviorSubject disabledSubject = BehaviorSubject.createDefault(Boolean.FALSE);
    /**
     * Starts TRUE and reaches StateCombiner as its readOnly argument; while it holds FALSE the ETA
     * state is EMPTY unless dragging.
     */
    public final BehaviorSubject
     enabledSubject = BehaviorSubject.createDefault(Boolean.TRUE);

    public final List<OrderOption> options;
    /**
     * Case 8 of handleIntent runs it once after storing a pending entry and then sets it back to
     * null.
     */
    public Runnable pendingAction;
    /**
     * Filled by showCost with the estimate of the selected fare, or null when none matches;
     * confirmBooking reads its price for analytics.
     */
    public FareEstimate selectedFare = null;
    /**
     * State names that updateConfirmAllowed matches against the pickup and dropoff OK states.
     */
    public Set<String> stateNames;
    /**
     * When true, the next confirmBooking clears it and reloads the session before preparing the
     * order.
     */
    public boolean reloadPending;

    /**
     * fareReady also makes updateRouteSelection return early while false; like pickupValid and
     * dropoffValid it starts true.
     */
    public boolean fareReady;
    public boolean dropoffValid;

    /**
     * With the three flags starting true, confirmation depends only on stateNames until a flag is
     * lowered. Markers, route presence, selected services and options are read once from the draft
     * session, and the pending store is built from the host's saved state, screen key and storage.
     */
    public OrderPresenter(ScreenContext screenContext, DraftSession draftSession) {
        super(screenContext);
        fareReady = true;
        pickupValid = true;
        dropoffValid = true;
        this.session = draftSession;
        ScreenState state = (OrderScreenState) getState();
        ScreenHost<OrderScreenState, OrderScreenResult> screenHost = host;
        factory = new IndexedFactory(26);
        this.pendingStore = new PendingStore(screenHost.getSavedState(), screenHost.getScreenKey(), screenHost.getStorage());
        this.mapMarkers = draftSession.markers;
        this.hasRoute = SessionQueries.hasRoute(draftSession);
        this.selectedServices = SessionQueries.getSelectedServices(draftSession);
        this.options = SessionQueries.getOptions(draftSession);
        this.mapController = new LocationTrackingPresenter(new DispatchCallback(14, this));
        Boolean bool = ((OrderScreenConfig) state.config).showCost;
        this.showCostEnabled = bool == null ? false : bool.booleanValue();
    }

    /**
     * Answers TO_BOTTOM only for a forward transition while bottomSheet is set; going BACK, or
     * with no bottom sheet, it is LEFT_TO_RIGHT.
     */
    @Override
    public final Screen.Animation getTransitionType() {
        Direction direction = this.transition;
        Direction back = Direction.BACK;
        Screen.Animation animation = Screen.Animation.LEFT_TO_RIGHT;
        if (direction == back) {
            return animation;
        }
        if (this.bottomSheet != null) {
            return Screen.Animation.TO_BOTTOM;
        }
        return animation;
    }

    /**
     * Dispatches on the ordinal of the intent type, so case numbers follow the declaration order
     * of OrderIntent.Type. Only cases 0 and 5 break out to render(); the others return without
     * rendering, and ordinals past 9 are ignored.
     */
    @Override
    public final void handleIntent(Intent2 viewIntent) {
        OrderIntent orderIntent = (OrderIntent) viewIntent;
        int ordinal = ((OrderIntent.Type) orderIntent.type).ordinal();
        Validator validator = this.validator;
        CompositeDisposable disposables = this.disposables;
        OrderSession session = this.session;
        Object obj = orderIntent.payload;

        switch (ordinal) {
            case 0: {
                int level = EventLog.level;
                Analytics.log("Order_Back");
                break;
            }
            case 1: {
                Disposable[] disposableArray = new Disposable[1];
                RegionPresenter coordinator = orderCoordinator;
                disposableArray[0] = coordinator.bind(this, new CoordinatorAction(coordinator, session, 0), new app.screen.PaymentCallback(coordinator, 21)).subscribe();
                disposables.addAll(disposableArray);
                return;
            }
            case 2: {
                HashSet services = SessionQueries.getSelectedServices(session);
                TripPlan plan = SessionQueries.getTripPlan(session);
                // Keeps only the stops IndexedPredicate 10 accepts for this plan and the selected
                // services, and writes the filtered set back onto the plan.
                Set stops = (Set) Filters.filter(plan.stops, new IndexedPredicate(10, plan, services));
                plan.stops = stops;
                // With stops left, the view is asked to pick one from a list sorted nearest first
                // to the trip origin, so stops 3 km and 1 km away are offered as 1 km, 3 km; with
                // none left, booking starts immediately.
                if (CollectionChecks.isNotEmpty(stops)) {
                    Location2 origin = SessionQueries.getTripPlan(this.session).origin;
                    ArrayList list = new ArrayList<>(stops);
                    list.sort(new DistanceComparator(origin));
                    sendEvent(OrderEvent.Type.REQUEST_SELECT_STOP_POINT, list);
                    return;
                }
                confirmBooking();
                return;
            }
            case 3: {
                int level = EventLog.level;
                Analytics.log("Order_Cancel_Creation");
                cancelRequest(true, "cancelRequestingDriver");
                // Only the confirmation dialog is requested here; the session itself is not
                // touched in this case.
                sendEvent(OrderEvent.Type.SHOW_ORDER_CANCEL_CONFIRMATION, null);
                return;
            }
            case 4:
                // The observer subscribes before the request is pushed, so state sets emitted in
                // reaction to it reach CancelObserver, which clears the request and reloads once
                // cancelling ends.
                session.stateMachine.states.subscribe(new CancelObserver(this));
                session.cancelRequested.accept(Optional.of(Boolean.FALSE));
                return;
            case 5:
                // Marks the next transition as BACK, making getTransitionType answer
                // LEFT_TO_RIGHT, then breaks out to render().
                transition = Direction.BACK;
                break;
            case 6: {
                // Entries are fed one by one to a WaypointCollector, then passed to
                // UpdateWaypointsCommand, which the coordinator runs with a callback on the
                // session's selection.
                LinkedList entries = SessionQueries.getWaypointEntries(session);
                WaypointCollector collector = new WaypointCollector();
                if (CollectionChecks.isNotEmpty(entries)) {
                    Iterator iterator = entries.iterator();
                    while (iterator.hasNext()) {
                        collector.add((WaypointEntry) iterator.next());
                    }
                }
                UpdateWaypointsCommand command = new UpdateWaypointsCommand(session, entries);
                Disposable[] disposableArray = new Disposable[1];
                RegionPresenter coordinator = orderCoordinator;
                SelectionRelay selection = session.selection;
                DispatchCallback selectionCallback = new DispatchCallback(13, selection);
                disposableArray[0] = coordinator.bind(this, new CoordinatorTask(coordinator, command, selectionCallback, 1), new IntActionConsumer(coordinator, 21)).subscribe();
                disposables.addAll(disposableArray);
                return;
            }
            case 7: {
                // The boolean payload picks the option index, true the second option and false the
                // first; the relay's Optional must hold a list long enough, since Optional.get and
                // List.get throw otherwise.
                int index = ((Boolean) obj).booleanValue() ? 1 : 0;
                List list = (List) ((Optional) RelayValues.valueOf(session.serviceOptions)).get();
                session.selectedServiceOption.accept(Optional.of((ServiceOption) list.get(index)));
                confirmBooking();
                return;
            }
            case 8: {
                PendingStore.Entry entry = (PendingStore.Entry) obj;
                // The entry is stored before the deferred action runs, so the store already holds
                // it when the action executes.
                pendingStore.put(entry);
                // the pending action runs only once
                Runnable runnable = pendingAction;
                if (runnable != null) {
                    runnable.run();
                    pendingAction = null;
                }
                return;
            }
            case 9: {
                Place place = (Place) obj;
                Location2 location = place.location;
                Address2 address = place.address;
                String text = ((OrderScreenState) getState()).addressFormatter.format(address);
                // The waypoint is named by the formatted address. The new waypoint replaces the
                // marker at index 0 and is then validated, which may book.
                Waypoint waypoint = new Waypoint(WaypointType.ADDRESS_POINT);
                waypoint.location = GeoMath.createLocation(GeoMath.toLatLng(location), 0.0F);
                waypoint.displayName = text;
                waypoint.address = address;
                RouteController markerList = mapMarkers;
                markerList.replaceItem(0, markerList.createItem(waypoint));
                validator.validate();
                return;
            }
            default:
                return;
        }
        render();
    }

    /**
     * Stops the map controller, then re-requests addresses only while the marker list has a
     * location pending. The flag is cleared first, so a later stop does nothing until it is set
     * again. A marker that already had an address loses its place details and is reported to its
     * owner as an Address change.
     */
    @Override
    public void onStop() {
        super.onStop();
        this.mapController.stop();
        RouteController markerList = this.mapMarkers;
        // re-resolve the addresses of markers placed on the map or at the current location
        if (markerList.locationPending) {
            markerList.locationPending = false;
            int size = markerList.getItemCount();
            for (int i = 0; i < size; i++) {
                RouteItem marker = markerList.getItem(i);
                Waypoint waypoint = (Waypoint) marker.value;
                // A marker without a waypoint has no type and is skipped.
                WaypointType type;
                if (waypoint != null) {
                    type = waypoint.type;
                } else {
                    type = null;
                }
                if (type == WaypointType.POINT_ON_MAP || type == WaypointType.LOCATION) {
                    Point point = GeoMath.toLatLng(marker.getLocation());
                    // With the flag cleared above, the empty Maybe is used only if something
                    // during the loop sets locationPending again; otherwise the locator fetches an
                    // address for the marker's point.
                    io.reactivex.rxjava3.core.Maybe request = markerList.locationPending ? io.reactivex.rxjava3.core.Maybe.empty() : markerList.locator.fetch(point);
                    // Read before the source is replaced, so it reflects the address the marker
                    // held until now.
                    boolean hadAddress = marker.hasAddress();
                    marker.source = request;
                    // The previous request's subscription is disposed before the new source is
                    // subscribed, so only the new request feeds the marker.
                    ObservableUtils.disposeQuietly(marker.disposable);
                    if (marker.source != null) {
                        marker.subscribeSource();
                    } else {
                        // With no source, any waiting updates subject is completed and dropped, so
                        // its observers get completion instead of waiting.
                        io.reactivex.rxjava3.subjects.MaybeSubject<RouteItem> addressSubject = marker.updates;
                        if (addressSubject != null) {
                            addressSubject.onComplete();
                            marker.updates = null;
                        }
                    }
                    if (hadAddress) {
                        Waypoint current = (Waypoint) marker.value;
                        if (current != null) {
                            // The old place details belong to the previous address, so they are
                            // cleared.
                            current.details = null;
                        }
                        RouteList.RouteChangeType change = RouteList.RouteChangeType.Address;
                        RouteSource container = marker.owner;
                        if (container != null) {
                            RouteList collection = (RouteList) container;
                            int count = collection.getItemCount();
                            for (int i2 = 0; i2 < count; i2++) {
                                // Identity comparison: one Address notice goes out for each index
                                // holding this exact marker, so a marker listed twice is reported
                                // twice.
                                if (collection.getItem(i2) == marker) {
                                    collection.notifyListeners(i2, marker, change);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Subscribes every screen stream once and stores all 14 disposables, slots 0 to 13, in one
     * addAll. The map callback ties the map view's life to the location controller, and the first
     * marker's waypoint is shown before any stream is bound, so the marker list is expected to
     * have an item at index 0.
     */
    @Override
    public final void bindStreams() {
        super.bindStreams();
        OrderScreenState state = (OrderScreenState) getState();
        ViewCallback<MapView> mapCallback = new ViewCallback<MapView>() {
            @Override
            public final void onDetached(@NotNull MapView mapView) {
                OrderPresenter orderPresenter = OrderPresenter.this;
                // Detaching undoes onAttached: the map is released, this listener removed and the
                // controller cut from the view.
                orderPresenter.host.releaseMap();
                orderPresenter.host.removeMapListener(this);
                orderPresenter.mapController.attach(null);
            }

            @Override
            public final void onAttached(@NotNull MapView mapView) {
                OrderPresenter orderPresenter = OrderPresenter.this;
                orderPresenter.mapController.attach(mapView);
                orderPresenter.host.acquireMap();
                orderPresenter.host.addMapListener(this, true);
            }
        };
        viewCallbacks.add((ViewCallback<Screen>) (ViewCallback) mapCallback);
        RouteList markerCollection = mapMarkers;
        Waypoint firstWaypoint = (Waypoint) markerCollection.getItem(0).value;
        LocationTrackingPresenter controller = mapController;
        controller.showWaypoint(firstWaypoint);
        OrderScreenConfig config = (OrderScreenConfig) ((OrderScreenState) getState()).config;
        // An unpinned config sets skipPending, which limits ViewStateSource to EMPTY or DRAGGING
        // states.
        boolean skipPending = !config.pinned;
        boolean tollsNotIncluded = config.tollsNotIncluded;
        postEvent(new OrderEvent(OrderEvent.Type.NOTIFY_TOLLS_NOT_INCLUDED, tollsNotIncluded));
        OrderSession session = this.session;
        // Runs only when the session already has a selected fare.
        SessionQueries.getSelectedFare(session).ifPresent(new DispatchConsumer(4, this));
        Disposable[] disposableArray = new Disposable[14];
        disposableArray[0] = session.pickup.states.subscribe(new PickupStateConsumer(this, 3));
        disposableArray[1] = orderFlow.observeState(session, false).subscribe(new OrderStateConsumer(this, 2));
        Observable states = session.stateMachine.states;
        PickupStateConsumer stateConsumer = new PickupStateConsumer(this, 5);
        io.reactivex.rxjava3.functions.Consumer defaultConsumer = io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer();
        io.reactivex.rxjava3.functions.Action defaultAction = io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION;
        // With empty error and completion handlers this acts as doOnNext: each state set goes to
        // PickupStateConsumer 5 before OrderEventConsumer 3.
        disposableArray[2] = new ObservableDoOnEach<>(states, stateConsumer, defaultConsumer, defaultAction, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION).subscribe(new OrderEventConsumer(this, 3));
        SessionFunction cameraFilter = new SessionFunction(26);
        BehaviorSubject cameraEvents = controller.cameraEvents;
        // A camera event passes only when SessionFunction 26, used as the comparer, finds it
        // different from the previous one; it is then mapped by SwitchingCallback 16.
        Observable cameraStream = new io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged<>(cameraEvents,
                io.reactivex.rxjava3.internal.functions.Functions.identity(), cameraFilter).map(new SwitchingCallback(16));
        OrderEventConsumer cameraConsumer = new OrderEventConsumer(this, 4);
        ObservableDoOnEach cameraSideEffect = new ObservableDoOnEach<>(cameraStream, cameraConsumer, defaultConsumer, defaultAction, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION);
        CreateOrderFlow createOrderFlow = new CreateOrderFlow(this);
        // switchMapCompletable disposes the running CreateOrderFlow completable whenever a newer
        // camera event arrives, so only the latest one is worked on.
        disposableArray[3] = cameraSideEffect.switchMapCompletable(createOrderFlow).subscribe();
        SwitchingCallback markerMapper = new SwitchingCallback(17);
        io.reactivex.rxjava3.subjects.PublishSubject markerEvents = session.markerEvents;
        // Only the pickup's changes (index 0) pass (SwitchingCallback 17 is a predicate).
        Observable markerStream = new io.reactivex.rxjava3.internal.operators.observable.ObservableFilter<>(markerEvents, markerMapper);
        Integer initialIndex = 0;
        RouteItem firstMarker = markerCollection.getItem(0);
        // startWithItem hands the consumer the pair (0, first marker) before any change arrives,
        // so the screen starts from the existing pickup.
        disposableArray[4] = markerStream.startWithItem(new Pair2<>(initialIndex, firstMarker)).subscribe(new OrderStateConsumer(this, 0));
        disposableArray[5] = session.stops.changes.subscribe(new PickupStateConsumer(this, 0));
        disposableArray[6] = session.estimates.changes.subscribe(new OrderEventConsumer(this, 0));
        disposableArray[7] = session.selection.changes.subscribe(new OrderStateConsumer(this, 1));
        disposableArray[8] = ((LocationStore) locationSource.store).updates().subscribe(new PickupStateConsumer(this, 1));
        Observable addressStream = state.addressRequests.filter(new OrderFunction(this));
        SessionFunction addressMapper = new SessionFunction(25);
        // Address requests pass two filters, OrderFunction and then SessionFunction 25, before
        // PickupStateConsumer 2 receives them.
        disposableArray[9] = new io.reactivex.rxjava3.internal.operators.observable.ObservableFilter<>(addressStream, addressMapper).subscribe(new PickupStateConsumer(this, 2));
        MultiFunction routeMapper = new MultiFunction(6);
        io.reactivex.rxjava3.subjects.PublishSubject routeRequests = state.routeRequests;
        // Route requests that pass MultiFunction 6 are merged with route updates, and the merged
        // stream is filtered again by a new CreateOrderFlow.
        Observable routeStream = Observable.merge(new io.reactivex.rxjava3.internal.operators.observable.ObservableFilter<>(routeRequests,
                routeMapper), state.routeUpdates);
        CreateOrderFlow routeFlow = new CreateOrderFlow(this);
        disposableArray[10] = new io.reactivex.rxjava3.internal.operators.observable.ObservableFilter<>(routeStream, routeFlow).subscribe(new OrderEventConsumer(this, 1));
        disposableArray[11] = ((ConnectivityTracker) networkMonitor.tracker).changes().subscribe(new MapHook(8, controller));
        OrderSession viewSession = this.session;
        BehaviorSubject dragging = disabledSubject;
        BehaviorSubject draggingState = controller.draggingState;
        BehaviorSubject enabled = enabledSubject;
        boolean routeAvailable = hasRoute;
        // Mapping of arguments: controller.draggingState becomes cancelStates and reaches
        // StateCombiner as isDragging, disabledSubject becomes lockedSubject, enabledSubject
        // becomes dragSubject and arrives as readOnly, and hasRoute becomes allowDrag, used as
        // isPinned.
        ViewStateSource viewStateSource = new ViewStateSource(viewSession, draggingState, dragging, enabled, skipPending, routeAvailable);
        // ObservableDefer calls ViewStateSource.get for each subscription, and
        // distinctUntilChanged drops any EtaState.Value equal to the previous one.
        disposableArray[12] = new io.reactivex.rxjava3.internal.operators.observable.ObservableDefer<>(viewStateSource).distinctUntilChanged().subscribe(new PickupStateConsumer(this, 4));
        disposableArray[13] = session.notices.observe().subscribe(new OrderEventConsumer(this, 2));
        disposables.addAll(disposableArray);
    }

    /**
     * Fills the presenter's services from the DI component and builds the view model around the
     * renderer; requireProvided is applied to the renderer, feature flags, user profile and
     * coordinator, while the other services are stored as given.
     */
    @Override
    public final void onEnter(OrderComponent component) {
        CoreModule coreModule = component.coreModule;
        ViewRenderer renderer = coreModule.viewRenderer();
        Checks.requireProvided(renderer);
        this.model = new OrderScreenModel(renderer);
        this.fareSource = new FareSource((FareStore) component.fareStore.get());
        this.orderFlow = component.orderFlow();
        this.mapRouter = component.mapRouter();
        FeatureFlags flags = component.featureModule.featureFlags();
        Checks.requireProvided(flags);
        this.featureFlags = flags;
        this.networkMonitor = component.networkMonitor();
        this.locationSource = component.locationSource();
        UserProfile profile = coreModule.userProfile();
        Checks.requireProvided(profile);
        this.userProfile = profile;
        RegionPresenter coordinator = component.coordinatorModule.coordinator();
        Checks.requireProvided(coordinator);
        this.orderCoordinator = coordinator;
    }

    /**
     * Picks a route through BookingSteps.selectRoute from a copy of the current stops, the fare
     * store's fares and routes, then publishes its polyline and duration; with no route it
     * publishes (null, null), clearing the selection. Does nothing while fareReady is false.
     */
    public final void updateRouteSelection() {
        if (!this.fareReady) {
            return;
        }
        Collection<Fare> fares = ((FareStore) this.fareSource.store).getFares();
        Collection<Route> collection = this.routes;
        Logger logger = BookingSteps.LOG;
        OrderSession session = this.session;
        Route route = Values.unwrap(BookingSteps.selectRoute(session, ListUtils.copyOf((List) RelayValues.valueOf(session.stops)), fares, collection));
        Pair2 selection = route != null ? new Pair2<>(route.polyline, route.duration) : new Pair2<>(null, null);
        session.selectedRoute.accept(selection);
    }

    /**
     * Records the booking in analytics, then prepares and submits the order; andThen subscribes
     * submit only after preparation completes.
     */
    public final void confirmBooking() {
        OrderSession session = this.session;
        OrderDraft draft = (OrderDraft) RelayValues.valueOf(session.draft);
        TripPlan plan = ObservableUtils.blockingGetOrThrow(session.tripPlan);
        FareEstimate fare = this.selectedFare;
        Price price = fare != null ? fare.price : null;
        int level = EventLog.level;
        // A positive scheduledAt marks a scheduled booking; zero or less counts as immediate.
        boolean scheduled = draft.scheduledAt > 0L;
        Waypoint firstWaypoint = draft.getWaypoint(0);
        PlaceDetails details = firstWaypoint != null ? firstWaypoint.details : null;
        Analytics.track("Booking confirmed", new BookingEvent(draft, scheduled, details, price, plan));

        // The pending reload happens once and before preparation, so prepare works on the reloaded
        // session.
        if (reloadPending) {
            reloadPending = false;
            session.reload();
        }

        Disposable[] disposableArray = new Disposable[1];
        Completable preparation = BookingSteps.prepare(session);
        OrderFunction orderFunction = new OrderFunction(this);
        // A preparation error that OrderFunction accepts becomes completion and submit still runs;
        // any other error skips submit and goes to OrderEventConsumer 5. A submit error is first
        // seen by OrderStateConsumer 3 and then reaches the same consumer; success runs
        // OrderCompletionAction 0.
        disposableArray[0] = new io.reactivex.rxjava3.internal.operators.completable.CompletableOnErrorComplete(preparation, orderFunction)
                .andThen(BookingSteps.submit(session).doOnError(new OrderStateConsumer(this, 3))).subscribe(new OrderCompletionAction(this, 0), new OrderEventConsumer(this, 5));
        disposables.addAll(disposableArray);
    }

    /**
     * Sends SHOW_COST for the selected fare's estimate, looked up in the estimates grouped by fare
     * for the current stops. With no result, or no estimate for the selected fare, it sends null;
     * with no selected fare it sends nothing and keeps the previous selectedFare.
     */
    public final void showCost(Optional<EstimateResult> optional) {
        if (!showCostEnabled) {
            return;
        }
        OrderEvent.Type type = OrderEvent.Type.SHOW_COST;
        if (!optional.isPresent()) {
            sendEvent(type, null);
            return;
        }

        EstimateResult result = optional.get();
        BaseSession baseSession = session;
        HashMap estimatesByFare = result.byFare(ListUtils.copyOf((List) RelayValues.valueOf(baseSession.stops)));
        Optional selected = SessionQueries.getSelectedFare(baseSession);
        if (!selected.isPresent()) {
            return;
        }

        // selectedFare follows the lookup even when it is null, so a later confirmBooking reports
        // no price.
        FareEstimate estimate = (FareEstimate) estimatesByFare.get(selected.get());
        selectedFare = estimate;
        if (estimate == null) {
            sendEvent(type, null);
            return;
        }
        sendEvent(type, new OrderEvent.Cost(
                estimate.label,
                estimate.price));
    }

    /**
     * Allowed only when stateNames holds a pickup OK state and a dropoff OK state and all three
     * flags are true. For example {STATE_PICKUP_WAYPOINT_OK, STATE_DROPOFF_WAYPOINTS_OK_EMPTY}
     * with every flag true sends true; the same set with fareReady false sends false.
     */
    public final void updateConfirmAllowed() {
        boolean allowed = (CollectionChecks.containsAny(stateNames, new String[]{"STATE_PICKUP_WAYPOINT_OK", "STATE_PICKUP_WAYPOINT_OK_WITHOUT_ADDRESS"})
                && CollectionChecks.containsAny(stateNames, new String[]{"STATE_DROPOFF_WAYPOINTS_OK", "STATE_DROPOFF_WAYPOINTS_OK_EMPTY", "STATE_DROPOFF_WAYPOINTS_OK_WITHOUT_ADDRESS"}))
                && pickupValid && dropoffValid && fareReady;
        sendEvent(OrderEvent.Type.ALLOW_CONFIRM, allowed);
    }

    /** Sends the view one order event: what to show and its value. */
    public final void sendEvent(OrderEvent.Type type, Object value) {
        postEvent(new OrderEvent(type, value));
    }

    /** Tells the view to show something of the order (app.view.ViewCommand): its kind and value. */
    public final void sendCommand(ViewCommand.Kind kind, Object payload) {
        postEvent(new ViewCommand(kind, payload));
    }

    /**
     * Logs why the order being created is asked to be cancelled (true) or kept (false). The
     * session's decision (cancelRequested: TRUE creates the order, FALSE cancels it) changes only
     * once the passenger confirms the cancel (OrderIntent CONFIRM_CANCEL).
     */
    public final void cancelRequest(boolean cancel, String reason) {
        log.info((cancel ? "Cancel asked: " : "Cancel withdrawn: ") + reason);
    }

    /**
     * Puts the vehicle class of the session's selected fare on the draft's tariff (on enter,
     * analytics.events.DispatchConsumer kind 4); the tariff's pricing stays as it is.
     */
    public final void applyReason(app.api2.ConfigType reason) {
        OrderDraft draft = (OrderDraft) RelayValues.valueOf(session.draft);
        app.api2.TripDetails tariff = draft.serviceType();
        // A draft without a service type is left unchanged.
        if (tariff != null) {
            tariff.vehicleType = reason;
        }
    }
}
