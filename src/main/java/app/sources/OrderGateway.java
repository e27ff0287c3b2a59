/*
 * Declares the order calls as RxJava streams: each order call is a Single that ends with one
 * result or an error, while getMembers is an Observable that can emit many collections.
 */
package app.sources;

import app.api.Bounds;
import app.api.Money;
import app.api2.DriverInfo;
import app.api2.OrderDetails;
import sl.Notification2;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;

/** Creates, changes, updates and cancels orders, and reads orders and members. */
public interface OrderGateway {
    /**
     * The Single is raw, so callers get an untyped result.
     */
    Single cancelOrder(@NotNull Money price, @NotNull Bounds pickup, @NotNull Bounds paymentMethod, @NotNull String reason);

    Single changeOrder(@NotNull Bounds pickup, @NotNull Bounds driver, @NotNull Money amount);

    Single createOrder(@NotNull Money estimate, @NotNull Bounds pickup, @NotNull Bounds paymentMethod, String startLoc);

    Single createOrderNoNote(@NotNull Money amount, @NotNull Bounds pickup, @NotNull Bounds paymentMethod);

    Observable<Collection<Notification2>> getMembers();

    /**
     * Both arguments must be non-null.
     */
    Single<DriverInfo> getOrderByCode(@NotNull Bounds pickup, @NotNull String contactInfo);

    Single<OrderDetails> getOrderDetails(@NotNull Bounds id);

    Single updateOrder(@NotNull Money itemId, @NotNull Bounds amount, @NotNull Bounds serviceType);
}
