package app.client;

import app.api.Bounds;
import app.api.Location2;
import app.geo.util.Pair2;
import app.messages.EventType;
import app.places.PlaceEntry;
import app.protocol.Message;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * The driver-side services of the server as the app's repositories see them: requests with their
 * responses, the messages and events the server pushes, and the streams built from them.
 */
public interface ApiClient {
    /** Sends the request; the Single gives the server's response to it. */
    <T> Single<T> send(Message request);

    /** Sends a request whose response only acknowledges it. */
    Completable submit(Message request);

    /** Messages of the type id that the server pushes go to the mapper. */
    void registerMapper(int typeId, java.util.function.Function<Object, Object> mapper);

    /** Events of the type that the server pushes go to the handler. */
    void registerHandler(EventType type, Consumer<Object> handler);

    Observable<Pair2<Bounds, Location2>> watchFilters();

    Observable<Bounds> watchItems();

    Observable<Object> watchTracks();

    PublishSubject<Object> statusSubject();

    <T> Observable<T> watchNotifications();

    Observable<PlaceEntry> watchZoneItems();

    Observable<PlaceEntry> watchZoneSubjects();

    /** The wallet updates that the server pushes (whether the passenger may only preorder). */
    Observable<orders.OrderItem> walletUpdates();

    /** The ride option configuration that the server pushes (the wallet's side menu follows it). */
    Observable<Object> observeConfig();

    /** The items of an order that the cancel screen lists (the answer says whether to warn of many cancellations). */
    Single<app.api2.OrderItemsResponse> fetchItems(app.api2.OrderItemsRequest request);
}
