package data.orders;

import app.api.Bounds;
import app.api.CardState;

import model.Order;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;

/**
 * Store of orders scoped by Bounds. Methods marked NotNull do not return null, and the
 * order-taking methods require a non-null order.
 */
public interface OrderStore {

    @NotNull
    Observable<Order> observeOrder(Bounds source);

    @NotNull
    Collection<Order> listOrders(Bounds source);

    int countItems(Bounds source);

    Observable<Boolean> observeHasOffer(@NotNull Bounds source);

    void attachOrder(@NotNull Order order);

    void releaseOrder(@NotNull Order order);

    void detachOrder(@NotNull Order order);

    @NotNull
    Single<CardState> fetchDetails(@NotNull Order order);

    void saveTimestamp(@NotNull Bounds source, long timestamp);

    void updateOrder(@NotNull Order order, @NotNull CardState details);
}
