/*
 * Declares order operations as reactive single-value calls, most taking a cost plus an origin and
 * destination Bounds; getOrders alone is a stream of NotificationId. Several return a raw Single,
 * so their element type is unchecked.
 */
package app.repository2;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import org.jetbrains.annotations.NotNull;

import app.api.Bounds;
import app.api.Money;
import app.api2.DriverInfo;
import app.api2.NotificationId;
import app.api2.OrderDetails;

public interface OrderService {

    Single createOrder(@NotNull Money cost, @NotNull Bounds origin, @NotNull Bounds destination, @NotNull String note2);

    /**
     * Takes the same arguments as createOrder, minus the note.
     */
    Single createOrderNoNote(@NotNull Money cost, @NotNull Bounds origin, @NotNull Bounds destination);

    Single updateOrder(@NotNull Money cost, @NotNull Bounds origin, @NotNull Bounds destination);

    Single<OrderDetails> getOrder(@NotNull Bounds bound);

    Single<DriverInfo> getOrderByCode(@NotNull Bounds bound, @NotNull String code);

    Observable<NotificationId> getOrders();

    Single cancelOrder(@NotNull Money cost, @NotNull Bounds origin, @NotNull Bounds destination, String code);

    Single changeOrder(@NotNull Bounds origin, @NotNull Bounds destination, @NotNull Money cost);
}
