/*
 * Presents the trips list as current and past trips, each kept in a sorted observable list whose
 * changes are followed by consumers. On attach it takes the session's clock and starts loading the
 * first page. It then moves active scheduled trips from the model into current trips, subscribes
 * to trip updates, removals and events, and folds in the session's orders. Paging loads from one
 * below nextCursor while the screen is visible, and only one load runs at a time. Tapping a row
 * opens that trip through the navigator, and toTripItem turns each trip into a row.
 */
package app.payment;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;

import base.StateStore;
import callbacks.TripCallback;
import app.checks.Checks;
import collections.ObservableList;
import collections.SortOrder;
import commands.TripsCommand;
import common.CommonCallback;
import di.Injector;
import domain.Address;
import domain.Driver;
import app.api.Money;
import domain.ServiceType;
import events.ViewEvent;
import events.ViewHost;
import app.session.ProcessorRegistry;
import listeners.PresenterListener;
import mapping.CurrentTripMapper;
import mapping.HistoryTripMapper;
import app.order.WalletAction;
import app.order.OrderState;
import model.Trip;
import app.presenter.BasePresenter;
import app.screen.RegionPresenter;
import navigation.ResultRoute;
import navigation.TripRoute;
import positions.ListPosition;
import screen.animation.Transition;
import trip.LoadTripsRequest;
import model.OrderStatus;
import tripdata.Assignment;
import tripdata.TripCollection;
import trips.Addresses;
import trips.TripStatuses;
import tripsview.TripsView;
import clock.Clock;
import app.geo.util.ListUtils;
import app.section.Section;
import app.geo.util.Strings;
import viewevents.TripsEvent;

public final class TripsPresenter extends BasePresenter<TripsView> {
    public RegionPresenter navigator;
    /**
     * Holds the load in flight. While it is set and not disposed, loadTrips starts nothing; it is
     * cleared when a load ends.
     */
    public Disposable loadDisposable;
    public final ObservableList<Trip> currentTrips = new ObservableList<>(SortOrder.of(2));
    public final ObservableList<Trip> pastTrips = new ObservableList<>(SortOrder.of(1));
    public boolean firstLoad = true;
    /**
     * Starts at -1, which blocks paging until a result sets it. A load whose result maps to no
     * value sets it to 0. Paging needs a value above 0, so both stop it.
     */
    public long nextCursor = -1L;
    /** The session's clock, taken when the screen attaches (the session is there from onEnter on). */
    public Clock clock;

    /** The orders that came searching for or assigned a driver, until they are finishing (RecentOrdersConsumer, OrderUpdateConsumer). */
    public final OrderSet trippingOrders = new OrderSet();
    /** The orders that ended, as last received. */
    public final OrderSet statusHolder = new OrderSet();
    /** Set while an order's state is unknown: the next batch of orders is published even if it changes nothing. */
    public boolean unknownOrder;
    /** The trip the list was opened for; null for none. */
    public Long tripId;

    /** Orders by id, in the order they first came; a later state of an order replaces the earlier. */
    public static final class OrderSet {
        public final java.util.LinkedHashMap<app.api.Bounds, app.order.OrderRepository> orders = new java.util.LinkedHashMap<>();

        public void addOrUpdate(app.order.OrderRepository order) {
            orders.put(order.getId(), order);
        }

        /**
         * Same as addOrUpdate: a duplicate id replaces the entry and never adds a second one.
         */
        public void add(app.order.OrderRepository order) {
            addOrUpdate(order);
        }

        public boolean contains(app.order.OrderRepository order) {
            return orders.containsKey(order.getId());
        }

        /** True when the order was there. */
        public boolean remove(app.order.OrderRepository order) {
            return orders.remove(order.getId()) != null;
        }

        public boolean isEmpty() {
            return orders.isEmpty();
        }
    }

    public TripsPresenter(ProcessorRegistry<OrderState, WalletAction> flow) {
        super(flow);
    }

    /**
     * Builds one row. Cost is the final cost when known, otherwise the estimate. Time is the
     * scheduled time for scheduled trips and the creation time for the rest. Destination is the
     * stop at the route's destination index. A driver photo is kept only when the trip has an
     * assignment, its status is one with a driver, the driver has a non-empty photo, and the last
     * update is recent enough.
     */
    public static TripsView.TripItem toTripItem(TripsPresenter presenter, Trip trip) {
        ServiceType serviceType = trip.getServiceType();
        OrderStatus status = trip.getStatus();
        Money fare = trip.getFare();
        Money cost = trip.getFinalCost() == null ? trip.getEstimatedCost() : trip.getFinalCost();
        boolean scheduled = trip.isScheduled();
        long time = trip.isScheduled() ? trip.getScheduledTime() : trip.getCreatedTime();
        Address pickup = trip.getPickup();
        Address destination = Addresses.pick(trip.getStops(), trip.getRoute().destinationIndex);
        Assignment assignment = trip.assignment;
        String photoUrl;
        if (assignment != null) {
            OrderStatus currentStatus = trip.getStatus();
            if (TripStatuses.WITH_DRIVER.contains(currentStatus)) {
                Driver driver = assignment.getDriver();
                if (driver == null) {
                    photoUrl = null;
                } else {
                    photoUrl = driver.photoUrl;
                }
                if (!Strings.isNullOrEmpty(photoUrl)) {
                    // For example, with the clock at 2,000,000 ms and a last update at 100,000 ms,
                    // the gap of 1,900,000 exceeds 1,800,000 and the photo is dropped. A null or
                    // zero last update keeps the photo.
                    Long lastUpdate = trip.getLastUpdate();
                    // dropped when the last update is older than 30 minutes
                    if (lastUpdate != null && lastUpdate.longValue() > 0L
                            && presenter.clock.now() - lastUpdate.longValue() > 1800000L) {
                        photoUrl = null;
                    }
                } else {
                    photoUrl = null;
                }
            } else {
                photoUrl = null;
            }
        } else {
            photoUrl = null;
        }
        return new TripsView.TripItem(serviceType, status, fare, cost, scheduled, time, pickup, destination, photoUrl);
    }

    @Override
    public final void onEvent(ViewEvent event) {
        ViewEvent tripsEvent = (TripsEvent) event;
        int ordinal = ((TripsEvent.Type) tripsEvent.type).ordinal();
        // Ordinal 0 finishes, 1 opens the tapped trip, 2 loads the next page and 3 emits a call
        // command with the payload.
        if (ordinal != 0) {
            Object payload = tripsEvent.payload;
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal == 3) {
                        emit(new TripsCommand(TripsCommand.Type.CALL, payload));
                    }
                } else if (isVisible()) {
                    // Paging needs the screen to be visible and a positive cursor, and it asks for
                    // the cursor one below: nextCursor 50 loads from 49.
                    long cursor = nextCursor;
                    if (cursor > 0L) {
                        loadTrips(cursor - 1L);
                    }
                }
            } else {
                ListPosition position = (ListPosition) payload;
                ObservableList<Trip> currentTrips = this.currentTrips;
                // without current trips every position points into the past trips
                Trip trip = (currentTrips.isEmpty() || position.section == 1 ? pastTrips : currentTrips).get(position.index);
                Disposable[] tasks = new Disposable[1];
                RegionPresenter navigator = this.navigator;
                // TripCallback receives the result together with the trip; errors while opening
                // are only logged.
                tasks[0] = navigator.buildMaybe(this, new TripRoute(navigator, trip, 4), new ResultRoute(navigator, 20))
                        .subscribe(new TripCallback(6, this, trip), error -> logger.error("Error on opening a trip", (Throwable) error));
                disposables.addAll(tasks);
            }
        } else {
            finish();
        }
    }

    @Override
    public final void onAttach() {
        // The clock is taken first so that toTripItem can read it when rows are built.
        clock = ((OrderState) model()).clock;
        loadTrips(-1L);
        super.onAttach();
        OrderState model = (OrderState) model();
        // The model's trips are walked by reading the collection iterator's hasMore field. Only
        // scheduled trips with an active status go into current trips, and the list is shown again
        // after each insert.
        Iterator<Trip> iterator = model.trips.iterator();
        ObservableList<Trip> currentTrips;
        while (true) {
            TripCollection.Iter tripIterator = (TripCollection.Iter) iterator;
            boolean hasMore = tripIterator.hasMore;
            currentTrips = this.currentTrips;
            if (!hasMore) {
                break;
            }
            Trip trip = (Trip) tripIterator.next();
            boolean active;
            if (trip.isScheduled()) {
                OrderStatus status = trip.getStatus();
                active = TripStatuses.ACTIVE.contains(status);
            } else {
                active = false;
            }
            if (active) {
                currentTrips.insert(trip);
                showTrips();
            }
        }
        // Five subscriptions are held: trip updates, removals and events from the model, plus the
        // change streams of both lists.
        Disposable[] tasks = new Disposable[5];
        TripsPresenterConsumer updateConsumer = new TripsPresenterConsumer(this, 0);
        tasks[0] = model.tripUpdates.subscribe(updateConsumer);
        TripsPresenterEventConsumer removalConsumer = new TripsPresenterEventConsumer(this, 0);
        tasks[1] = model.tripRemovals.subscribe(removalConsumer);
        PresenterListener listener = new PresenterListener(23, this);
        tasks[2] = model.tripEvents.subscribe(listener);
        tasks[3] = currentTrips.changes.subscribe(new TripsPresenterConsumer(this, 1));
        tasks[4] = pastTrips.changes.subscribe(new TripsPresenterEventConsumer(this, 1));
        disposables.addAll(tasks);
        // Runs after the lists' change streams are subscribed, so any list change it causes
        // reaches their consumers.
        followOrders(model);
    }

    /**
     * The session's orders, those the account had at login (a batch) and each update of one: an
     * order searching for or assigned a driver is a current trip until it is finishing, an order
     * that ended otherwise is a past trip (RecentOrdersConsumer, OrderUpdateConsumer).
     */
    public final void followOrders(OrderState model) {
        // The orders the model holds at this point are passed as one batch, copied into a new
        // list, before updates are followed.
        new RecentOrdersConsumer(this, 2).accept(new ArrayList<>(model.orders));
        // updateEvents is subscribed twice: once by RecentOrdersConsumer 0 with
        // OrderUpdateConsumer 2 as its error handler, and once by OrderUpdateConsumer 0 alone.
        disposables.addAll(model.updateEvents.subscribe(new RecentOrdersConsumer(this, 0), new OrderUpdateConsumer(this, 2)),
                model.updateEvents.subscribe(new OrderUpdateConsumer(this, 0)));
    }

    @Override
    public final void inject(Injector injector) {
        ViewHost host = injector.views.host();
        Checks.checkNotNull(host);
        view = new TripsView(host);
        RegionPresenter navigator = injector.navigation.navigator();
        Checks.checkNotNull(navigator);
        this.navigator = navigator;
    }

    public final void loadTrips(long cursor) {
        Disposable current = loadDisposable;
        // A call made while a load is running is dropped, not queued.
        if (current == null || current.isDisposed()) {
            StateStore store = (OrderState) model();
            // onAttach passes -1 here; paging passes nextCursor minus one.
            Single single = store.request(new LoadTripsRequest(Long.valueOf(cursor)));
            ModelResultFunction resultFunction = new ModelResultFunction(2, store);
            // The request's Single is flat-mapped through the store. When it ends, progress is
            // hidden and loadDisposable is cleared. Each result goes to TripsPresenterConsumer 2
            // and is then flat-mapped into a Maybe. An empty Maybe sets nextCursor to 0, a value
            // goes to TripsPresenterConsumer 3, and an error goes to TripsPresenterEventConsumer
            // 2.
            io.reactivex.rxjava3.internal.operators.single.SingleFlatMap mapped = new io.reactivex.rxjava3.internal.operators.single.SingleFlatMap<>(single,
                    resultFunction);
            TripsPresenterAction hideProgress = new TripsPresenterAction(this, 0);
            io.reactivex.rxjava3.internal.operators.single.SingleDoFinally withProgress = new io.reactivex.rxjava3.internal.operators.single.SingleDoFinally<>(mapped,
                    hideProgress);
            TripsPresenterConsumer resultConsumer = new TripsPresenterConsumer(this, 2);
            io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess withResult = new io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess<>(withProgress,
                    resultConsumer);
            CommonCallback fallback = new CommonCallback(14);
            Disposable disposable = new io.reactivex.rxjava3.internal.operators.single.SingleFlatMapMaybe<>(withResult, fallback)
                    .doOnComplete(new TripsPresenterAction(this, 1)).subscribe(new TripsPresenterConsumer(this, 3), new TripsPresenterEventConsumer(this, 2));
            loadDisposable = disposable;
            // Progress is shown only while the subscription is still live; a load that already
            // ended during subscribe reports disposed, so the emitted value is false.
            boolean loading = disposable != null && !disposable.isDisposed();
            emit(new TripsCommand(TripsCommand.Type.SHOW_PROGRESS, loading));
        }
    }

    public final void showTrips() {
        // Builds at most two sections, current then past, with headers 1 and 2, and adds each only
        // when its list is not empty. When both lists are empty, an empty list of sections is
        // emitted.
        ArrayList sections = new ArrayList<>(2);
        AbstractCollection current = this.currentTrips;
        if (!current.isEmpty()) {
            TripsView.SectionHeader header = new TripsView.SectionHeader(1);
            ArrayList items = ListUtils.map(current, new app.presenter.EventMapper(7, this));
            sections.add(new Section(header, items));
        }
        AbstractCollection past = pastTrips;
        if (!past.isEmpty()) {
            TripsView.SectionHeader header = new TripsView.SectionHeader(2);
            ArrayList items = ListUtils.map(past, new app.presenter.StateMapper(4, this));
            sections.add(new Section(header, items));
        }
        emit(new TripsCommand(TripsCommand.Type.SHOW_TRIPS, sections));
    }

    /** The ids of the current trips that the session's orders made (publishTrips). */
    public final java.util.HashSet<String> orderTrips = new java.util.HashSet<>();

    /**
     * The tripping orders are the current trips (an order that left them leaves the list), the
     * ended ones past trips, each as the list reads an order (Trip.of); the list is shown again.
     */
    public final void publishTrips() {
        // orderTrips records which current trips came from orders, so only those are removed here.
        // Trips loaded or taken from the model stay.
        currentTrips.removeIf(trip -> orderTrips.contains(trip.id));
        orderTrips.clear();
        for (app.order.OrderRepository order : trippingOrders.orders.values()) {
            Trip trip = Trip.of(order.getTripInfo());
            // Any trip with the same id is removed before the insert, so the order's version
            // replaces a loaded copy instead of showing twice.
            currentTrips.removeIf(known -> java.util.Objects.equals(known.id, trip.id));
            currentTrips.insert(trip);
            orderTrips.add(trip.id);
        }
        for (app.order.OrderRepository order : statusHolder.orders.values()) {
            Trip trip = Trip.of(order.getTripInfo());
            // Past trips are removed here only by matching id, so an ended order stays listed
            // after later publishes.
            pastTrips.removeIf(known -> java.util.Objects.equals(known.id, trip.id));
            pastTrips.insert(trip);
        }
        showTrips();
    }

    @Override
    public final Transition transition() {
        return Transition.LEFT_TO_RIGHT;
    }

}
