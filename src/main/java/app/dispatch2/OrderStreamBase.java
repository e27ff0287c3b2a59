/*
 * Keeps an order screen's route and pricing state in reactive form: route list edits land in a
 * request sink (item 0) and a result sink (later items). start builds, in dependency order, the
 * state holders, the pricing assembler that combines their fields, the tariff checker, the refresh
 * loader and the ride-state stream. Every holder built in start shares one PresenterOptions, kept
 * as orderSession, and every subscription start opens goes into disposables. start casts this to
 * DriverSearchStream and RideScreenState, so a concrete subclass must be both. stop unregisters
 * from the route list, disposes those subscriptions and resets the first point, customer state and
 * error.
 */
package app.dispatch2;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged;
import io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnEach;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;

import java.util.Objects;
import java.util.Optional;

import java.util.ArrayList;
import java.util.List;

import app.screen.MultiFunctionAdapter;

import app.api.Bounds;
import api.Segment;
import app.api.Time;
import app.api.Waypoint;

import base.TrackedState;

import app.callbacks2.CallbackDispatcher;

import changes.ChangeHandler;

import app.combine.PairCombiner;

import app.directions.ReasonKey;

import app.state.DriverFilter;

import ride.flow.FunctionalAdapter;

import logging.Logger;

import mappers.Combiners;

import app.api2.ExtendedTariff;
import app.api2.OrderDetails;
import app.api2.PaymentMethod;
import app.api2.OrderOption;

import route.presenter.RoutePointPresenter;

import app.refresh.DriverSearchStream;
import app.refresh.OrderFunctions;
import app.refresh.SwipeRefreshLoader;

import app.ridestate.PricingState;
import app.ridestate.RideScreenState;
import app.ridestate.RideStatePresenter;
import app.ridestate.SimplePricingState;

import route.model.RouteController;
import route.model.RouteItem;
import route.model.RouteList;

import app.rxcache.StopSignal;

import sinks.PointState;
import sinks.RequestSink;
import sinks.ResultSink;

import app.state.ChoiceState;
import app.state.CouponState;
import app.state.DocumentsState;
import app.state.GatewayOrServiceClassState;
import app.state.PaymentMethodsState;
import app.state.PickupTimestampState;
import app.state.TaxiOrPassengerState;
import app.state.WalletMerchantsState;

import app.route.StepMappers;

import app.stream.RegionState;
import streams.OrderStream;
import streams.StateField;
import streams.StepState;

import support.StateAccess;

import app.order.OrderState;

import transforms.Transforms;

import tuples.TupleFunction;

import app.usage.DispatchFunction;

import app.geo.util.Pair2;
import app.geo.util.TimeSource;

/**
 * Builds the order pipeline once in start and feeds it from route list edits. Fields
 * stay null until that call.
 */
public abstract class OrderStreamBase
   implements RouteList.RouteChangeListener, OrderStream
{
   public final Logger              log = Logger.forClass(getClass());
   /**
    * Collects every subscription start opens, including the replayed states connection; stop calls
    * clear, which disposes them and leaves the container usable.
    */
   public final CompositeDisposable disposables       = new CompositeDisposable();
   public final io.reactivex.rxjava3.subjects.PublishSubject<Object> requestSubject = io.reactivex.rxjava3.subjects.PublishSubject.create();
   public final io.reactivex.rxjava3.subjects.PublishSubject<Object> resultSubject  = io.reactivex.rxjava3.subjects.PublishSubject.create();

   /**
    * The route list; start adds this object as its listener and applies the order's waypoints to
    * it, and stop removes the listener.
    */
   public final RouteController  gateway;
   /**
    * Passed by start to the RoutePointPresenter, OrderTracker and SwipeRefreshLoader.
    */
   public final DriverFilter<?> handler;
   public final boolean         refreshOnStart;

   public long lastUpdate = TimeSource.now();

   /** The order's comment for the driver (empty: none), as the note screen sets it. */
   public final app.rx.Latest<java.util.Optional<String>> comment = new app.rx.Latest<>(java.util.Optional.empty());

   public RoutePointPresenter                                   orderProcessor;
   public RequestSink                    requestSink;
   public ResultSink                    resultSink;
   public Observable<RegionState> orderObservable;

   public PricingState streamAssembler;
   public TariffChecker tariffChecker;

   public SwipeRefreshLoader dataStore;

   public SimplePricingState orderHolder;
   public OrderTracker         orderTracker;
   public PickupTimestampState         basketState;
   public DocumentsState     stateMachine;
   /**
    * Same type for both; start builds tariffState with last argument 0 and addressState with 1.
    */
   public TaxiOrPassengerState                   tariffState, addressState;
   /**
    * start builds customerState with last argument 1 and paymentState with 0; lastError is also a
    * ChoiceState, built from the options alone.
    */
   public ChoiceState              customerState, paymentState;
   /**
    * start builds deliveryState with last argument 1 and contactState with 0.
    */
   public GatewayOrServiceClassState            deliveryState, contactState;
   public PaymentMethodsState         priceState;
   public CouponState               couponState;
   public WalletMerchantsState pricingState;
   public ChoiceState lastError;

   public PresenterOptions orderSession;

   /**
    * Also gates stop: before the first start, stop does nothing.
    */
   public boolean started;

   public OrderStreamBase(final RouteController gateway, final DriverFilter<?> fn)
   {
      handler = fn;
      this.gateway = gateway;
      // Final and set only here, so the SwipeRefreshLoader built in start receives false.
      refreshOnStart = false;
   }

   @Override
   public final void onItemChanged(final int index, final RouteItem source)
   {
      // A missing source, a missing value or a disabled item becomes PointState.EMPTY. Otherwise
      // enabled is true, so the flag passed is true only when source.disposable is non-null and
      // not yet disposed.
      final var item = source == null || source.value == null || !source.enabled
         ? PointState.EMPTY
         : new PointState(((Waypoint) source.value).copy(), source.enabled != (source.disposable == null || source.disposable.isDisposed()));

      // Item 0 goes to the request sink; item n maps to slot n-1 of the result list.
      if (index == 0)
      {
         requestSink.set(item);
      }
      else
      {
         // The current result list is copied into a new ArrayList, edited, then set back as a
         // whole.
         @SuppressWarnings("unchecked")
         final var results = new ArrayList<>((List<PointState>) StateAccess.current(resultSink));
         final var at      = index - 1;

         // Example: index 3 gives slot 2; with three or more results slot 2 is replaced, or
         // removed when source is null and more than one result exists, and with exactly two it is
         // appended. Any index past the end appends, so index 5 with one result becomes the second
         // entry.
         if (at < results.size())
         {
            // A null source never removes the last remaining result; that slot is set to EMPTY
            // instead, since item is EMPTY for a null source.
            if (source == null && results.size() > 1)
            {
               results.remove(at);
            }
            else
            {
               results.set(at, item);
            }
         }
         else
         {
            results.add(item);
         }

         resultSink.set(results);
      }

      requestSubject.onNext(StopSignal.INSTANCE);
      resultSubject.onNext(new Pair2<Object,Object>(index, source));
   }

   @SuppressWarnings("unchecked")
   public final Observable<List<Pair2<ReasonKey, List<ExtendedTariff>>>> observeOrderState()
   {
      return Observable.combineLatest(
         orderObservable,
         customerState.observeValue().map(new OrderFunctions(11)).distinctUntilChanged(),
         new DispatchFunction(10));
   }

   /**
    * Allowed once per instance. started is never reset, so a second call throws even after
    * stop.
    */
   public final void start(final OrderDetails order)
   {
      if (started)
      {
         throw new RuntimeException("Can not start CreateOrderStream twice.");
      }
      else
      {
         started = true;
      }

      // One options object is passed to every holder built below and kept as orderSession; the
      // states stream is attached to it later.
      final var ops = new PresenterOptions();
      orderSession = ops;

      // the concrete stream types carry the screen's own state sources
      final var stream = (DriverSearchStream) this;

      // The sinks come first because the presenter, the pricing holder and the assembler take
      // them.
      stream.requestSink   = new RequestSink(ops);
      stream.resultSink    = new ResultSink(ops);

      final DriverFilter<?> filter = stream.handler;
      final var processor = stream.orderProcessor = new RoutePointPresenter(stream.requestSink, filter, ops);

      final io.reactivex.rxjava3.subjects.Subject requests = stream.requestSink.subject;
      final var comparer = new Combiners(8);

      // The request subject, with repeats judged by the Combiners(8) comparer dropped, is paired
      // with the presenter's updates; switchMap drops the inner stream of the previous pair when a
      // new one arrives, so only the latest request's results flow on.
      stream.orderObservable = Observable
         .combineLatest(new ObservableDistinctUntilChanged<>(requests, Functions.identity(), comparer), processor.updates, new OrderFunctions(2))
         .switchMap(new DispatchFunction(17));

      final var sink = stream.requestSink;
      final var rideScreen = (RideScreenState) stream;
      final OrderState orderState = rideScreen.context;

      stream.orderHolder     = new SimplePricingState(sink, orderState, ops);
      stream.deliveryState    = new GatewayOrServiceClassState(order, ops, 1);
      stream.priceState          = new PaymentMethodsState(order, ops);

      // Order matters here: the tracker needs the customer state and pricing holder, the pickup
      // timestamp state needs the tracker, and the commands need both.
      final var customer = stream.customerState = new ChoiceState(order, ops, 1);
      final var tracker  = stream.orderTracker  = new OrderTracker(customer, stream.orderHolder, filter, ops);
      final var basket   = stream.basketState   = new PickupTimestampState(tracker, order, ops);

      final var commands = new OrderCommands(stream.orderTracker, basket, ops);

      stream.contactState     = new GatewayOrServiceClassState(order, ops, 0);
      stream.couponState        = new CouponState(order, ops);
      stream.addressState    = new TaxiOrPassengerState(order, ops, 1);
      stream.tariffState      = new TaxiOrPassengerState(order, ops, 0);
      stream.paymentState       = new ChoiceState(order, ops, 0);

      // The route state starts from the order's documents, or null without an order.
      rideScreen.routeState.set(order != null ? order.documents : null);
      final Observable steps = rideScreen.routeState
         .observe()
         .map(new StepMappers(24))
         .map(new Transforms(1));

      stream.stateMachine = new DocumentsState(steps, ops);
      stream.pricingState      = new WalletMerchantsState(order, ops);

      final TrackedState trackedState = orderState;

      // rideScreen is this same object, so the arguments read here are the holders just assigned
      // above.
      final var assembler = new PricingState(
         rideScreen.requestSink,
         rideScreen.resultSink,
         rideScreen.tariffState,
         rideScreen.deliveryState,
         rideScreen.priceState,
         commands,
         rideScreen.contactState,
         rideScreen.couponState,
         rideScreen.addressState,
         rideScreen.paymentState,
         rideScreen.stateMachine,
         rideScreen.pricingState,
         ops,
         rideScreen.navigator.observeScales());

      final StateField<StepState> request = assembler.request;
      final Observable<StepState> requestValues = request.values();
      final StateField<List<StepState>> results = assembler.results;
      final Observable<List<StepState>> resultValues = results.values();
      final StateField<Optional<Integer>> selection = assembler.selection;
      final Observable<Optional<Integer>> selectionValues = selection.values();
      final StateField<Optional<ReasonKey>> reason = assembler.reason;
      final Observable<Optional<ReasonKey>> reasonValues = reason.values();
      final StateField<List<PaymentMethod>> paymentMethods = assembler.paymentMethods;
      final Observable<List<PaymentMethod>> paymentMethodValues = paymentMethods.values();
      final StateField<Optional<Time>> pickupTime = assembler.pickupTime;
      final Observable<Optional<Time>> pickupTimeValues = pickupTime.values();
      final StateField<List<Bounds>> bounds = assembler.bounds;
      final Observable<List<Bounds>> boundsValues = bounds.values();
      final StateField<Pair2<Bounds, Bounds>> boundsPair = assembler.boundsPair;
      final Observable<Pair2<Bounds, Bounds>> boundsPairValues = boundsPair.values();

      // The assembler's twelve fields are combined in two stages: these eight, then that result
      // with the last four. Each combineLatestArray emits only after every source has emitted
      // once, with Flowable.bufferSize() (128 by default) as the buffer.
      final var combiner = new PricingCombiner(6, assembler);

      Objects.requireNonNull(requestValues, "source1 is null");
      Objects.requireNonNull(resultValues, "source2 is null");
      Objects.requireNonNull(selectionValues, "source3 is null");
      Objects.requireNonNull(reasonValues, "source4 is null");
      Objects.requireNonNull(paymentMethodValues, "source5 is null");
      Objects.requireNonNull(pickupTimeValues, "source6 is null");
      Objects.requireNonNull(boundsValues, "source7 is null");
      Objects.requireNonNull(boundsPairValues, "source8 is null");

      final ObservableSource[] sources = {requestValues, resultValues, selectionValues, reasonValues, paymentMethodValues, pickupTimeValues, boundsValues, boundsPairValues};
      final io.reactivex.rxjava3.functions.Function arrayCombiner = Functions.toFunction(combiner);
      final int bufferSize = Flowable.bufferSize();
      final Observable combined = Observable.combineLatestArray(sources, arrayCombiner, bufferSize);

      final StateField<Optional<String>> comment = assembler.comment;
      final Observable<Optional<String>> commentValues = comment.values();
      final StateField<List<OrderOption>> serviceOptions = assembler.serviceOptions;
      final Observable<List<OrderOption>> serviceOptionValues = serviceOptions.values();
      final StateField<List<Segment>> segments = assembler.segments;
      final Observable<List<Segment>> segmentValues = segments.values();
      final StateField<List<Bounds>> extraBounds = assembler.extraBounds;
      final Observable<List<Bounds>> extraBoundsValues = extraBounds.values();

      final var tupleFunction = new TupleFunction(18, assembler);

      Objects.requireNonNull(combined, "source1 is null");
      Objects.requireNonNull(commentValues, "source2 is null");
      Objects.requireNonNull(serviceOptionValues, "source3 is null");
      Objects.requireNonNull(segmentValues, "source4 is null");
      Objects.requireNonNull(extraBoundsValues, "source5 is null");

      final Observable fare = Observable
         .combineLatestArray(new ObservableSource[]{combined, commentValues, serviceOptionValues, segmentValues, extraBoundsValues},
            Functions.toFunction(tupleFunction), bufferSize)
         .map(new Transforms(2));

      final var pairCombiner = new PairCombiner(20);
      final Observable updates = assembler.updates;
      Objects.requireNonNull(updates, "other is null");

      // withLatestFrom drops fare values until updates has emitted at least once. The change
      // streams use the nine-source combineLatest overload, the largest RxJava offers, and the
      // remaining three are added in an outer combineLatest, covering all twelve fields.
      assembler.bind(
         fare.withLatestFrom(updates, pairCombiner),
         Observable.combineLatest(
            Observable.combineLatest(request.changes(), results.changes(), selection.changes(), reason.changes(), paymentMethods.changes(),
               pickupTime.changes(), bounds.changes(), boundsPair.changes(), serviceOptions.changes(), new DispatchFunction(12)),
            comment.changes(),
            segments.changes(),
            extraBounds.changes(),
            new Combiners(5)),
         assembler.output);

      stream.streamAssembler = assembler;

      final var presenter = stream.orderProcessor;

      // The tariff checker reads the route presenter and the assembler; the refresh loader below
      // is built on the checker.
      stream.tariffChecker = new TariffChecker(
         presenter,
         assembler,
         new CallbackDispatcher(10, rideScreen),
         new ChangeHandler(2),
         trackedState,
         ops);

      stream.dataStore = new SwipeRefreshLoader(
         stream.tariffChecker,
         filter,
         stream.refreshOnStart,
         ops);

      stream.lastError    = new ChoiceState(ops);

      // Adding the listener and then replaying every current item puts the route as it stands into
      // the sinks.
      final RouteController routes = stream.gateway;
      routes.listeners.add(stream);
      final var v = routes.getItemCount();
      for (var i = 0; i < v; ++i)
      {
         stream.onItemChanged(i, routes.getItem(i));
      }

      // The order's waypoints overwrite route items by position: a route of two items and an order
      // of three waypoints replaces items 0 and 1 and adds the third; route items beyond the
      // order's count stay.
      if (order != null)
      {
         for (var i = 0; i < order.waypointCount(); ++i)
         {
            final var item = routes.createItem(order.getWaypoint(i));

            if (i < routes.getItemCount())
            {
               routes.replaceItem(i, item);
            }
            else
            {
               routes.addItem(item);
            }
         }
      }

      final var loader = rideScreen.dataStore;
      final var errorState = rideScreen.lastError;
      // The ride-state presenter reads the loader, the error state, the order stream and the
      // screen context, and is also kept in createOrderStream for the subscription at the end.
      final Observable states = (stream.createOrderStream = new RideStatePresenter(
         loader,
         errorState,
         rideScreen.orderObservable,
         rideScreen.context,
         ops)).stateStream;

      final io.reactivex.rxjava3.subjects.Subject refreshes = ops.refreshes;
      // combineLatest below waits for a value from each of states and refreshes before emitting.
      refreshes.onNext(StopSignal.INSTANCE);

      // Each state paired with the latest refresh signal is mapped by OrderStreamCallbacks(13) and
      // then passed to OrderStreamCallbacks(19) on each notification.
      final Observable refreshed = Observable.combineLatest(states, refreshes, new DispatchFunction(13));
      final var adapter = new OrderStreamCallbacks(13, ops);
      final var lifecycle = new ObservableMap<>(refreshed, adapter);
      final var onState = new OrderStreamCallbacks(19, ops);

      // orderSession is this same ops object, so the subscription below sees the states assigned
      // here.
      // A late reader (the order screen's checks, ObservableUtils.blockingGetFirst) gets the state
      // set as it is now.
      ops.states = new ObservableDoOnEach<>(lifecycle, onState, Functions.emptyConsumer(), Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION).replay(1).autoConnect(1, d -> stream.disposables.add((Disposable) d));

      // This is the first subscriber to ops.states, so autoConnect(1, ...) connects the upstream
      // here and adds that connection to disposables; replay(1) holds the last state for any later
      // subscriber.
      final Disposable subscription = stream.orderSession.states.subscribe(new OrderStreamCallbacks(20, stream));
      // Kept in disposables so stop can release it.
      stream.disposables.add(subscription);
      // The stages load from the last one: the create-order stream's values (and with them the
      // drivers' search, the tariff check and the region at the pickup) run while the stream does.
      stream.disposables.add(stream.createOrderStream.observeValue().subscribe(Functions.emptyConsumer(), log::report));
   }


   public final void stop()
   {
      // started is never reset, so stop may run more than once and repeats the same resets each
      // time.
      if (started)
      {
         gateway.listeners.remove(this);
         disposables.clear();
         requestSink.set(PointState.EMPTY);

         customerState.updateState(0L);

         lastError.updateState(Optional.empty());
      }
   }
}
