/*
 * Runs the route-editing screen. The constructor picks a TripStep for the route type and emits the
 * toolbar action, and onInject builds the search sources and address services that onStart and
 * onAction need, so it must run first. onStart sends intents through the step into search and
 * progress hints. onAction inserts or removes route items and moves the step on. The screen ends
 * through close(): going back sets routesPublisher to BACK, and refresh sets it to EXIT.
 * isCancelled, set while the region presenter's waypoint request is open, makes finishStep return
 * without closing.
 */
package app.route;

import actions.RouteAction;

import app.config.ServiceBundle;

import app.analytics.Analytics;

import app.api.Address2;
import app.api.ResponseDebugStringer;
import app.api.Waypoint;
import app.api.WaypointType;

import app.order.WalletAction;

import callbacks.StepCallback;

import app.inject.NullChecks;

import app.geo.util.Pair2;
import app.geo.util.Strings;

import di.RouteComponent;

import app.dispatch.TaggedDispatcher;

import analytics.events.DispatchConsumer;
import analytics.events.TripEvents;
import analytics.events.WaypointEvent;

import ride.flow.FunctionalAdapter;

import geo.GeoServices;
import services.SuggestionService;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;

import route.model.RouteController;
import route.model.RouteItem;

import java.util.Objects;

import app.location.LocationProvider;

import app.search.SearchInput;
import app.search.SearchService;

import app.dispatch3.MultiTaskDispatcher;

import model.RouteModel;

import mvi.DefaultReducer;

import app.mvp.Intent2;
import mvp.IntentStream;
import app.context.ScreenContext;

import app.payment.DispatchRunnable;
import app.payment.MultiFunction;

import location.PointType;

import presenter.BasePresenter;

import app.refresh.DriverSearchStream;

import app.screen.PaymentCallback;
import app.screen.RegionPresenter;
import app.screen.ToBottomTransitionSupplier;

import search2.CombinedSearchSource;
import search2.RemoteSearchSource;
import search2.SearchSourceHolder;

import services.AppServices;

import app.session.ProcessorRegistry;

import app.suggest.HintItem;
import app.suggest.NearbyItem;
import app.suggest.SuggestionItem;
import app.suggest.SuggestionType;
import app.suggest.WaypointItem;

import search.SearchSuggestions;

import text.TextBuilders;

import session.OrderState;

public class RoutePresenter extends BasePresenter<RouteModel> {

    /**
     * Route type plus a stop index. The one-argument constructor sets the index to -1. A type of 4
     * marks a dropoff.
     */
    public static final class RouteConfig {
        public final int index;
        public final int type;

        public RouteConfig(int type) {
            this.type = type;
            this.index = -1;
        }

        public RouteConfig(int type, int index) {
            this.type = type;
            this.index = index;
        }
    }

    /**
     * Search input and suggestion service used in case 8 to resolve nearby and hint suggestions
     * into addresses.
     */
    public ServiceBundle addressManager;
    /**
     * Local and remote search sources. onStart switches queries into them and merges their result
     * subjects for the progress stream.
     */
    public SearchSourceHolder routeSources;
    /**
     * Asked in case 7 for a waypoint from another screen.
     */
    public RegionPresenter routeSource;
    /**
     * Set true by finishStep and reset to false on back and on stop removal.
     */
    public boolean isBusy;
    /**
     * While true, finishStep returns at once. Case 7 sets it and AddressResultHandler clears it.
     */
    public boolean isCancelled;
    public final DriverSearchStream container;
    public final RouteController routeStore;
    /**
     * Chosen in the constructor from the route type. It supplies the index and action type used
     * for inserts and emits.
     */
    public final TripStep stepController;
    /**
     * True only for raw type 4. It gates only the Dropoff_Skip analytics event.
     */
    public final boolean isDropoff;

    @Override // presenter.BasePresenter
    public final void onAction(Intent2 action) {
        Intent2 actionWrapper = (RouteAction) action;
        int ordinal = ((RouteAction.Type) actionWrapper.type).ordinal();
        // Only ordinal 0 skips the switch and reaches the back handling at the end. Cases 3 to 6
        // and unknown ordinals return without doing anything.
        if (ordinal != 0) {
            switch (ordinal) {
                case 1:
                    if (this.isDropoff) {
                        int defaultKind = TripEvents.DEFAULT_KIND;
                        Analytics.logEvent("Dropoff_Skip");
                    }
                    finishStep();
                    return;
                case 2:
                    // This guard makes removal a no-op for a stop not yet in the route. With 3
                    // items and index 3 nothing is removed, with index 1 the second item goes.
                    // Either way the screen then closes.
                    int index = this.stepController.getIndex();
                    if (index < this.routeStore.getItemCount()) {
                        this.routeStore.removeItem(index);
                    }
                    this.isBusy = false;
                    // refresh closes with EXIT whatever flag it is given.
                    refresh(false);
                    return;
                case 3:
                case 4:
                case 5:
                case 6:
                default:
                    return;
                case 7:
                    // Set first so that any finishStep call made while the picker is open does not
                    // close the screen.
                    this.isCancelled = true;
                    // Captured now so the result goes where the step stood when the request
                    // started, even if the step has moved since.
                    int stopIndex = this.stepController.getIndex();
                    Disposable[] subscriptions = new Disposable[1];
                    RegionPresenter regionPresenter = this.routeSource;
                    regionPresenter.getClass();
                    Maybe waypointRequest = regionPresenter.requestWaypoint(this, new ToBottomTransitionSupplier(regionPresenter, this.container, stopIndex), new PaymentCallback(regionPresenter, 27));
                    FunctionalAdapter effectMapper = new FunctionalAdapter(13);
                    // The region presenter's Maybe is flattened through FunctionalAdapter(13).
                    // AddressResultHandler then casts the resulting item to Waypoint.
                    io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatten mapped = new io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatten<>(waypointRequest, effectMapper);
                    DispatchRunnable handSup = new DispatchRunnable(2, this);
                    // DispatchRunnable(2) runs when the Maybe ends, whether it succeeds, completes
                    // empty or fails. The subscription goes into the presenter's disposables.
                    subscriptions[0] = new io.reactivex.rxjava3.internal.operators.maybe.MaybeDoFinally<>(mapped, handSup)
                            .subscribe(new AddressResultHandler(this, stopIndex));
                    this.disposables.addAll(subscriptions);
                    return;
                case 8:
                    RouteAction.SuggestionPicked picked = (RouteAction.SuggestionPicked) actionWrapper.payload;
                    int selectedIndex = this.stepController.getIndex();
                    SuggestionType type = picked.suggestion.getType();
                    int listIndex = picked.index;
                    int listSize = picked.listSize;
                    int integral = TripEvents.DEFAULT_KIND;
                    // The event records the active step's index, the suggestion type, and where
                    // the pick sat in a list of what size.
                    Analytics.logEventWithParams("Waypoint_Selected_From_List", new WaypointEvent(selectedIndex, type, listIndex, listSize));
                    ServiceBundle sourceLoader = this.addressManager;
                    sourceLoader.getClass();
                    SuggestionItem item = picked.suggestion;
                    int ordinal2 = item.getType().ordinal();
                    String noCustomName = null;
                    RouteItem fromAddress = null;
                    // Ordinals 0 and 1 are WaypointItems that already hold a location, so the item
                    // is built from that waypoint at once.
                    if (ordinal2 == 0 || ordinal2 == 1) {
                        WaypointItem waypointItem = (WaypointItem) item;
                        Waypoint waypoint = waypointItem.waypoint.location.copy();
                        String label = waypointItem.getLabel();
                        // A custom name is kept only when the label differs from the waypoint's own name.
                        waypoint.passengerDisplayName = !Strings.equal(label, waypoint.displayName) ? label : noCustomName;
                        fromAddress = this.routeStore.createItem(waypoint);
                    } else if (ordinal2 == 2 || ordinal2 == 3) {
                        Single<Address2> single;
                        if (ordinal2 == 2) {
                            NearbyItem nearbyItem = (NearbyItem) item;
                            single = sourceLoader.searchInput.second.resolve(nearbyItem.source);
                        } else {
                            HintItem extra = (HintItem) item;
                            SearchSuggestions searchSuggestions = sourceLoader.suggestions;
                            SuggestionService suggestionService = searchSuggestions.suggestionService;
                            String suggestionSession = searchSuggestions.sessionId;
                            single = suggestionService.details(extra.source, suggestionSession).doOnSuccess(new MultiTaskDispatcher(10, searchSuggestions));
                        }
                        String label = item.getLabel();
                        Maybe<Address2> address = single.toMaybe();
                        Waypoint waypoint = new Waypoint(WaypointType.ADDRESS_POINT);
                        // Address and location are left null, so the item shows only the label.
                        // The address arrives later through the Maybe given to RouteItem.
                        waypoint.address = null;
                        waypoint.location = null;
                        waypoint.displayName = label;
                        fromAddress = new RouteItem(this.routeStore, waypoint, address);
                    }
                    RouteController routeStore = this.routeStore;
                    // The new item goes in at the active step's index. Then picked.value is
                    // emitted under the step's action type, and onNext advances the step.
                    routeStore.insertItem(this.stepController.getIndex(), fromAddress);
                    emit(this.stepController.getActionType(), picked.value);
                    this.stepController.onNext();
                    return;
            }
        }
        // Back: the result is set to BACK before close() so that the opener reads BACK, not null.
        this.closeReason = BasePresenter.CloseReason.BACK;
        this.routesPublisher = app.presenter.BasePresenter.Result.BACK;
        this.isBusy = false;
        close();
    }

    /**
     * How the route screen ended, for its opener (RegionPresenter.observeResult, MultiFunction 29):
     * BACK when the user went back, EXIT when the screen closed after the route steps; null while
     * it is open.
     */
    public app.presenter.BasePresenter.Result routesPublisher;

    /**
     * Ends the screen with EXIT. finishStep passes true and stop removal passes false.
     */
    public void refresh(boolean finished) {
        this.routesPublisher = app.presenter.BasePresenter.Result.EXIT;
        close();
    }

    @Override // presenter.BasePresenter
    public final void onInject(RouteComponent injection) {
        AppServices appServices = injection.services;
        ScreenContext screenContext = appServices.screenContext();
        NullChecks.check(screenContext);
        this.model = new RouteModel(screenContext);
        LocationProvider provider = injection.locationProvider.get();
        AppServices services = injection.services;
        GeoServices geoServices = services.geoServices();
        NullChecks.check(geoServices);
        SearchInput input = new SearchInput(provider, geoServices);
        SearchSuggestions searchSuggestions = appServices.suggestions();
        NullChecks.check(searchSuggestions);
        SearchService service = injection.searchService();
        // The local source combines device input, suggestions and the search service. The remote
        // source uses only suggestions and the search service.
        CombinedSearchSource sourceInput = new CombinedSearchSource(input, searchSuggestions, service);
        SearchSuggestions remoteSuggestions = appServices.suggestions();
        NullChecks.check(remoteSuggestions);
        SearchService remoteService = injection.searchService();
        RemoteSearchSource source = new RemoteSearchSource(remoteSuggestions, remoteService);
        this.routeSources = new SearchSourceHolder(sourceInput, source);
        LocationProvider addressProvider = injection.locationProvider.get();
        GeoServices addressGeoServices = services.geoServices();
        NullChecks.check(addressGeoServices);
        SearchInput searchInput = new SearchInput(addressProvider, addressGeoServices);
        SearchSuggestions addressSuggestions = appServices.suggestions();
        NullChecks.check(addressSuggestions);
        // A separate SearchInput backs the bundle used in case 8 to resolve nearby picks.
        ServiceBundle serviceBundle = new ServiceBundle(searchInput, addressSuggestions);
        this.addressManager = serviceBundle;
        RegionPresenter regionPresenter = injection.regionProvider.get();
        NullChecks.check(regionPresenter);
        this.routeSource = regionPresenter;
    }

    @Override // presenter.BasePresenter
    public final void onStart() {
        super.onStart();
        TripStep tripStep = this.stepController;
        // The step is started before its pickup and destination states are emitted below.
        tripStep.start();
        emit(OrderState.Action.SET_PICKUP_STATE, tripStep.getPickupState());
        emit(OrderState.Action.SET_DESTINATION_STATE, tripStep.getDestinationState());
        Disposable[] subscriptions = new Disposable[2];
        SearchSourceHolder searchSourceInput = this.routeSources;
        IntentStream intentStream = this.intents;
        Observable<Pair2<String, PointType>> stateReduce = tripStep.mapGeocodeResults(intentStream.getIntents());
        // Destination-selection intents are mapped by StepMappers(4) so they can be merged with
        // the geocode query stream.
        Observable stateReduce2 = tripStep.mapDestinationSelection(intentStream.getIntents()).map(new StepMappers(4));
        Observable dropObserve;
        // An empty query for the focused field is searched at once. Pickup wins if both fields are
        // focused, and nothing is searched if neither is.
        if (tripStep.getPickupState().focused) {
            dropObserve = Observable.just(new Pair2<>("", PointType.PICKUP));
        } else if (!tripStep.getDestinationState().focused) {
            dropObserve = Observable.empty();
        } else {
            dropObserve = Observable.just(new Pair2<>("", PointType.DESTINATION));
        }
        Objects.requireNonNull(stateReduce, "source1 is null");
        Objects.requireNonNull(stateReduce2, "source2 is null");
        Objects.requireNonNull(dropObserve, "source3 is null");
        // Merges the three query streams with at most 3 subscribed at once, which is all of them.
        Observable merged = Observable.fromArray(new ObservableSource[]{stateReduce, stateReduce2, dropObserve}).flatMap((io.reactivex.rxjava3.functions.Function) Functions.identity(), 3);
        searchSourceInput.getClass();
        // switchMap drops the search for an older query when a new one arrives. The results become
        // SHOW_HINTS through StateListener kind 0.
        subscriptions[0] = merged.switchMap(new TaggedDispatcher(26, searchSourceInput)).subscribe(new StateListener(this, 0));
        // Starting with TRUE lets combineLatest emit before the container reports its first
        // progress state.
        Observable progress = this.container.progress.states.map(new MultiFunction(15)).startWithItem(Boolean.TRUE);
        SearchSourceHolder sources = this.routeSources;
        // StepMappers(5) combines the latest progress flag with results from either source. The
        // Boolean it yields becomes SHOW_PROGRESS through StateListener kind 1.
        subscriptions[1] = Observable.combineLatest(progress, Observable.merge(sources.localSource.resultsSubject, sources.remoteSource.resultsSubject), new StepMappers(5))
                .subscribe(new StateListener(this, 1));
        this.disposables.addAll(subscriptions);
    }

    @Override // presenter.BasePresenter
    public final void onStop() {
        super.onStop();
        // Releases the step's own subscriptions, which the presenter's disposables do not hold.
        this.stepController.dispose();
    }

    public RoutePresenter(ProcessorRegistry<app.order.OrderState, WalletAction> stateConsumer, DriverSearchStream container, RouteConfig routeConfig) {
        super(stateConsumer);
        this.container = container;
        this.routeStore = container.gateway;
        int stepKind = TextBuilders.ordinal(routeConfig.type);
        int index = routeConfig.index;
        // Step by type ordinal: 0 gives the toolbar step, 1 the fixed-index step at
        // routeConfig.index, 2 a lone pickup step, and any other value the pickup-then-destination
        // sequence. Only ordinal 0 and the sequence finish through ProceedRunnable.
        this.stepController = stepKind != 0
                ? stepKind != 1
                ? stepKind != 2 ? new StepSequenceController(new StateDelegateConsumer(this, 1), container, new ProceedRunnable(this, 1))
                : new PickupStep(new DispatchConsumer(5, this), container, null, new StepCallback(5, this))
                : new FixedIndexStep(new ResponseDebugStringer(18, this), container, index, new app.callbacks.CallbackRunnable(24, this))
                : new ToolbarActionStep(new StateDelegateConsumer(this, 0), container, new ProceedRunnable(this, 0));
        int type = routeConfig.type;
        // Compares the raw type, not its ordinal.
        this.isDropoff = type == 4;
        this.reducer = new DefaultReducer(24);
        OrderState.Action command = OrderState.Action.SET_TOOLBAR_ACTION;
        int typeOrdinal = TextBuilders.ordinal(type);
        OrderState.ToolbarAction deleteAction = OrderState.ToolbarAction.DELETE;
        OrderState.ToolbarAction toolbarAction;
        // Toolbar action by ordinal: 0 gives DELETE, 1 gives DELETE unless the index equals the
        // stop count, 3 gives SKIP, and others give NONE. With 2 stops, index 2 gives NONE and
        // index 1 gives DELETE.
        if (typeOrdinal != 0) {
            toolbarAction = OrderState.ToolbarAction.NONE;
            if (typeOrdinal != 1) {
                if (typeOrdinal == 3) {
                    toolbarAction = OrderState.ToolbarAction.SKIP;
                }
            } else {
                // An index equal to the stop count stands for a stop not yet in the route.
                if (this.routeStore.getItemCount() == index) {
                    deleteAction = toolbarAction;
                }
                toolbarAction = deleteAction;
            }
        } else {
            toolbarAction = deleteAction;
        }
        // Emitted in the constructor, so the action is set before onStart runs.
        emit(command, toolbarAction);
    }

    /** Shows a state that a route step made: its action with its value, as any other emit. */
    public final void emitState(OrderState state) {
        emit(state.action, state.value);
    }

    public final void finishStep() {
        // Does nothing while a waypoint request from case 7 is pending.
        if (this.isCancelled) {
            return;
        }
        this.isBusy = true;
        refresh(true);
    }
}
