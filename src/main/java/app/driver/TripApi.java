/*
 * Implements OrderService by building one request object per call and passing it to
 * ApiClient.send, which returns the Single. getOrders instead forwards the notification stream.
 * Create, update, cancel and change wrap origin, destination and payment info into an
 * OrderDetails; MoneyMapper converts the Money into that payment info. These calls differ only in
 * the request type and in which optional field they fill.
 */
package app.driver;

import app.api.Bounds;
import app.api.Money;
import app.api2.DriverInfo;
import app.api2.GetOrderByCodeRequest;
import app.api2.GetOrderRequest;
import app.api2.NotificationId;
import app.api2.Order;
import app.client.ApiClient;
import app.messages.CancelOrder;
import app.messages.ChangeOrder;
import app.messages.CreateOrder;
import app.messages.CreateOrderNoNote;
import app.messages.OrderDetails;
import app.messages.UpdateOrder;
import app.pricing.MoneyMapper;
import app.repository2.OrderService;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import org.jetbrains.annotations.NotNull;

public final class TripApi implements OrderService {
    public final ApiClient repository;

    public TripApi(ApiClient repository) {
        this.repository = repository;
    }

    @Override // app.repository2.OrderService
    public final Single createOrder(@NotNull Money money, @NotNull Bounds origin, @NotNull Bounds destination, @NotNull String note) {
        // The note is set after construction but before send, so it goes out with the request.
        CreateOrder request = new CreateOrder(new OrderDetails(origin, destination, MoneyMapper.toPaymentInfo(money)));
        request.note = note;
        return this.repository.send(request);
    }

    @Override // app.repository2.OrderService
    public final Single createOrderNoNote(@NotNull Money money, @NotNull Bounds origin, @NotNull Bounds destination) {
        // Same details as createOrder, but this request type carries no note.
        CreateOrderNoNote request = new CreateOrderNoNote(new OrderDetails(origin, destination, MoneyMapper.toPaymentInfo(money)));
        return this.repository.send(request);
    }

    @Override // app.repository2.OrderService
    public final Single updateOrder(@NotNull Money money, @NotNull Bounds origin, @NotNull Bounds destination) {
        // The payload matches createOrderNoNote; only the request type differs.
        UpdateOrder request = new UpdateOrder(new OrderDetails(origin, destination, MoneyMapper.toPaymentInfo(money)));
        return this.repository.send(request);
    }

    @Override // app.repository2.OrderService
    public final Single<app.api2.OrderDetails> getOrder(@NotNull Bounds origins) {
        // Looks up by origins alone; the result type comes from the declared return type, not from
        // the request.
        GetOrderRequest request = new GetOrderRequest(origins);
        return this.repository.send(request);
    }

    @Override // app.repository2.OrderService
    public final Single<DriverInfo> getOrderByCode(@NotNull Bounds origins, @NotNull String destination) {
        // The string goes into the request alongside origins, unlike getOrder, which sends origins
        // alone.
        GetOrderByCodeRequest request = new GetOrderByCodeRequest(origins, destination);
        return this.repository.send(request);
    }

    @Override // app.repository2.OrderService
    public final Observable<NotificationId> getOrders() {
        // Nothing is sent here; the client's notification observable is returned directly.
        return this.repository.watchNotifications();
    }

    @Override // app.repository2.OrderService
    public final Single cancelOrder(@NotNull Money money, @NotNull Bounds origin, @NotNull Bounds destination, String note) {
        // Unlike the other order methods, note is not marked NotNull, so a null note is copied
        // onto the request as is.
        CancelOrder request = new CancelOrder(new OrderDetails(origin, destination, MoneyMapper.toPaymentInfo(money)));
        request.note = note;
        return this.repository.send(request);
    }

    @Override // app.repository2.OrderService
    public final Single changeOrder(@NotNull Bounds origin, @NotNull Bounds destination, @NotNull Money money) {
        // This method takes money last, while the other builders take it first, so callers must
        // watch the argument order.
        ChangeOrder request = new ChangeOrder(new OrderDetails(origin, destination, MoneyMapper.toPaymentInfo(money)));
        // The reason is set to null explicitly, so a change sent from here never carries a reason.
        request.reason = null;
        return this.repository.send(request);
    }
}
