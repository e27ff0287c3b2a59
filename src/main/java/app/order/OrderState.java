package app.order;

import app.api.AccountInfo;
import app.api.LogoutRequest;
import app.api.User;
import app.di.AppComponent;
import app.presenter2.LocationBasePresenter;
import app.ride2.RideMainPresenter;
import app.state.DriverFilter;

import clock.Clock;
import clock.SystemClock;

import config.ServiceConfig;
import config.SignInRequirement;

import di.AppComponents;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.PublishSubject;

import ride.strategy.RideStrategyViewModel;

import scope.Scope;

import java.util.ArrayList;
import java.util.List;

import model.Trip;
import tripdata.TripCollection;

/**
 * The passenger app's session: the actor that every screen's presenter reads through getState().
 * It holds the streams the screens subscribe to (ride requests and status, driver, fare, route and
 * location updates, orders, layers, payments) and the values the screens share (account, profile,
 * search query, referral code, note of the current order). The engine is made on first use and
 * wraps this state.
 */
public final class OrderState extends DriverFilter<RideStrategyViewModel> implements base.TrackedState, base.StateStore, zk.AppState, app.dispatch.OrderCreator {

    /** The sign-in settings of the service: which service this is and whether sign-in is needed. */
    public static final class ComponentKey {
        public ServiceConfig serviceConfig;
        public SignInRequirement requirement;
    }

    public final CompositeDisposable disposables = new CompositeDisposable();

    public final PublishSubject rideRequests = PublishSubject.create();
    public final PublishSubject rideStatus = PublishSubject.create();
    public final PublishSubject driverUpdates = PublishSubject.create();
    public final PublishSubject fareUpdates = PublishSubject.create();
    public final PublishSubject stateUpdates = PublishSubject.create();
    public final PublishSubject routeUpdates = PublishSubject.create();
    public final PublishSubject locationUpdates = PublishSubject.create();
    public final PublishSubject cancellations = PublishSubject.create();
    public final PublishSubject placeEvents = PublishSubject.create();
    public final PublishSubject history = PublishSubject.create();
    public int searchRadius;

    public final BehaviorSubject readyStates = BehaviorSubject.create();
    /**
     * The home screen's pickup locations (HomePresenter, DeliveryOrderHandler 4): the passenger's
     * location fixes as the session gets them (LocationBasePresenter.onPointAdded).
     */
    public final BehaviorSubject orderStates = locationSubject;
    public final PublishSubject promotions = PublishSubject.create();
    public final PublishSubject walletEvents = PublishSubject.create();
    public final BehaviorSubject<app.navigation.ContentDependencies> routes = BehaviorSubject.create();
    public Scope payments;

    /** The order layers on the map and the active orders of the list; both are kept in order. */
    public final List<OrderRepository> layers = new app.collections.MessageList<>();
    public final List<OrderRepository> orders = new ArrayList<OrderRepository>() {
        /**
         * Walked as the session's order registry is (app.payment2.MessageRegistry's iterator, whose
         * hasNextValue the active orders plugin reads): each order once, a disposed one skipped.
         */
        @Override
        @SuppressWarnings("unchecked")
        public java.util.Iterator<OrderRepository> iterator() {
            java.util.LinkedHashMap<Object, OrderRepository> byId = new java.util.LinkedHashMap<>();
            for (int i = 0; i < size(); i++) {
                byId.put(get(i).getId() != null ? get(i).getId() : get(i), get(i));
            }
            return new app.payment2.MessageRegistry.MessageIterator(byId);
        }
    };
    public final PublishSubject layerUpdates = PublishSubject.create();
    public final PublishSubject layerEvents = PublishSubject.create();
    public final PublishSubject screenEvents = PublishSubject.create();
    public final PublishSubject orderUpdates = PublishSubject.create();
    public final PublishSubject filterChanges = PublishSubject.create();
    public final PublishSubject closeEvents = PublishSubject.create();
    public final PublishSubject updateEvents = PublishSubject.create();

    public final PublishSubject paymentUpdates = PublishSubject.create();
    public final BehaviorSubject cardSelection = BehaviorSubject.create();
    public final PublishSubject sosResults = PublishSubject.create();
    /** Whether the session's Pix account setup may go on (analytics.events.DispatchConsumer 6 follows it). */
    public final BehaviorSubject<Boolean> enabledSubject = BehaviorSubject.create();

    public AppComponent component;
    public AppComponents components;
    /** What the coupon, exit and checkout screens build their interactors from (the activity's component and the app's). */
    public app.component.ScreenComponent screenComponent;
    public final ComponentKey component2Key = new ComponentKey();

    /** The account as the server last sent it (UpdateAccountMessage, 173); null before the first. */
    public AccountInfo accountInfo;
    /** The id of the side menu's item that the session marks as selected, "" for none (app.payment.MenuPresenter follows it). */
    public final BehaviorSubject<String> session = BehaviorSubject.createDefault("");
    public AccountInfo personalInfo;
    public User userInfo;
    public User user;
    public String referralCode;
    public String searchQuery;
    public String orderNote;

    /** Values the screens cast to their own types (the wallet's state, the trip, the calls ...). */
    public Object data;
    public Object trip;
    public Object calls;
    public Object info;
    public Object appInfo;
    public Object config;
    /** The most points (pickup and stops) a ride may have, as the dispatcher profile's extra last said; 0 until it does. */
    public int maxWaypoints;
    public Object settings;
    public Object listState;
    public DriverFilter.GlobalPlaces globalPlaces;

    public RideMainPresenter engine;

    /**
     * The trips the session knows (the trips screen lists the scheduled active ones from it): each
     * trip that comes on tripUpdates is added or replaces the one with its id, each that comes on
     * tripRemovals is dropped. tripEvents carries the other trip events the trips screen follows.
     */
    public final TripCollection trips = new TripCollection();
    public final PublishSubject<Trip> tripUpdates = PublishSubject.create();
    public final PublishSubject<Trip> tripRemovals = PublishSubject.create();
    public final PublishSubject tripEvents = PublishSubject.create();
    /** The time the screens compare the trips' and orders' times with. */
    public final Clock clock = new SystemClock();

    public OrderState(Scheduler scheduler) {
        super(scheduler, new RideStrategyViewModel());
        disposables.add(tripUpdates.subscribe(trips::add));
        disposables.add(tripRemovals.subscribe(trips::remove));
        payments = restrictions::hide;
    }

    /**
     * The account's restriction as the server sends it (ProfileRestriction, 916), none before the
     * first: the changes of payments (the home screen keeps it for its order flows).
     */
    public final io.reactivex.rxjava3.subjects.BehaviorSubject<java.util.Optional<Object>> restrictions =
            io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(java.util.Optional.empty());

    /** The signed-in user that the server sends (UserMessage, 144) is the session's user. */
    @Override
    public boolean handleMessage(app.protocol.Message message) {
        boolean handled = super.handleMessage(message);
        if (message.getId() == 144) {
            user = routeState;
            userInfo = routeState;
        }
        // The account the server sends (UpdateAccountMessage, 173) holds the wallet part the card steps read.
        if (message.getId() == 173 && account != null) {
            data = app.api2.WalletState.of(account);
        }
        // And it is the session's account info (name, phone, email) that the checkout, home, menu and cancel screens read.
        if (message.getId() == 173) {
            accountInfo = account;
        }
        if (message.getId() == 916) {
            restrictions.onNext(java.util.Optional.of(message));
        }
        // The dispatcher profile's extra (DispatcherProfileExtra, 525): the most points a ride may
        // have, which the session's config (the ride settings the stops list reads) takes.
        if (message.getId() == 525) {
            maxWaypoints = ((app.api2.DispatcherProfileExtra) message).maxWaypointsCount;
            if (config instanceof api.RideSettings) {
                ((api.RideSettings) config).maxPoints = maxWaypoints;
            }
            handled = true;
        }
        // A wallet's transactions: the session's client takes them from updates (SessionWalletApi.onPush).
        if (message.getId() == app.api2.ZoneResult.ID) {
            return true;
        }
        // The drivers near a point: the session's radar takes them from updates (its client's mapper, 317).
        if (message.getId() == model.RouteEvent.ID) {
            return true;
        }
        // An event about one item: the session's client hands it to the handler of its kind (SessionWalletApi.onPush).
        if (message.getId() == app.api2.ServerEvent.ID) {
            return true;
        }
        // The wallets and the app's settings: the session's wallet store and client take them from updates.
        if (message.getId() == app.api2.WalletList.ID || message.getId() == app.api2.ClientConfig.ID) {
            return true;
        }
        // Whether the orders are pre-orders only: the session's client takes it from updates (SessionWalletApi.onPush).
        if (message.getId() == app.api2.OnlyPreorders.ID) {
            return true;
        }
        // A coupon of the account: the session's client takes it from updates (SessionWalletApi.onPush).
        if (message instanceof model.CouponStatus) {
            return true;
        }
        // A saved card as the server keeps it: the card repository takes it from updates (SessionGraph).
        if (message instanceof app.api.CreditCardInfo) {
            return true;
        }
        // An order as the server sends it each time it changes (TripInfo, 470).
        if (message.getId() == app.api2.TripInfo.ID) {
            onTrip((app.api2.TripInfo) message);
            handled = true;
        }
        // The profile's data (ProfileProperties, 162) and the service's contacts (BrandContact,
        // 147): the numbers the rider may call during a trip (the SOS button's) follow them.
        if (message.getId() == 162) {
            routeInfo = (app.api.ProfileProperties) message;
            handled = true;
        }
        if (message.getId() == 162 || message.getId() == 147) {
            calls = riderCalls();
        }
        // The service's phone and email are the channels the settings offer under "get in touch".
        if (message.getId() == 147) {
            contacts.phone = mapOptions.contactPhone;
            contacts.email = mapOptions.contactEmail;
        }
        // A message of an order's chat (OrderChatMessage, 1360).
        if (message.getId() == app.api2.OrderChatMessage.ID) {
            onChat((app.api2.OrderChatMessage) message);
            handled = true;
        }
        // The driver and where the driver is (UpdateOrderDriverMessage, 403).
        if (message.getId() == app.api2.UpdateOrderDriverMessage.ID) {
            onDriver(((app.api2.UpdateOrderDriverMessage) message).passengerSession);
            handled = true;
        }
        return handled;
    }

    /**
     * The driver's session (the driver and where the driver is) goes to the session's orders that
     * a driver has taken (the message's order part names no field, so no id tells them apart);
     * driverUpdates and the screens that show the order are told of each such order.
     */
    public final void onDriver(app.api2.PassengerSession driver) {
        if (driver == null) {
            return;
        }
        for (OrderRepository order : orders) {
            app.api2.RideState status = order.getStatus();
            if (app.directions.OrderStateSets.assignedStates.contains(status) || app.directions.OrderStateSets.STATES.contains(status)) {
                order.driver = driver;
                order.promoResponse = events.RideEvent.Snapshot.driver(driver);
                driverUpdates.onNext(order);
                updated(order);
            }
        }
    }

    /**
     * The session's order of the trip's id takes the trip (an order the session doesn't know yet
     * is made, listed and put on the map's layers); the screens that follow the orders, those that
     * show the order and the map's layers are told.
     */
    public final void onTrip(app.api2.TripInfo trip) {
        OrderRepository order = null;
        for (OrderRepository known : orders) {
            if (trip.id != null && trip.id.equals(known.getTripId())) {
                order = known;
            }
        }
        if (order == null) {
            order = new OrderRepository(new time.TimeSource(timeSyncer), trip);
            orders.add(order);
            layers.add(order);
            // Once the order is released (its cancel screen resets it), the screens that show it close.
            OrderRepository added = order;
            order.events.ignoreElements().subscribe(() -> app.schedulers.AppSchedulers.main.scheduleDirect(() -> closeEvents.onNext(added)));
        } else {
            order.setMessage(trip);
        }
        orderUpdates.onNext(order);
        layerUpdates.onNext(order);
        updated(order);
    }

    /** The screens that show an order follow it (updateEvents), on the main thread, as they draw. */
    private void updated(OrderRepository order) {
        app.schedulers.AppSchedulers.main.scheduleDirect(() -> updateEvents.onNext(order));
    }

    /**
     * The numbers the rider may call during a trip (calls, trip.RiderCalls), in order: the
     * profile's emergency phone, then the service's contact phone; those the session knows.
     */
    public final trip.RiderCalls riderCalls() {
        List<String> numbers = new ArrayList<>();
        if (routeInfo != null && routeInfo.emergencyPhone != null) {
            numbers.add(routeInfo.emergencyPhone);
        }
        if (mapOptions != null && mapOptions.contactPhone != null) {
            numbers.add(mapOptions.contactPhone);
        }
        return new trip.RiderCalls(numbers);
    }

    /** The messages of the orders' chats as they come (the chat screens follow their order's). */
    public final PublishSubject<app.chat.ChatMessage> chatMessages = PublishSubject.create();
    /** The chats' store (app.wiring.ServiceFactory 5): each chat's messages and whether it has unread ones. */
    public chat.storage.MessageStore messageStore;

    /**
     * A chat message of an order, the driver's or the passenger's own: kept in the chats' store
     * under the order, with its text (a driver's is unread until its chat is read), and handed to the chat
     * screens. A message for the driver names the order as its recipient, one for the passenger none.
     */
    public final void onChat(app.api2.OrderChatMessage message) {
        app.chat.ChatMessage chat = new app.chat.ChatMessage(message.time, message.text, message.orderId,
                message.fromDriver ? null : message.orderId, 2);
        if (messageStore != null) {
            messageStore.updateCard(new cards.Card(message.time, message.orderId, String.valueOf(message.time), 2,
                    message.time, new cards.CardInfo(null, 0L)));
            messageStore.saveMessage(chat);
            if (!message.fromDriver) {
                messageStore.setCardTimestamp(message.orderId, message.time);
            }
        }
        chatMessages.onNext(chat);
    }

    /** The batch size and timeout start at 1 and 300 ms; applyPending takes the server's values. */
    @Override
    public int getBatchSize() {
        return batchSize;
    }

    @Override
    public long getTimeoutMillis() {
        return timeoutMillis;
    }

    /** Sends the passenger's order search (SearchOrderPresenter) and gives the server's answer on the main thread (the screen shows it). */
    public final <T extends app.protocol.Message> io.reactivex.rxjava3.core.Single<T> fetchOrder(app.api2.SearchQueryRequest request) {
        return this.<T>sendSingle(request).observeOn(app.schedulers.AppSchedulers.main);
    }

    /** Sends a request (a protocol message) in the next envelope and gives the server's answer. */
    @Override
    @SuppressWarnings("unchecked")
    public final <T> io.reactivex.rxjava3.core.Single<T> request(Object request) {
        // A request that no protocol message carries fails as its answer.
        if (!(request instanceof app.protocol.Message)) {
            return io.reactivex.rxjava3.core.Single.error(new UnsupportedOperationException("No server message carries " + request.getClass().getSimpleName()));
        }
        return (io.reactivex.rxjava3.core.Single<T>) (io.reactivex.rxjava3.core.Single<?>) sendSingle((app.protocol.Message) request);
    }

    /**
     * Sends a ride request (app.ride2.RideMainPresenter.submitRequest): the service's order moves to
     * the intent's state, with the address where that happened when one is known (null: none), and
     * gives the server's answer.
     */
    public final <T extends app.protocol.Message> io.reactivex.rxjava3.core.Single<T> sendRequest(
            app.api.RideService service, app.intent.RideIntent intent, app.api.Address2 address) {
        app.api2.UpdateOrderStatusRequest request = new app.api2.UpdateOrderStatusRequest(service.getOrderId(), intent.state);
        request.driverAddress = address;
        return sendSingle(request);
    }

    /** Ends the session on the server: a logout of this session, sent in the next envelope. */
    @Override
    public Completable closeSession() {
        return sendMessageCompletable(new LogoutRequest());
    }

    @Override
    public RideMainPresenter getEngine() {
        if (engine == null) {
            engine = new RideMainPresenter(this);
        }
        return engine;
    }

    /**
     * Asks the server to cancel the order (CancelOrderMapper, an order cancelled while it was
     * being created): the order's id goes in one CancelOrder with the note, or the snapshot's
     * note, or else the snapshot's reason; the Single gives the server's answer (a CancelResult).
     */
    public final io.reactivex.rxjava3.core.Single<app.api2.CancelResult> requestCancel(app.api.Bounds orderId,
            app.payment2.StatusSnapshot snapshot, String note) {
        app.messages.CancelOrder request = new app.messages.CancelOrder(new app.messages.OrderDetails(orderId, null, null));
        if (note == null && snapshot != null) {
            note = snapshot.note != null ? snapshot.note : snapshot.reason != null ? snapshot.reason.name() : null;
        }
        request.note = note;
        return sendSingle(request);
    }

    /**
     * Asks the server whether the wallets can pay for the trip (app.payment.WalletBalanceHandler,
     * params with at least one wallet) and gives the server's answer.
     */
    public final <T extends app.protocol.Message> io.reactivex.rxjava3.core.Single<T> checkWalletAvailability(
            app.api2.WalletTripAvailabilityParams params) {
        return sendSingle(params);
    }

    /**
     * The service's contact channels that the settings screen offers under "get in touch"
     * (TaggedDispatcher 3): the phone and email of the service's contacts (BrandContact, 147).
     */
    public final zk.AppState.Contacts contacts = new zk.AppState.Contacts();

    @Override
    public zk.AppState.Contacts getContacts() {
        return contacts;
    }

    /**
     * The session's order service (app.driver.TripApi over the session's client), which the trip
     * payment screen's card payment goes through (zk.AppState.createOrder, TaggedDispatcher 10).
     */
    @Override
    public app.repository2.OrderService getOrders() {
        return new app.driver.TripApi(component.walletApiProvider.get());
    }
}
