package app.walletapi;

import app.api.Bounds;
import app.api.Location2;
import app.dispatch.MessageSendQueue;
import app.geo.util.Pair2;
import app.messages.EventType;
import app.places.PlaceEntry;
import app.protocol.Message;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The server's client over the session's connection (the passenger's OrderState is its send
 * queue): requests go out on it and their answers come back on it. What the server pushes is kept
 * for the mappers and handlers registered for its type, and goes out on the streams below.
 */
public final class SessionWalletApi implements WalletApi {
    public final MessageSendQueue session;
    public final Map<Integer, java.util.function.Function<Object, Object>> mappers = new ConcurrentHashMap<>();
    public final Map<EventType, Consumer<Object>> handlers = new ConcurrentHashMap<>();
    public final PublishSubject<Pair2<Bounds, Location2>> filters = PublishSubject.create();
    public final PublishSubject<Bounds> items = PublishSubject.create();
    public final PublishSubject<Object> tracks = PublishSubject.create();
    public final PublishSubject<Object> status = PublishSubject.create();
    public final PublishSubject<Object> notifications = PublishSubject.create();
    public final PublishSubject<PlaceEntry> zoneItems = PublishSubject.create();
    public final PublishSubject<PlaceEntry> zoneSubjects = PublishSubject.create();
    /** Whether the passenger's orders are pre-orders only, as the server pushed it last (a home screen opened later gets it). */
    public final BehaviorSubject<orders.OrderItem> walletUpdates = BehaviorSubject.create();
    /** The ride option configuration the server pushed last; none before the first. */
    public final BehaviorSubject<Object> config = BehaviorSubject.create();

    public SessionWalletApi(MessageSendQueue session) {
        this.session = session;
    }

    /**
     * A message the server pushed on the session: the mapper registered for its type gets it, the
     * handler registered for an event's kind (app.api2.ServerEvent) gets the event's item id, and
     * a wallet's transactions (app.api2.ZoneResult) go out on the status stream, the app's settings
     * (app.api2.ClientConfig) are kept as the configuration, a coupon (model.CouponStatus)
     * goes on the zone items and whether the orders are pre-orders only (app.api2.OnlyPreorders)
     * on the wallet updates, both on the main thread.
     */
    public void onPush(Message message) {
        java.util.function.Function<Object, Object> mapper = mappers.get(message.getId());
        if (mapper != null) {
            mapper.apply(message);
        }
        app.api2.ServerEvent event = message instanceof app.api2.ServerEvent ? (app.api2.ServerEvent) message : null;
        if (event != null && event.type != null) {
            Consumer<Object> handler = handlers.get(event.type);
            if (handler != null) {
                try {
                    handler.accept(event.id);
                } catch (Throwable e) {
                    throw io.reactivex.rxjava3.exceptions.Exceptions.propagate(e);
                }
            }
        }
        if (message instanceof app.api2.ZoneResult) {
            status.onNext(message);
        }
        if (message instanceof app.api2.ClientConfig) {
            config.onNext(new app.api2.RideOption(((app.api2.ClientConfig) message).driverSignUpUrl));
        }
        if (message instanceof model.CouponStatus) {
            // A coupon of the account (the server sends each at sign-in and once it is activated)
            // is a coupon row of the promos screen: its zone store keeps it by the coupon's id.
            // A coupon has no point to look up, so its entry is resolved from the start.
            model.CouponStatus coupon = (model.CouponStatus) message;
            app.promodata.Route row = new app.promodata.Route(null, coupon.title, coupon.amount, 0, null);
            PlaceEntry entry = new PlaceEntry(coupon.id, row);
            entry.resolution = row;
            app.schedulers.AppSchedulers.main.scheduleDirect(() -> zoneItems.onNext(entry));
        }
        if (message instanceof app.api2.OnlyPreorders) {
            orders.OrderItem update = new orders.OrderItem(((app.api2.OnlyPreorders) message).onlyPreorders);
            app.schedulers.AppSchedulers.main.scheduleDirect(() -> walletUpdates.onNext(update));
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> Single<T> send(Message request) {
        return (Single<T>) (Single) session.sendSingle(request);
    }

    @Override
    public Completable submit(Message request) {
        return session.sendMessageCompletable(request);
    }

    @Override
    public void registerMapper(int typeId, java.util.function.Function<Object, Object> mapper) {
        mappers.put(typeId, mapper);
    }

    @Override
    public void registerHandler(EventType type, Consumer<Object> handler) {
        handlers.put(type, handler);
    }

    @Override
    public Observable<Pair2<Bounds, Location2>> watchFilters() {
        return filters.hide();
    }

    @Override
    public Observable<Bounds> watchItems() {
        return items.hide();
    }

    @Override
    public Observable<Object> watchTracks() {
        return tracks.hide();
    }

    @Override
    public PublishSubject<Object> statusSubject() {
        return status;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> Observable<T> watchNotifications() {
        return (Observable<T>) notifications.hide();
    }

    @Override
    public Observable<PlaceEntry> watchZoneItems() {
        return zoneItems.hide();
    }

    @Override
    public Observable<PlaceEntry> watchZoneSubjects() {
        return zoneSubjects.hide();
    }

    @Override
    public Observable<orders.OrderItem> walletUpdates() {
        return walletUpdates.hide();
    }

    @Override
    public Observable<Object> observeConfig() {
        return config.hide();
    }

    @Override
    public Single<app.api2.OrderItemsResponse> fetchItems(app.api2.OrderItemsRequest request) {
        return send(request);
    }
}
