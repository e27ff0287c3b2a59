package app.repository2;

import io.reactivex.rxjava3.core.o_2;
import io.reactivex.rxjava3.core.s_2;

import org.jetbrains.annotations.NotNull;

import app.api.Bounds;
import app.api.Money;
import app.api2.DriverInfo;
import app.api2.NotificationId;
import app.api2.OrderDetails;

public interface OrderService {

    /**
     * Every amount and bounds argument must be non-null. Only cancelOrder accepts a null code.
     */
    s_2 createOrder(@NotNull Money cost, @NotNull Bounds origin, @NotNull Bounds destination, @NotNull String note2);

    s_2 createOrderNoNote(@NotNull Money cost, @NotNull Bounds origin, @NotNull Bounds destination);

    s_2 updateOrder(@NotNull Money cost, @NotNull Bounds origin, @NotNull Bounds destination);

    s_2<OrderDetails> getOrder(@NotNull Bounds bound);

    s_2<DriverInfo> getOrderByCode(@NotNull Bounds bound, @NotNull String code);

    o_2<NotificationId> getOrders();

    s_2 cancelOrder(@NotNull Money cost, @NotNull Bounds origin, @NotNull Bounds destination, String code);

    /**
     * Note the argument order here is origin, destination and then cost, unlike the other order
     * methods.
     */
    s_2 changeOrder(@NotNull Bounds origin, @NotNull Bounds destination, @NotNull Money cost);
}
