/*
 * Runs the passenger home screen. It builds the map and route controllers in the constructor,
 * wires a set of reactive streams on each resume, turns each home action into a flow, and tears
 * everything down in onDestroy. Every ride flow shares one RouteController (navigationStack) and
 * one RideScreenState (rideRequestFlow). Each flow start stops that state, clears the route and
 * builds a new state over it. onResume and the flows read fields such as locationSource,
 * flowController, walletService and routeRepository, which in this class only injectDependencies
 * assigns. Subscriptions go to three places: the inherited disposables, mapSubscriptions' own set,
 * or the order screen's set.
 */
package app.payment;

import java.util.Objects;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.function.BiFunction;

import analytics.events.TripEvents;
import app.actions.HomeAction;
import app.analytics.Analytics;
import analytics.EventParams;
import app.analytics.SourceParams;
import app.api.AccountInfo;
import app.api.Address2;
import app.api.Location2;
import app.api2.PaymentMethod;
import app.api.ProfileRestriction;
import app.api.ResponseDebugStringer;
import app.api.Waypoint;
import app.api.WaypointType;
import app.client.ApiClient;
import app.api2.AccountMode;
import app.api2.PassengerSession;
import app.presenter.BasePresenter;
import app.base.ErrorHandler;
import app.base.LayerConsumer;
import app.base.LayerEventConsumer;
import app.base.LayerStateConsumer;
import app.cache.CacheStore;
import app.cache.FeatureConfig;
import app.cache.db.CacheDao;
import app.callbacks.ConfigWrapper;
import app.callbacks.WrappedDataSource;
import app.cache.CardRepository;
import app.collections.MessageList;
import app.concurrent.Helpers;
import app.concurrent.MultiplexCallback;
import app.concurrent.SwitchingCallback;
import app.config.WalletServiceHolder;
import app.core.CoreComponent;
import app.delivery.DeliveryRequest;
import app.di.HomeComponent;
import app.dispatch.DispatchAction;
import app.dispatch.DispatchRunnable;
import app.dispatch.TaggedDispatcher;
import app.driver.RepositoryHolder;
import app.driver.ServiceHolder;
import logging.Logger;
import app.events.EventFilters;
import app.filters.Predicates;
import app.flags.JsonSerializer;
import app.flow.CardFlowAction;
import app.screen.RegionPresenter;
import app.screen.MultiFunctionAdapter;
import app.screen.IntActionConsumer;
import app.flow.OnboardingAction;
import app.screen.PaymentCallback;
import app.dispatch5.FallbackFetcher;
import app.geo.util.DelegatingBiFunction;
import app.geo.util.ListUtils;
import app.geo.util.GeoMath;
import app.matching.MatchRepository;
import app.geo.util.TimeProvider;
import app.geo.util.TimeSource;
import util.TimeUtils;
import app.dispatch5.ValueFetcher;
import app.checks.Checks;
import app.layers.LayerMapper;
import app.layers.LayerSource;
import app.location.LocationRequest;
import app.location.LocationRequestHost;
import logging.LogLevel;
import app.main.view.MainContract;
import app.map.route.PickupMapPresenter;
import app.map.route.RouteSubscriptionController;
import app.mapping.TrackingMapper;
import app.maps.MapController;
import app.mvp.Intent2;
import app.mvp.Dependencies;
import app.navigation.DeliveryOrderCreator;
import app.navigation.MultiFunction;
import app.navigation.MultiFunction2;
import app.navigation.PaymentMethodsLoader;
import app.navigation.WalletPaymentResolver;
import app.navigation.WalletTopUpInteractor;
import app.navigation.Wrapper;
import app.wallet.WalletPreferences;
import app.passenger.main.MainPresenter;
import app.passenger.main.MainView;
import app.api2.FavoritePlace;
import app.platform.PlatformComponent;
import app.progress.ProgressSource;
import app.refresh.OrderFunctions;
import app.region.Region;
import app.ridestate.RideScreenState;
import app.route.StepMappers;
import app.routes.RouteRepository;
import app.rxcache.StopSignal;
import app.scheduler.TaskScheduler;
import app.presenter2.LocationBasePresenter;
import app.presenter2.Transition;
import app.search.DistanceStreamFilter;
import app.search.SearchService;
import app.session.ProcessorRegistry;
import app.session.SessionProcessor;
import app.settings.SettingsBundle;
import app.sidemenu.NavigationView;
import app.order.OrderRepository;
import app.order.OrderState;
import app.order.WalletAction;
import domain.Preferences;
import app.sync.RouteSync;
import app.system.AppClock;
import app.location.LocationService;
import domain.RegionSettings;
import app.system.SystemFunctions;
import app.system.SystemMonitor;
import app.model.ModelHolder;
import app.tracking.LiveTrackingUseCase;
import app.ui.LogConsumer;
import app.ui.PaymentScreen;
import app.ui.ScreenOptions;
import app.values.Values;
import app.view.ViewObserver;
import app.matching.DealChecker;
import app.wallet.WalletManager;
import app.wallet.data.RegionStore;
import app.wallet.data.WalletCache;
import app.wallet.data.WalletSource;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import ride.flow.FunctionalAdapter;
import route.model.RouteController;
import route.model.RouteItem;

import org.jetbrains.annotations.NotNull;

/**
 * Implements LocationRequestHost because startPickupFlow passes this presenter as the host to
 * LocationRequest.create.
 */
public final class HomePresenter extends BasePresenter<MainPresenter> implements LocationRequestHost {
  /**
   * Holds the map layer wiring: its layerSource, a started flag and its own disposables. onResume
   * fills it once, and onDestroy disposes its set explicitly.
   */
  public final ErrorHandler mapSubscriptions;
  /**
   * Created once in the constructor and kept for the presenter's whole life, unlike the per-resume
   * subscriptions. onDestroy disposes it first.
   */
  public final Disposable mainSubscription;
  /**
   * Receives updates from action 7 and feeds the pipeline in observeLocationEvents, where its
   * completion Maybe is merged in.
   */
  public final LiveTrackingUseCase liveTrackingUseCase;
  /**
   * The constructor creates the menu helper. It is entered on every resume, gets its menu view on
   * attach and loses it on detach, and is detached in onDestroy.
   */
  public final MenuPresenter2 bookingHelper;
  /**
   * Set by injectDependencies. startPickupFlow uses it to fetch the address of a known pickup
   * location.
   */
  public ValueFetcher geocodeRepository;
  public SearchService locationSource;
  public ProfileRestriction profileRestriction;
  /**
   * Set only when startPickupFlow runs without a profile restriction. Action 8 dismisses it but
   * does not clear the field.
   */
  public LocationRequest.Handle locationDialog;
  /**
   * When null, startPickupFlow adds an empty first route item, and openOrderScreen uses it as the
   * trip origin if the session has no waypoints.
   */
  public Location2 pickupLocation;
  public RegionPresenter flowController;
  public final PickupMapPresenter bookingFlowController;
  /**
   * Replaced each time a pickup or preorder flow starts, and set to null in onDestroy.
   * onTimezoneChanged checks for that null.
   */
  public RideScreenState rideRequestFlow;
  /**
   * The route being built. Its first item is always the pickup slot, and a second item is added
   * when a destination is already known.
   */
  public final RouteController navigationStack;
  public boolean isActive;
  /**
   * Run once after the next live-tracking update (action 7), then cleared. If run() throws, it
   * stays set.
   */
  public Runnable pendingAction;

  /**
   * Order matters here: the subjects are created before the combined stream reads them, and the
   * route controller exists before the ride state is built over it.
   */
  public HomePresenter(ProcessorRegistry<OrderState, WalletAction> processorRegistry) {
    super(processorRegistry);
    // Both subjects start at FALSE. The same value also turns off the map presenter's follow mode
    // below.
    Boolean initial = Boolean.FALSE;
    progressSubject = BehaviorSubject.createDefault(initial);
    readySubject = BehaviorSubject.createDefault(initial);
    mapSubscriptions = new ErrorHandler(this);
    bookingHelper = new MenuPresenter2(processorRegistry, this);
    LocationService locationService = processor.locationService();
    AppClock clock = processor.appClock();
    SystemMonitor systemMonitor = processor.systemMonitor();
    liveTrackingUseCase = new LiveTrackingUseCase(locationService, clock, systemMonitor);

    SessionProcessor<OrderState, WalletAction> registry = processor;
    // This is the same state object, typed as LocationBasePresenter. Its trackingSession goes to
    // the map presenter.
    LocationBasePresenter presenter = (OrderState) getState();
    options = new ScreenOptions(22);

    // The camera centers on the last known location and falls back to the current message's
    // location. If both are null, the camera stays where it is. The cast assumes currentMessage is
    // a PassengerSession.
    LocationBasePresenter current = (OrderState) getState();
    Location2 loc = current.lastLocation;
    if (loc == null) {
      loc = ((PassengerSession) current.currentMessage).location;
    }
    if (loc != null) {
      processor.camera.moveTo(loc, true);
    }

    FallbackFetcher geoProvider = registry.geoProvider;
    navigationStack = new RouteController(geoProvider);

    MapController mapController = registry.mapController();
    final ResponseDebugStringer velocitySink = new ResponseDebugStringer(15, this);
    MatchRepository trackingSession = presenter.trackingSession;
    TaskScheduler scheduler = registry.getScheduler();
    bookingFlowController = new PickupMapPresenter(mapController, scheduler, velocitySink, trackingSession);
    // Copies the routes value at construction time; this class does not push later values to the
    // map presenter.
    bookingFlowController.routeHelper = ((OrderState) getState()).routes.getValue();

    bookingFlowController.mapState.followMode.set(initial);

    OrderState state = (OrderState) getState();
    // The first ride state is built over the empty navigationStack and started here, so the first
    // pickup or preorder flow finds a running state to stop.
    rideRequestFlow = new RideScreenState(navigationStack, state);
    rideRequestFlow.start(null);

    // Both inputs are BehaviorSubjects with defaults, so combineLatest emits at once.
    // distinctUntilChanged then drops repeated combined values, so the handler sees only changes
    // of ready or progress.
    final Observable stream =
      Observable.combineLatest(readySubject, progressSubject, new SwitchingCallback(4)).distinctUntilChanged();

    final Predicates usecase = new Predicates(24);
    // The filtered pairs reach DeliveryOrderHandler mode 0. This single subscription is not tied
    // to resume and is disposed only in onDestroy.
    mainSubscription = new io.reactivex.rxjava3.internal.operators.observable.ObservableFilter<>(stream, usecase)
      .subscribe(new DeliveryOrderHandler(this, 0));
  }

  @Override
  public final void handleAction(Intent2 intent2) {
    // The payload type depends on the action. Action 6 carries the waypoint id of one of
    // predefinedPlaces, and action 7 carries a LiveTrackingUseCase.Update. Every case returns,
    // except action 1 and action 2 with no topUpInfo. Those two break out and end with
    // checkOnboarding.
    final HomeAction action = (HomeAction) intent2;
    // The branch is chosen by the enum ordinal, so reordering HomeAction.Type would send actions
    // to different cases.
    final int ordinal = ((HomeAction.Type) action.type).ordinal();
    Object payload = action.payload;
    switch (ordinal) {
      case 0:
        // With EXIT set, getTransition returns DEFAULT_SYSTEM for this close instead of
        // RIGHT_TO_LEFT.
        closeMode = BasePresenter.CloseMode.EXIT;
        finish();
        return;
      case 1: {
        int kind = TripEvents.DEFAULT_KIND;
        // Case 1 only tracks the tap, then breaks out to checkOnboarding.
        Analytics.track("Wallet_BalanceButton_Tap");
        break;
      }
      case 2: {
        int kind = TripEvents.DEFAULT_KIND;
        Analytics.track("Wallet_BalanceButton_Tap");
        // The top-up runs as a chain of four steps over the held topUpInfo: prepare (mapper 0),
        // payment method (TopUpMethodHandler), delivery check (handler 2) and proceed (mapper 1).
        // Any step that completes empty ends the chain without reaching the later ones.
        final ModelHolder info = topUpInfo;
        if (info != null) {
          // The earlier result is cleared on the same holder before the chain runs again.
          info.result = null;
          final Disposable[] subscriptions = new Disposable[1];
          final Maybe source = Maybe.just(info);
          final TopUpCompletableMapper prepare = new TopUpCompletableMapper(this, 0);
          final io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatten prepared =
            new io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatten<>(source, prepare);
          final TopUpMethodHandler filter = new TopUpMethodHandler(this);
          final io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatten filtered =
            new io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatten<>(prepared, filter);
          final DeliveryOrderHandler check = new DeliveryOrderHandler(this, 2);
          final io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatten checked =
            new io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatten<>(filtered, check);
          final TopUpCompletableMapper proceed = new TopUpCompletableMapper(this, 1);
          // An error is passed to WalletTopUpHandler mode 4 and then turned into completion, so a
          // failed top-up never reaches the caller.
          subscriptions[0] = new io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatMapCompletable<>(checked, proceed)
            .doOnError(new WalletTopUpHandler(this, 4))
            .onErrorComplete()
            .subscribe();
          disposables.addAll(subscriptions);
          return;
        }
        // Without topUpInfo there is no chain; the tap is logged and the action ends in
        // checkOnboarding, as in case 1.
        logger.error("topUpInfo is null on top up wallet with debt.");
        break;
      }
      case 3: {
        int kind = TripEvents.DEFAULT_KIND;
        Analytics.track("Oder_PreorderClick");
        // With no extra item the preorder route holds only its empty first slot.
        startPreorderFlow(null);
        return;
      }
      case 4: {
        final Disposable[] subscriptions = new Disposable[1];
        final RegionPresenter flow = flowController;
        // The card flow gets a one-element list of the account's payment method, or null when the
        // account has none. The cast assumes the state's account is an AccountInfo.
        final PaymentMethod card = ((AccountInfo) ((OrderState) getState()).account).paymentMethod;
        final List<PaymentMethod> cards = card != null ? Collections.singletonList(card) : null;
        subscriptions[0] = flow.execute(this, new CardFlowAction(flow, cards, 1), new IntActionConsumer(flow, 10))
          .subscribe();
        disposables.addAll(subscriptions);
        return;
      }
      case 5: {
        // isPreorder decides the path. For a preorder the route editor is not opened; the preorder
        // flow runs instead.
        if (isPreorder) {
          int kind = TripEvents.DEFAULT_KIND;
          Analytics.track("Oder_PreorderClick");
          startPreorderFlow(null);
          return;
        }
        int kind = TripEvents.DEFAULT_KIND;
        Analytics.track("Order_WhereyougoClick");
        // startPickupFlow must run before openRouteEditor. The editor captures rideRequestFlow,
        // and its filter compares that capture with the current state. Called in the other order,
        // it would capture the state that startPickupFlow then replaces, and the order screen
        // would never open.
        startPickupFlow(null);
        openRouteEditor();
        return;
      }
      case 6: {
        // The payload is unboxed to int, so it must be a non-null Integer. Example: saved places
        // with ids [5, 9] and payload 9 give index 1, and the event is tracked with that index.
        final int index = predefinedPlaceIndex((Integer) payload);
        if (index < 0) {
          return;
        }
        int kind = TripEvents.DEFAULT_KIND;
        Analytics.trackWithParams("Order_DropoffPredefinedClick", new EventParams(index, 2));
        // predefinedPlaces must be set, or this throws; an id no saved place has returned above.
        final Waypoint loc = predefinedPlaces.get(index).location;
        // The saved place becomes the second route item, after the pickup slot that either flow
        // adds first.
        final RouteItem item = navigationStack.createItem(loc);
        if (isPreorder) {
          startPreorderFlow(item);
          return;
        }
        startPickupFlow(item);
        // The destination is already known here, so the order screen opens at once without the
        // route editor.
        openOrderScreen();
        return;
      }
      case 7: {
        final LiveTrackingUseCase.Update update = (LiveTrackingUseCase.Update) payload;
        liveTrackingUseCase.apply(update);
        // Read into a local first so the field can be cleared after the action has run.
        final Runnable pendingAction = this.pendingAction;
        if (pendingAction != null) {
          pendingAction.run();
          this.pendingAction = null;
        }
        return;
      }
      case 8:
        ((Preferences) settingsBundle.preferences).putBoolean("locationPolicyAccepted");
        observeLocationEvents();
        // The location request is answered: it no longer holds the screen.
        if (locationDialog != null) {
          locationDialog.dismiss();
        }
        return;
      case 9: {
        int kind = TripEvents.DEFAULT_KIND;
        Analytics.trackWithParams("Delivery_Open", new SourceParams(4));
        // The delivery flow gets the account and the current region from runFlow and returns a
        // Single of the delivery request.
        runFlow(new DelegatingBiFunction(2, this));
        return;
      }
      default:
        return;
    }
    checkOnboarding();
  }

  @Override
  public final void onDestroy() {
    // Teardown runs in this order: the main stream, the order screen's streams, the ride state,
    // then the map presenter. The route items are cleared after that. rideRequestFlow becomes
    // null, which onTimezoneChanged checks for.
    mainSubscription.dispose();
    if (orderScreen != null) {
      orderScreen.onStop();
    }
    rideRequestFlow.stop();
    rideRequestFlow = null;
    bookingFlowController.destroy();
    // Removing from the last index keeps the remaining indexes valid. Example: with 3 items it
    // removes 2, then 1, then 0, and stops at zero.
    while (navigationStack.getItemCount() > 0) {
      navigationStack.removeItem(navigationStack.getItemCount() - 1);
    }
    bookingHelper.detach();
    // The layer subscriptions live in mapSubscriptions' own set, not in the inherited disposables,
    // so they are disposed here explicitly.
    mapSubscriptions.disposables.dispose();
    super.onDestroy();
  }

  @Override
  public final PaymentScreen<?, ?, ?> getPresenter() {
    // Only narrows the return type; the screen comes from the base class.
    return super.getPresenter();
  }

  /**
   * Re-enters the menu, recenters the camera and refreshes the demo and add-card flags. It then
   * subscribes 13 streams, registers a view observer and, on the first resume only, wires the map
   * layers.
   */
  @Override
  public final void onResume() {
    super.onResume();

    final SessionProcessor session = processor;
    final OrderState orderState = (OrderState) getState();
    // The helper is entered before its adapter is handed to the session's menu.
    bookingHelper.enter();
    session.setMenu(bookingHelper.menuAdapter());

    LocationBasePresenter startTime = (OrderState) getState();
    // Uses the same location fallback as the constructor: the last location first, then the
    // current message's location.
    Location2 fix = startTime.lastLocation;
    if (fix == null) {
      fix = ((PassengerSession) startTime.currentMessage).location;
    }
    if (fix != null) {
      processor.camera.moveTo(fix, true);
    }

    final RouteSubscriptionController routeSub = bookingFlowController.markerState;
    // Marker subscriptions are switched on only when they are inactive, so a repeated resume does
    // not subscribe them twice.
    if (!routeSub.active) {
      routeSub.active = true;
      routeSub.updateSubscriptions();
    }

    boolean isDemo = ((AccountInfo) ((OrderState) getState()).account).mode == AccountMode.DEMO;
    emit(MainContract.Command.SHOW_DEMO_VIEW, isDemo);

    boolean showCard;
    // The add-card message can show only when networkState.hasAny() is false. needsCard then
    // decides from a one-element card list, or from null when the account has no payment method.
    // reload repeats this logic.
    if (!networkState.hasAny()) {
      final PaymentMethod card = ((AccountInfo) ((OrderState) getState()).account).paymentMethod;
      showCard = ListUtils.needsCard(card != null ? Collections.singletonList(card) : null);
    } else {
      showCard = false;
    }
    emit(MainContract.Command.SHOW_ADD_CARD_MESSAGE, showCard);

    final MatchRepository trackingSession = orderState.trackingSession;
    // There are 13 slots, each filled below, and they are added to the disposables together after
    // the last one.
    final Disposable[] subscriptions = new Disposable[13];

    // The wallet service's holder is cast back to ConfigWrapper, the type injectDependencies
    // wrapped it in, to reach the API's wallet updates.
    subscriptions[0] = ((ConfigWrapper) (WalletSource) walletService.service).config.api.walletUpdates()
      .map(new StepMappers(21))
      .subscribe(new WalletTopUpHandler(this, 0));

    final RouteRepository cachePolicy = routeRepository;
    // Emits once both accounts and regions have a value, then on every change of either. Each pair
    // becomes a Completable through TaggedDispatcher 29.
    final Observable merged =
      Observable.combineLatest(cachePolicy.accounts.observe(), cachePolicy.regions.observe(), new MultiFunction2(1));
    final TaggedDispatcher completionCheck = new TaggedDispatcher(29, cachePolicy);
    // The first error is logged through RouteSync 5 and then turned into completion. That ends
    // this stream, and it does not react again until the next resume subscribes anew.
    subscriptions[1] = new io.reactivex.rxjava3.internal.operators.observable.ObservableFlatMapCompletableCompletable(merged, completionCheck, false)
      .doOnError(new RouteSync(5, cachePolicy))
      .onErrorComplete()
      .subscribe();

    subscriptions[2] = orderState.readyStates.subscribe(new DeliveryOrderHandler(this, 3));

    subscriptions[3] = orderState.promotions.subscribe(new WalletTopUpHandler(this, 3));

    final Observable walletEvents = orderState.walletEvents;
    subscriptions[4] = walletEvents.subscribe(new WalletEventConsumer2(this, 4));

    final Observable orderStates = orderState.orderStates;
    subscriptions[5] = orderStates.subscribe(new DeliveryOrderHandler(this, 4));

    final io.reactivex.rxjava3.internal.operators.observable.ObservableFilter filteredStates =
      new io.reactivex.rxjava3.internal.operators.observable.ObservableFilter<>(orderStates, new TopUpMethodHandler(this));
    // Order states pass the TopUpMethodHandler filter, and repeats are dropped by the Predicates
    // 25 comparer. switchMap cancels the inner stream of the previous state when a new one
    // arrives.
    final Observable transformed = new io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged<>(filteredStates,
      Functions.identity(),
      new Predicates(25)).switchMap(new SystemFunctions(24, this, trackingSession));

    final io.reactivex.rxjava3.functions.Consumer stateConsumer = Functions.emptyConsumer();
    final Logger errorHandler = logger;
    // The values are ignored; only errors matter, and the logger consumer records them.
    subscriptions[6] = transformed.subscribe(stateConsumer, new LogConsumer(errorHandler, 7));

    // The same order states go through a second path: a filter, a switchMap and a consumer, all
    // DeliveryOrderHandler in modes 1, 0 and 1.
    subscriptions[7] = new io.reactivex.rxjava3.internal.operators.observable.ObservableFilter<>(orderStates,
      new DeliveryOrderHandler(this, 1))
      .switchMap(new DeliveryOrderHandler(this, 0))
      .subscribe(new DeliveryOrderHandler(this, 1));

    subscriptions[8] = ((OrderState) getState()).payments.changes().subscribe(new WalletTopUpHandler(this, 1));

    // Both the store's changes and its updates reach the same consumer, WalletEventConsumer2 mode
    // 1.
    subscriptions[9] = Observable.merge(networkState.store.changes(), networkState.store.updates())
      .subscribe(new WalletEventConsumer2(this, 1));

    // combineLatest waits for every source, so the stop signal gives walletEvents a first item.
    // Without it, nothing would reach the consumer before the first wallet event.
    final Observable stopped = walletEvents.startWithItem(StopSignal.INSTANCE);

    final SearchService locationSource = this.locationSource;
    // Each search result also reaches DeliveryOrderHandler mode 2 as a side effect before the two
    // streams are combined.
    final Observable results = locationSource.search(new DistanceStreamFilter(locationSource));
    final io.reactivex.rxjava3.functions.Action emptyAction = Functions.EMPTY_ACTION;
    subscriptions[10] = Observable.combineLatest(
      stopped,
      new io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnEach<>(results, new DeliveryOrderHandler(this, 2),
        stateConsumer, emptyAction, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION),
      new SwitchingCallback(5)).subscribe(new WalletEventConsumer2(this, 2));

    // The address repository's values are mapped first, then combined with the order repository's
    // values by OrderFunctions 16.
    subscriptions[11] = Observable.combineLatest(
      orderRepository.observe(),
      addressRepository.observe().map(new FunctionalAdapter(21)),
      new OrderFunctions(16))
      .subscribe(new WalletTopUpHandler(this, 2));

    subscriptions[12] = orderRepository.store.changes().map(new StepMappers(28))
      .subscribe(new WalletEventConsumer2(this, 3));
    disposables.addAll(subscriptions);

    // onDetach undoes onAttach in reverse order: resume the session and remove its listener first, then
    // drop the map view and the menu view.
    final ViewObserver observer = new ViewObserver() {
      @Override
      public final void onDetach(@NotNull final Object value) {
        final MainView view = (MainView) value;
        session.resume();
        session.removeListener(this);
        final HomePresenter presenter = HomePresenter.this;
        presenter.bookingFlowController.attachListener(null);
        presenter.bookingHelper.setMenuView(null);
      }

      @Override
      public final void onAttach(@NotNull final Object value) {
        final MainView view = (MainView) value;
        final Object[] args = new Object[0];
        final HomePresenter presenter = HomePresenter.this;
        final String message = PaymentScreen.format("View", "getPassengerSideMenuView", args);
        presenter.logger.log(LogLevel.TRACE, null, message);
        // The side menu view comes from the attached view and goes to the menu helper. The map
        // presenter starts listening to the same view.
        final NavigationView absNavigationView = view.getSideMenuView();
        presenter.bookingHelper.setMenuView(absNavigationView);
        presenter.bookingFlowController.attachListener(view);
        // The session is paused while the view is attached, and this observer is added as its
        // listener. onDetach reverses both.
        session.pause();
        session.addListener(this, true);

        final SettingsBundle s = presenter.settingsBundle;
        ((LocationService) s.locationService).refresh();
        // location tracking starts only after the location policy was accepted
        if (!((Preferences) s.preferences).getBoolean("locationPolicyAccepted")) {
          // The policy text comes from the processor's locationPolicy. Accepting it arrives as
          // action 8, which stores the key and starts observation.
          presenter.emit(MainContract.Command.SHOW_LOCATION_POLICY_NOTIFICATION,
            (String) presenter.processor.locationPolicy.text.get());
        } else {
          presenter.observeLocationEvents();
        }
      }
    };
    screenHolder.addObserver((ViewObserver<PaymentScreen>) (ViewObserver) observer);

    final ErrorHandler mapper4 = mapSubscriptions;
    // The state is read through the mapper's own presenter reference, which is this presenter.
    final OrderState state4 = mapper4.presenter.getState();
    // The layers and their subscriptions are set up once and last until onDestroy.
    if (mapper4.started) {
      mapper4.refresh();
      return;
    }
    final Iterator<OrderRepository> iterator = state4.layers.iterator();
    while (true) {
      // The loop depends on the state's layers iterator being a MessageList.MessageIterator, and
      // it reads the hasNextValue field rather than calling hasNext().
      final MessageList.MessageIterator it = (MessageList.MessageIterator) iterator;
      if (!it.hasNextValue) {
        break;
      }
      mapper4.addLayer((OrderRepository) it.next());
    }
    // Set before the subscriptions are made, so every later resume takes the refresh path above.
    mapper4.started = true;

    // Six layer subscriptions go into mapSubscriptions' set, which onDestroy disposes.
    final Disposable[] subscriptions2 = new Disposable[6];
    subscriptions2[0] = state4.readyStates.subscribe(new LayerConsumer(mapper4, 0));
    subscriptions2[1] = state4.layerUpdates.subscribe(new LayerStateConsumer(mapper4, 0));
    subscriptions2[2] = state4.layerEvents.subscribe(new LayerEventConsumer(mapper4, 0));

    final LayerSource collector4 = mapper4.layerSource;
    final Observable direct = collector4.observe();
    // layerSource is observed three times, and each copy is filtered differently. This copy is
    // mapped through LayerMapper 1, with MultiplexCallback 3 run on each item, and ends in the
    // layer-state consumer.
    final io.reactivex.rxjava3.internal.operators.observable.ObservableFilter discriminator =
      new io.reactivex.rxjava3.internal.operators.observable.ObservableFilter<>(direct, new MultiFunctionAdapter(24));
    final io.reactivex.rxjava3.internal.operators.observable.ObservableFlatMapMaybe transition =
      new io.reactivex.rxjava3.internal.operators.observable.ObservableFlatMapMaybe<>(discriminator, new LayerMapper(collector4, 1), false);
    subscriptions2[3] = new io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnEach<>(transition,
      new MultiplexCallback(3), stateConsumer, emptyAction, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION)
      .subscribe(new LayerStateConsumer(mapper4, 1));

    final LayerSource collector5 = mapper4.layerSource;
    final Observable direct2 = collector5.observe();
    // The second copy passes MultiFunctionAdapter 23, is mapped through LayerMapper 0 and
    // MultiFunction 7, and ends in the layer-event consumer.
    subscriptions2[4] = new io.reactivex.rxjava3.internal.operators.observable.ObservableFilter<>(direct2, new MultiFunctionAdapter(23))
      .flatMapMaybe(new LayerMapper(collector5, 0))
      .map(new MultiFunction(7))
      .subscribe(new LayerEventConsumer(mapper4, 1));

    final LayerSource collector6 = mapper4.layerSource;
    final Observable baseStream2 = collector6.observe();
    // The third copy passes MultiFunction 8, is mapped through LayerFunctions 18 and
    // MultiFunction2 3, and ends in the layer consumer.
    subscriptions2[5] = new io.reactivex.rxjava3.internal.operators.observable.ObservableFilter<>(baseStream2, new MultiFunction(8))
      .flatMapMaybe(new LayerFunctions(18, collector6))
      .map(new MultiFunction2(3))
      .subscribe(new LayerConsumer(mapper4, 1));

    mapper4.disposables.addAll(subscriptions2);
    // Refreshes right after the first wiring, just as the resumed path does.
    mapper4.refresh();
  }

  @Override
  public final void onTimezoneChanged(SystemMonitor.Change event) {
    final RideScreenState stateManager = rideRequestFlow;
    // Acts only while a ride state exists, which is not the case after onDestroy, and only for a
    // TIMEZONE change.
    if (stateManager != null && event == SystemMonitor.Change.TIMEZONE) {
      // The current value is unboxed, so a null would throw. Only a positive value is adjusted
      // against lastUpdate. Example: a value of 0 skips the adjustment, but lastUpdate is still
      // reset to now.
      final Long timeSpent = (Long) Values.current(stateManager.customerState);
      if (timeSpent > 0L) {
        final long accumulated = TimeUtils.adjust(timeSpent, stateManager.lastUpdate);
        stateManager.customerState.updateState(accumulated);
      }
      stateManager.lastUpdate = TimeSource.now();
    }
  }

  /**
   * Each required collaborator passes Checks.checkProvided before it is stored, so one that is not
   * provided stops injection at that point.
   */
  @Override
  public final void injectDependencies(HomeComponent factory) {
    final PlatformComponent mopPlatform = factory.platform;
    final Dependencies resources = mopPlatform.resources();
    Checks.checkProvided(resources);
    view = new MainPresenter(resources);
    locationSource = factory.searchService();

    final CoreComponent module = factory.core;
    final DealChecker checker = module.dealChecker();
    Checks.checkProvided(checker);
    networkState = checker;

    final Preferences provider = mopPlatform.preferences();
    Checks.checkProvided(provider);
    final LocationService locationService = mopPlatform.locationService();
    Checks.checkProvided(locationService);
    settingsBundle = new SettingsBundle(13, provider, locationService);
    // The session's saved places (the place search's store): the pushes' "order to saved place"
    // infos name them.
    mapSubscriptions.layerSource.places = (places.cache.SavedPlacesStore) locationSource.store;

    final WalletCache processor = factory.walletCacheProvider.get();
    final WalletManager manager = module.walletManager();
    Checks.checkProvided(manager);
    walletManager = manager;

    orderRepository = factory.walletTopUpInteractor();
    tripRepository = factory.walletPaymentResolver();
    addressRepository = factory.paymentMethodsLoader();

    final Preferences provider2 = factory.platform.preferences();
    Checks.checkProvided(provider2);
    onboardingPrefs = new WalletPreferences(provider2);

    final ApiClient service = factory.apiClientProvider.get();
    final ServiceHolder holder = new ServiceHolder(service);
    final ConfigWrapper wrapper2 = new ConfigWrapper(holder);
    // onResume later casts this holder's service back to ConfigWrapper, so the wrapping chain here
    // and that cast must stay in step.
    walletService = new WalletServiceHolder(16, wrapper2);

    final FeatureConfig logger = mopPlatform.featureConfig();
    Checks.checkProvided(logger);
    featureFlags = new JsonSerializer(14, logger);

    final RegionPresenter residenceFlow = factory.flowModule.flowController();
    Checks.checkProvided(residenceFlow);
    flowController = residenceFlow;

    final CacheDao cacheDao = factory.cacheDaoProvider.get();
    final CacheStore cache = new CacheStore(cacheDao);
    final RegionStore manager2 = factory.regionStoreProvider.get();
    final CardRepository stateManager = module.cardRepository();
    Checks.checkProvided(stateManager);
    final RegionSettings regionSettings = factory.regionSettingsProvider.get();
    final TimeProvider clock = factory.timeProviderProvider.get();
    // The route repository combines the cache store, region store, card repository, region
    // settings and clock. onResume observes its accounts and regions.
    routeRepository = new RouteRepository(cache, manager2, stateManager, regionSettings, clock);

    // Takes a second ApiClient from the provider for the delivery order creator's data source.
    final ApiClient service2 = factory.apiClientProvider.get();
    final RepositoryHolder repoBundle = new RepositoryHolder(service2);
    final WrappedDataSource source = new WrappedDataSource(repoBundle);
    final WalletCache holder3 = factory.walletCacheProvider.get();
    final Wrapper wrapper5 = new Wrapper(holder3);
    dropoffController = new DeliveryOrderCreator(source, wrapper5);

    final ValueFetcher fetcher = mopPlatform.valueFetcher();
    Checks.checkProvided(fetcher);
    geocodeRepository = fetcher;
  }

  /**
   * Builds a new ride route for an immediate ride: the pickup slot first, then an optional
   * destination, then either the restriction notice or a location request.
   */
  public final void startPickupFlow(RouteItem additionalItem) {
    rideRequestFlow.stop();

    // The route is emptied before the new RideScreenState is built over it, so the new state
    // starts with no items.
    while (navigationStack.getItemCount() > 0) {
      navigationStack.removeItem(navigationStack.getItemCount() - 1);
    }
    rideRequestFlow = new RideScreenState(navigationStack, (OrderState) getState());
    rideRequestFlow.start(null);

    final Location2 pickup = pickupLocation;
    if (pickup != null) {
      int precision = GeoMath.DEFAULT_KIND;
      final Waypoint predef = new Waypoint(WaypointType.LOCATION);
      predef.location = pickup;
      // The pickup address arrives lazily as a Maybe from the geocoder and is handed to the route
      // item along with the waypoint.
      final Maybe<Address2> obs = geocodeRepository.fetch(GeoMath.toLatLng(pickup));
      final RouteItem item1 = new RouteItem(navigationStack, predef, obs);
      item1.changed = true;
      navigationStack.addItem(item1);
    } else {
      // With no known pickup, an item with no waypoint and no address still fills the first slot,
      // so a destination always comes second.
      final RouteItem item = new RouteItem(navigationStack, null, null);
      navigationStack.addItem(item);
    }

    // Example: action 6 passes a saved-place item, so the route becomes [pickup, saved place].
    if (additionalItem != null) {
      navigationStack.addItem(additionalItem);
    }

    // A profile restriction replaces the location request, so no new locationDialog is created in
    // that case.
    if (profileRestriction != null) {
      emit(MainContract.Command.NOTIFY_PROFILE_RESTRICTED, profileRestriction);
    } else {
      // progressSubject is passed in; it is the same subject that the constructor's combined
      // stream watches.
      locationDialog =
        LocationRequest.create(this, this, new ResponseDebugStringer(16, progressSubject));
      locationDialog.start();
    }
  }

  /**
   * Works like startPickupFlow, except the first slot is always empty, and a time request through
   * flowController replaces the location request.
   */
  public final void startPreorderFlow(RouteItem pick) {
    rideRequestFlow.stop();

    while (navigationStack.getItemCount() > 0) {
      navigationStack.removeItem(navigationStack.getItemCount() - 1);
    }
    rideRequestFlow = new RideScreenState(navigationStack, (OrderState) getState());
    rideRequestFlow.start(null);

    final RouteItem item = new RouteItem(navigationStack, null, null);
    navigationStack.addItem(item);

    if (pick != null) {
      navigationStack.addItem(pick);
    }

    if (profileRestriction != null) {
      emit(MainContract.Command.NOTIFY_PROFILE_RESTRICTED, profileRestriction);
    } else {
      final Disposable[] subscriptions = new Disposable[1];
      final RegionPresenter flow = flowController;
      // The preorder request uses the system clock in the device's default time zone.
      final clock.TimeSource subscriber = new clock.LocalTimeSource(new clock.SystemClock(), java.util.TimeZone.getDefault());
      final app.flow.LocationFlowSupplier pin = new app.flow.LocationFlowSupplier(14, flow, subscriber);
      final Maybe check =
        flow.request(this, pin, new IntActionConsumer(flow, 13));
      final StepMappers offer = new StepMappers(14);
      // mapOptional drops an empty Optional, so the consumer runs only when StepMappers 14 yields
      // a value.
      subscriptions[0] = new io.reactivex.rxjava3.internal.jdk8.MaybeMapOptional<>(check, offer)
        .subscribe(new WalletEventConsumer2(this, 0));
      disposables.addAll(subscriptions);
    }
  }

  public final void checkOnboarding() {
    final WalletPreferences manager = onboardingPrefs;
    Helpers.check(1);
    // Onboarding counts as done when ONBOARDING_WALLET_KEY holds any string. A missing key, which
    // reads as null, means it is not done.
    final boolean completed = manager.preferences.getString("ONBOARDING_WALLET_KEY", null) != null;
    if (completed) {
      disposables.addAll(flowController.submit(this, null).subscribe());
    } else {
      final Disposable[] subscriptions = new Disposable[1];
      final RegionPresenter controller = flowController;
      final Completable completable =
        controller.execute(this, new OnboardingAction(controller, 2), new PaymentCallback(controller, 13));

      final DispatchAction onComplete = new DispatchAction(28, this);
      // The DispatchAction runs after onboarding completes, fails or is disposed. The submit
      // follows only on completion, so an onboarding error skips it.
      subscriptions[0] = new io.reactivex.rxjava3.internal.operators.completable.CompletableDoFinally(completable, onComplete)
        .andThen(flowController.submit(this, null))
        .subscribe();
      disposables.addAll(subscriptions);
    }
  }

  public final void runFlow(BiFunction<AccountInfo, Region, io.reactivex.rxjava3.core.Single<DeliveryRequest>> flow) {
    // Without state there is no account to pass, so the flow is not started and no progress is
    // shown.
    if (getState() == null) {
      return;
    }

    final AccountInfo p0 = ((OrderState) getState()).accountInfo;
    // The region is read from the processor's provider at call time, not cached.
    final Region p00 = processor.regionProvider.current();
    emit(MainContract.Command.SHOW_PROGRESS, Boolean.TRUE);

    final Disposable[] subscriptions = new Disposable[1];
    final io.reactivex.rxjava3.core.Single progress = flow.apply(p0, p00);

    final DispatchRunnable progressEnd = new DispatchRunnable(23, this);
    // Progress is shown before the flow starts, and the DispatchRunnable runs when it ends.
    // Success goes to WalletEventConsumer2 mode 7, and errors go to DeliveryOrderHandler mode 5.
    subscriptions[0] = new ProgressSource<>(progress, progressEnd)
      .subscribe(new WalletEventConsumer2(this, 7), new DeliveryOrderHandler(this, 5));
    disposables.addAll(subscriptions);
  }

  public final void observeLocationEvents() {
    final Disposable[] subscriptions = new Disposable[1];
    final io.reactivex.rxjava3.subjects.PublishSubject subject = processor.locationEvents;
    final LiveTrackingUseCase useCase = liveTrackingUseCase;
    final EventFilters filter = new EventFilters(3);
    // Location events are mapped by EventFilters 3, then turned into Maybes through TrackingMapper
    // 16, which is bound to the live-tracking use case.
    final io.reactivex.rxjava3.internal.operators.observable.ObservableMap taken =
      new io.reactivex.rxjava3.internal.operators.observable.ObservableMap<>(subject, filter);
    final TrackingMapper mapper = new TrackingMapper(16, useCase);
    final io.reactivex.rxjava3.internal.operators.observable.ObservableFlatMapMaybe filtered =
      new io.reactivex.rxjava3.internal.operators.observable.ObservableFlatMapMaybe<>(taken, mapper, false);
    final Maybe trigger = useCase.completion();
    // The merge operator is built directly, so the check on the other source happens here: a null
    // completion fails at once with this message.
    Objects.requireNonNull(trigger, "other is null");
    // The use case's completion value reaches the same consumer as the mapped location events.
    subscriptions[0] = new io.reactivex.rxjava3.internal.operators.observable.ObservableMergeWithMaybe<>(filtered, trigger)
      .subscribe(new WalletEventConsumer2(this, 5));
    disposables.addAll(subscriptions);
  }

  /**
   * progressSubject and readySubject both start at FALSE and feed the constructor's combined
   * stream. progressSubject is also passed to location requests.
   */
  public final BehaviorSubject<Boolean> progressSubject;
  public final BehaviorSubject<Boolean> readySubject;
  /**
   * Action 6 and predefinedPlaceIndex search this list; it must be set before either uses it.
   */
  public List<app.suggest.Waypoint> predefinedPlaces;
  public SettingsBundle settingsBundle;
  public WalletManager walletManager;
  public WalletTopUpInteractor orderRepository;
  public WalletPaymentResolver tripRepository;
  public PaymentMethodsLoader addressRepository;
  public WalletPreferences onboardingPrefs;
  public WalletServiceHolder walletService;
  public JsonSerializer featureFlags;
  public DeliveryOrderCreator dropoffController;
  public RouteRepository routeRepository;
  public DealChecker networkState;
  public boolean isLoading;
  /**
   * Chooses the preorder flow over the pickup flow in actions 5 and 6.
   */
  public boolean isPreorder;
  /**
   * Action 2 runs its top-up chain only while this is set.
   */
  public ModelHolder topUpInfo;

  /** The order screen over the map, once one was opened for the ride stream (openOrderScreen). */
  public app.order.OrderPresenter orderScreen;

  /**
   * "Where to": the route editor over the ride stream (RegionPresenter.observeResult), at its
   * destination's step (RouteConfig 4); when its steps are done (EXIT, not BACK) the order screen
   * opens for the route, unless another ride stream has started meanwhile.
   */
  public final void openRouteEditor() {
    // Captured before subscribing. The filter compares this capture with rideRequestFlow when the
    // result arrives, so this editor's result is ignored once a newer flow has replaced the state.
    final RideScreenState session = rideRequestFlow;
    // The subscription joins the presenter's disposables and ends with them.
    disposables.add(flowController.observeResult(this, session, new app.route.RoutePresenter.RouteConfig(4))
      .filter(result -> result == BasePresenter.Result.EXIT && session == rideRequestFlow)
      .subscribe(result -> openOrderScreen()));
  }

  /**
   * The order screen for the ride stream's route (a route to a saved place, or the route editor's
   * result), over the home map: it books the stream's order. The planned trip starts at the route's
   * pickup.
   */
  public final void openOrderScreen() {
    final RideScreenState session = rideRequestFlow;
    // The network client for the screen's state comes from the state's screen dependencies.
    final app.mvp.Dependencies screens = ((OrderState) getState()).components.screens.dependencies();
    // The ride is booked at its estimated cost: the screen shows it.
    final state.OrderScreenConfig config = new state.OrderScreenConfig();
    config.showCost = Boolean.TRUE;
    final host.MapScreenHost<ordering.OrderScreenState, ordering.OrderScreenResult> screenHost = new host.MapScreenHost<>(
      new ordering.OrderScreenState(config, screens.networkClient), "order");
    final List<Waypoint> stops = session.waypoints();
    // Example: waypoints [A, B] give A's location. With no waypoints the origin is pickupLocation,
    // which may be null.
    final Location2 origin = stops.isEmpty() ? pickupLocation : stops.get(0).location;
    // The session knows no stop points at the pickup (no message names them).
    session.tripPlan.onNext(new trip.TripPlan(origin, new java.util.LinkedHashSet<>()));
    // The screen opened before for an earlier ride stream stops: its streams would read the new one.
    if (orderScreen != null) {
      orderScreen.onStop();
    }
    // The order screen is set up in this order: onEnter with its component, then streams bound,
    // map callbacks attached, and finally a render.
    orderScreen = new app.order.OrderPresenter(new host.ScreenContext(screenHost), session);
    // Its view presenter follows the screen from the start; the navigator starts its activity.
    final orderui.OrderView view = new orderui.OrderView(orderScreen);
    orderScreen.onEnter(orderComponent(screenHost, session));
    orderScreen.bindStreams();
    // The screen lies over the home screen's map: its map overlay follows the home view's map.
    if (this.view != null && this.view.getView() instanceof map.MapView) {
      for (callbacks.ViewCallback callback : orderScreen.viewCallbacks) {
        callback.onAttached(this.view.getView());
      }
    }
    orderScreen.render();
    // The order the screen booked reaches it as the session's order changes: its pre-order
    // confirmation opens for it (addressRequests), and closes once it is transferring (routeRequests).
    final app.api.Bounds[] booked = new app.api.Bounds[1];
    orderScreen.disposables.add(session.createOrderStream.observeValue().subscribe(id -> booked[0] = id.orElse(null)));
    orderScreen.disposables.add(((OrderState) getState()).orderUpdates.observeOn(app.schedulers.AppSchedulers.main)
      .filter(order -> ((app.order.OrderRepository) order).getId().equals(booked[0])).subscribe(order -> {
        screenHost.state.addressRequests.onNext(order);
        screenHost.state.routeRequests.onNext(order);
      }));
    // The navigator is reached through flowController's walletAction, cast to ChildManagerImpl.
    // The casts fail if those objects have other types.
    final app.navigation2.AppNavigator navigator = (app.navigation2.AppNavigator) ((app.children.ChildManagerImpl) flowController.walletAction).navigator;
    // The id returned by register names the view for both the launch and the later close.
    final int viewId = navigator.register(view);
    // Once the booked order is closed (its cancel screen resets it), the order screen closes and
    // the ride flow goes back to choosing a pickup on the home view.
    orderScreen.disposables.add(((OrderState) getState()).closeEvents.filter(order -> ((app.order.OrderRepository) order).getId().equals(booked[0]))
      .subscribe(order -> {
        // Closing the view comes first. startPickupFlow then stops and replaces the ride state
        // this screen was built over.
        navigator.close(viewId);
        startPickupFlow(null);
      }));
    // The order activity opens for the registered view id, with a TO_BOTTOM transition.
    navigator.launchActivity(com.lanviren.taxi.passenger.view.PassengerOrderActivity.class, viewId,
      app.presenter2.Transition.Direction.TO_BOTTOM);
  }

  /**
   * The order screen's collaborators over the session: the screen's host draws its model, the
   * region's tariffs price the order (one pricing.TariffOrderFlow is its flow and its fare store),
   * the server's directions give its routes, the device monitor its connectivity, the session's
   * journey source the vehicle type at a place, and the home screen's flow controller and place
   * search serve it.
   */
  private di.OrderComponent orderComponent(final host.MapScreenHost<?, ?> screenHost, final RideScreenState session) {
    final OrderState state = (OrderState) getState();
    final pricing.TariffOrderFlow pricing = new pricing.TariffOrderFlow();
    final profile.UserProfile profile = new profile.UserProfile();
    // The core module renders through the screen host and gives out a new UserProfile created
    // here.
    final modules.CoreModule core = new modules.CoreModule() {
      @Override
      public mvi.ViewRenderer viewRenderer() {
        return screenHost;
      }

      @Override
      public profile.UserProfile userProfile() {
        return profile;
      }
    };
    final features.FeatureFlags flags = new features.FeatureFlags(((app.state.DriverFilter<?>) state).component.filterChainProvider.get());
    final app.order.NetworkMonitor monitor = new app.order.NetworkMonitor((connectivity.ConnectivityTracker) processor.language());
    final location.LocationSource routes = new location.LocationSource(new app.order.DirectionsRoutes(session, state));
    final SearchService search = locationSource;
    final RegionPresenter coordinator = flowController;
    // Each supplier returns the same instance on every call; all of them are built once, in this
    // method.
    return new di.OrderComponent(core, () -> flags, () -> coordinator, () -> pricing, () -> pricing, () -> search,
      () -> monitor, () -> routes);
  }

  /** The position in predefinedPlaces of the saved place with the waypoint id (a row's id), -1 for none. */
  public final int predefinedPlaceIndex(int waypointId) {
    // A linear scan that returns the first match, so a duplicate id gives the earlier position.
    // Example: ids [5, 9, 5] and id 5 give 0. An empty list gives -1, and a null list throws.
    for (int i = 0; i < predefinedPlaces.size(); i++) {
      if (predefinedPlaces.get(i).waypointId == waypointId) {
        return i;
      }
    }
    return -1;
  }

  /** The pickup location the home screen knows, if any (DeliveryOrderHandler's location check). */
  public final java.util.Optional<Location2> getPickupPlace() {
    return java.util.Optional.ofNullable(pickupLocation);
  }

  @Override
  public final Transition.Direction getTransition() {
    // Only an exit through action 0 sets EXIT; every other close uses RIGHT_TO_LEFT.
    if (closeMode == BasePresenter.CloseMode.EXIT) {
      return Transition.Direction.DEFAULT_SYSTEM;
    } else {
      return Transition.Direction.RIGHT_TO_LEFT;
    }
  }

  /**
   * The session is ready again (OrderState.readyStates, DeliveryOrderHandler 3): what the screen
   * shows from the session's account is shown anew, the demo view and the add-card message, as on
   * resume.
   */
  public final void reload() {
    final AccountInfo account = (AccountInfo) ((OrderState) getState()).account;
    emit(MainContract.Command.SHOW_DEMO_VIEW, account.mode == AccountMode.DEMO);
    // The same rule as in onResume: the message stays hidden whenever networkState.hasAny() is
    // true.
    boolean showCard = false;
    if (!networkState.hasAny()) {
      final PaymentMethod card = account.paymentMethod;
      showCard = ListUtils.needsCard(card != null ? Collections.singletonList(card) : null);
    }
    emit(MainContract.Command.SHOW_ADD_CARD_MESSAGE, showCard);
  }
}
